/*
 * Shows the bundled privacy policy page and, until the user has answered, an agree button and a
 * skip button. The answer is kept in the "policy" SharedPreferences: "agree" decides whether the
 * buttons appear on later visits, and "date" records when the choice was made.
 */
package com.calrilor.fragment.other

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.PoliceyFragmentBinding
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import java.util.Calendar

class PolicyFragment : BaseActivity() {

    private lateinit var binding: PoliceyFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStatusBarExtend()
        binding = DataBindingUtil.setContentView(this, R.layout.policey_fragment)
        binding.lifecycleOwner = this
        initToolbar(binding.toolbar)
        binding.navTitle.text = getString(R.string.privacy_policy)

        sendTracker("隱私權政策")

        binding.content.loadUrl("file:///android_asset/privacy/zh-tw.html")

        val sp = getSharedPreferences("policy", Context.MODE_PRIVATE)
        // With no stored value the default is false, so the buttons show. Skipping also writes
        // false, so the buttons stay visible next time, while agreeing hides them.
        if (sp.getBoolean("agree", false)) {
            binding.buttonGroup.visibility = View.GONE
        } else {
            binding.buttonGroup.visibility = View.VISIBLE

            // Shared by both buttons: stores whether the user agreed and when
            val listener = View.OnClickListener {
                // Only the agree button's id yields true, so tapping skip writes false. apply
                // saves in the background, and the activity closes right after.
                Calendar.getInstance().let { cal ->
                    sp.edit().putBoolean("agree", it.id == R.id.agree)
                        .putLong("date", cal.timeInMillis).apply()
                    finish()
                }
            }
            binding.agree.setOnClickListener(listener)
            binding.skip.setOnClickListener(listener)
        }
    }
}
