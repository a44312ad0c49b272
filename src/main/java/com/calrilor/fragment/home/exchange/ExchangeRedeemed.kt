/*
 * Shows the details of an exchange item that has already been redeemed, using an ExchangeModel
 * passed in the intent extra "model". onCreate inflates the binding and creates the view model
 * first, then reads the model, because everything filled inside binding.apply depends on both.
 * Sections with no data are hidden: the image pager, the deadline row and the store link. In
 * parallel, a points request is started with the current language string, and the total is shown
 * whenever the observed value arrives. Tapping the copy control puts the barcode on the clipboard.
 */
package com.calrilor.fragment.home.exchange

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.calrilor.R
import com.calrilor.adapter.ImageViewPagerAdapter
import com.calrilor.databinding.ExchangeRedeemedBinding
import com.calrilor.fragment.home.exchange.model.ExchangeModel
import com.calrilor.fragment.home.exchange.model.ExchangeRepository
import com.calrilor.fragment.home.exchange.model.ExchangeViewModel
import com.calrilor.fragment.home.exchange.model.ExchangeViewModelFactory
import com.calrilor.util.openBrowser
import com.calrilor.util.setStatusBarExtend

class ExchangeRedeemed: AppCompatActivity(){
    private lateinit var binding: ExchangeRedeemedBinding
    private lateinit var model: ExchangeModel
    private lateinit var viewModel: ExchangeViewModel

    /**
     * The toolbar's up arrow runs the normal back handling, and returning true marks the event as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val context = this
        setStatusBarExtend(context)

        binding = DataBindingUtil.setContentView(context, R.layout.exchange_redeemed)
        viewModel = ViewModelProvider(this, ExchangeViewModelFactory(ExchangeRepository())).get(
            ExchangeViewModel::class.java
        )

        // The cast throws if the extra is missing or is not an ExchangeModel, so the caller must
        // always supply it.
        model = intent.getSerializableExtra("model") as ExchangeModel

        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // The call with a language argument starts the fetch, and the call without arguments
        // returns the observable that the total is read from. Null emissions are skipped, so the
        // previous total text stays.
        viewModel.getPoint(getString(R.string.language))
        viewModel.getPoint().observe(this, {
            if(it != null)
                binding.totalPoint.text = it.toInt().toString()
        })
        binding.apply {
            title.text = model.title
            // With null or empty images, the whole image frame is hidden. It is looked up by id
            // rather than through the binding.
            if(model.images.isNullOrEmpty()) {
                val img = findViewById<FrameLayout>(R.id.content_img_layout)
                img.visibility = View.GONE
            }
            else {
                contentImagePage.id = com.calrilor.R.id.pager
                // The !! holds because the isNullOrEmpty check above guarantees a non-empty list
                // here.
                contentImagePage.adapter = ImageViewPagerAdapter(context, model.images!!)
                // The indicator is attached only after the adapter is set, and the pager starts on
                // the first page.
                circlePageIndicator.setViewPager(contentImagePage)
                circlePageIndicator.setSnap(true)
                contentImagePage.currentItem = 0
            }

            description.text = model.description
            // An empty effective_time hides the entire deadline row, not just the date text.
            if(model.effective_time.isNotEmpty())
                date.text = model.effective_time
            else
                deadline.visibility = View.GONE

            restriction.text = model.restriction
            // The link row shows only when store is non-null and its url is non-empty. A null
            // store or an empty url hides linkLayout. The click handler reads model.store again at
            // the time of the tap.
            if(model.store?.url?.isNotEmpty() == true){
                linkText.text = model.store!!.url_text
                link.setOnClickListener{
                    openBrowser(context, model.store!!.url)
                }
            }
            else
                linkLayout.visibility = View.GONE

            barcodeText.text = model.barcode
            // The copied clip is labelled "barcode", and a short toast confirms the copy.
            chipboard.setOnClickListener{
                val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("barcode",model.barcode)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "已將優惠碼複製至剪貼簿", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
