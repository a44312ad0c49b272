/*
 * Shows the bundled privacy policy page and records the user's answer. Both buttons share one
 * listener, which saves the choice and its time in the "policy" SharedPreferences and then opens
 * MainActivity, passing on this activity's intent extras.
 */
package com.calrilor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.PoliceyFragmentBinding
import com.calrilor.util.sendTracker
import java.util.Calendar

//  App 隱私權政策的頁面
class Policies : BaseActivity() {

    private lateinit var binding: PoliceyFragmentBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.policey_fragment)

        // specify the lifecycle owner of the binding. This is used so that the binding can observe
        // LiveData updates
        binding.lifecycleOwner = this

        binding.navTitle.text = getString(R.string.privacy_policy)
        binding.content.loadUrl("file:///android_asset/privacy/zh-tw.html")
        sendTracker("隱私權政策")

        val onClickListener = View.OnClickListener { v ->
            val sp = getSharedPreferences("policy", Context.MODE_PRIVATE)
            val c = Calendar.getInstance()
            // agree is true only for the agree button, so skip stores false; date holds the time
            // of the choice in milliseconds.
            sp.edit().putBoolean("agree", v.id == R.id.agree).putLong("date", c.timeInMillis).apply()
            val callMain = Intent(this, MainActivity::class.java)
            //  清除MainActivity上面的所有Activity
            callMain.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            // Passing on the extras lets a push payload that launched this page still reach
            // MainActivity's check for data_id and message.
            intent.extras?.let { callMain.putExtras(it) }
            startActivity(callMain)
            finish()
        }

        //  接受隱私權政策並開始使用
        binding.agree.setOnClickListener(onClickListener)

        //  暫不同意並開始使用
        binding.skip.setOnClickListener(onClickListener)
    }
}
