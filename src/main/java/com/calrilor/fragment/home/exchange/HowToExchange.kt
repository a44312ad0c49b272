/*
 * Shows a fixed help screen built from the exchange_gift_step layout. onCreate extends the status
 * bar and binds the layout, then logs a tracker event. It then installs the binding's toolbar as
 * the action bar, with an up arrow and the title hidden.
 */
package com.calrilor.fragment.home.exchange

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calrilor.R
import com.calrilor.databinding.ExchangeGiftStepBinding
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend

class HowToExchange : AppCompatActivity() {
    private lateinit var binding: ExchangeGiftStepBinding
    /**
     * The up arrow acts like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarExtend(this)
        binding = DataBindingUtil.setContentView(this, R.layout.exchange_gift_step)
        sendTracker("熱氣球追緝令", "如何收集")

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

    }
}
