/*
 * Shows a fixed help screen built from the exchange_game_step layout. onCreate extends the status
 * bar and binds the layout, then installs the binding's toolbar as the action bar with an up arrow
 * and no title; unlike the other help screens, it sends no tracker event.
 */
package com.calrilor.fragment.home.exchange

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calrilor.R
import com.calrilor.databinding.ExchangeGameStepBinding
import com.calrilor.util.setStatusBarExtend

class HowToPlay : AppCompatActivity() {
    private lateinit var binding: ExchangeGameStepBinding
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
        binding = DataBindingUtil.setContentView(this, R.layout.exchange_game_step)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

    }

}
