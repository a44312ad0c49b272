/*
 * Presents the exchange menu: a toolbar whose up arrow acts as back, and three buttons that each
 * open another screen, a Unity player activity started with UNITY_SCENE_INDEX 3, ExchangeViewPager
 * and HowToPlay. sendTracker is called once when the menu is created and again on each click of
 * the collection button.
 */
package com.calrilor.fragment.home.exchange

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calrilor.R
import com.calrilor.databinding.ExchangeMenuBinding
import com.calrilor.util.sendTracker
import com.unity3d.player.UnityPlayerActivity

class ExchangeMenu : AppCompatActivity() {

    private lateinit var binding: ExchangeMenuBinding

    /**
     * Returning true marks the up navigation as handled after routing it through onBackPressed.
     */
    override fun onSupportNavigateUp(): Boolean {
        this.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.exchange_menu)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.collection.setOnClickListener {
            sendTracker("熱氣球追緝令", "收集熱氣球")
            val iint = Intent(this, UnityPlayerActivity::class.java)
            iint.putExtra("UNITY_SCENE_INDEX", 3)
            startActivity(iint)
        }


        binding.exchange.setOnClickListener {
            val intent = Intent(this,ExchangeViewPager::class.java)
            startActivity(intent)
        }

        binding.step.setOnClickListener {
            val intent = Intent(this,HowToPlay::class.java)
            startActivity(intent)
        }


        // Runs on every onCreate, so a recreated activity reports the menu view again.
        sendTracker("熱氣球追緝令", "列表")

    }
}
