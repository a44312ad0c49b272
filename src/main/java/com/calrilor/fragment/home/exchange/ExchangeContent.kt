/*
 * Shows the details of one exchangeable item, passed in the launching intent as a serialized
 * ExchangeModel, and decides whether the user can redeem it. onCreate builds the view model on an
 * ExchangeRepository, asks for the user's point total, and fills the title, images, stock text,
 * deadline, restriction and store link from the model. Each non-null point total that arrives
 * updates the total and calls setSubmitStatus, which shows one of three controls. Submit opens
 * ExchangeConfirm through a result launcher, and this screen finishes when that screen returns
 * RESULT_OK.
 */
package com.calrilor.fragment.home.exchange

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.calrilor.R
import com.calrilor.adapter.ImageViewPagerAdapter
import com.calrilor.databinding.ExchangeContentBinding
import com.calrilor.fragment.home.exchange.model.ExchangeModel
import com.calrilor.fragment.home.exchange.model.ExchangeRepository
import com.calrilor.fragment.home.exchange.model.ExchangeViewModel
import com.calrilor.fragment.home.exchange.model.ExchangeViewModelFactory
import com.calrilor.fragment.home.exchange.model.IExchange
import com.calrilor.util.openBrowser
import com.calrilor.util.setStatusBarExtend

class ExchangeContent : AppCompatActivity() {
    private lateinit var binding: ExchangeContentBinding
    private lateinit var viewModel: ExchangeViewModel
    private lateinit var model: ExchangeModel
    private lateinit var submitLauncher: ActivityResultLauncher<Intent>

    /**
     * Sends the toolbar up arrow through the normal back handling and returns true to mark it
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarExtend(this@ExchangeContent)
        binding = DataBindingUtil.setContentView(this@ExchangeContent, R.layout.exchange_content)
        val exchange: IExchange = ExchangeRepository()
        val factory = ExchangeViewModelFactory(exchange)
        viewModel = ViewModelProvider(this, factory)[ExchangeViewModel::class.java]
        // The extra must be present and be an ExchangeModel, because a null or wrongly typed value
        // makes this non-null cast throw.
        model = intent.getSerializableExtra("model") as ExchangeModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar
            ?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The call with the language string comes before the observer is attached to the
        // no-argument getPoint(), whose values drive the total and the submit state.
        viewModel.getPoint(getString(R.string.language))
        viewModel.getPoint().observe(this) {
            if (it != null) {
                binding.totalPoint.text = it.toString()
                setSubmitStatus()
            }
        }
        binding.title.text = model.title
        if (model.images.isNullOrEmpty()) {
            val imgLayout: FrameLayout = findViewById(R.id.content_img_layout)
            imgLayout.visibility = View.GONE
        } else {
            binding.contentImagePage.id = R.id.pager
            binding.contentImagePage.adapter =
                ImageViewPagerAdapter(this@ExchangeContent, model.images!!)
            binding.circlePageIndicator.setViewPager(binding.contentImagePage)
            binding.circlePageIndicator.setSnap(true)
            binding.contentImagePage.currentItem = 0
        }

        binding.point.text = model.bonus.toString()
        // Percentages above 10 show in stock, 1 through 10 show the warning, and 0 or below show
        // no stock, so 10 warns and 11 does not.
        if (model.percentage > 10) {
            binding.status.text = getString(R.string.exchange_have_storage)
        } else if (model.percentage in 1..10) {
            binding.status.text = getString(R.string.exchange_warning)
        } else {
            binding.status.text = getString(R.string.exchange_no_storage)
        }
        binding.description.text = model.description
        if (model.effective_time.isNotEmpty()) {
            binding.date.text = model.effective_time
        } else {
            // With no effective time, the deadline view is hidden instead of showing empty text.
            binding.deadline.visibility = View.GONE
        }
        binding.restriction.text = model.restriction
        val store: ExchangeModel.Store? = model.store
        val url: String? = store?.url
        // The link row appears only for a store with a non-empty url.
        if (store != null && url != null && url.isNotEmpty()) {
            binding.linkText.text = store.url_text
            binding.link.setOnClickListener { openBrowser(this@ExchangeContent, model.store!!.url) }
        } else {
            binding.linkLayout.visibility = View.GONE
        }

        binding.submit.setOnClickListener {
            val intent = Intent(this@ExchangeContent, ExchangeConfirm::class.java)
            intent.putExtra("model", model)
            submitLauncher.launch(intent)
        }
        binding.step.setOnClickListener {
            startActivity(Intent(this@ExchangeContent, HowToExchange::class.java))
        }
        // Registering here keeps it inside onCreate, before the activity starts. The submit
        // listener only reads submitLauncher when clicked, which cannot happen before this
        // assignment.
        submitLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                finish()
            }
        }
    }

    /**
     * Hides all three controls, then shows one. A percentage of 0 or an already exchanged item
     * shows out of stock, otherwise a total below the bonus shows not enough points, and a missing
     * total counts as 0. For example, 80 points against a bonus of 100 shows notEnoughPoints.
     */
    private fun setSubmitStatus() {
        binding.submit.visibility = View.GONE
        binding.notEnoughPoints.visibility = View.GONE
        binding.outOfStock.visibility = View.GONE
        if (model.percentage == 0) {
            binding.outOfStock.visibility = View.VISIBLE
        } else {
            if (model.exchanged) {
                binding.outOfStock.visibility = View.VISIBLE
            } else if ((viewModel.getPoint().value ?: 0) < model.bonus) {
                binding.notEnoughPoints.visibility = View.VISIBLE
            } else {
                binding.submit.visibility = View.VISIBLE
            }
        }
    }
}
