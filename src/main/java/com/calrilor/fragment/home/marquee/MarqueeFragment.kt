/*
 * Screen that shows one marquee item: it inflates the data-bound layout, sets the toolbar up with
 * an up button and no title, reads the MarqueeModel passed in the intent, logs its summary under a
 * fixed tracker label and binds it to the layout.
 */
package com.calrilor.fragment.home.marquee

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.MarqueeFragmentBinding
import com.calrilor.fragment.home.marquee.model.MarqueeModel
import com.calrilor.util.sendTracker

class MarqueeFragment : BaseActivity() {

    private lateinit var binding: MarqueeFragmentBinding
    private lateinit var model: MarqueeModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.marquee_fragment)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The cast throws if the "model" extra is missing or of another type.
        this.model = intent.getSerializableExtra("model") as MarqueeModel
        sendTracker("公告內容", model.summary)
        this.binding.item = this.model
    }
}
