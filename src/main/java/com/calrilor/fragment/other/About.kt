/*
 * Shows a static about screen: it extends the layout under the status bar, inflates the bound
 * layout, applies the toolbar setup from the base activity and sends one tracker event.
 */
package com.calrilor.fragment.other

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.AboutBinding
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend

class About : BaseActivity() {

    private lateinit var binding: AboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStatusBarExtend()
        binding = DataBindingUtil.setContentView(this, R.layout.about)
        // This lets the bound layout observe LiveData using this activity's lifecycle.
        binding.lifecycleOwner = this
        initToolbar(binding.toolbar)

        sendTracker("關於旅行台東")
    }
}
