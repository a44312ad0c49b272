/*
 * Shows the outcome of an exchange, using an ExchangeModel read from the intent extra "model". The
 * model supplies the cover image, the barcode and an optional web link. The barcode is cached in a
 * field right after the model is read, and both the displayed text and the copy listener use that
 * field. The cover image and the submit button are hidden when their strings are empty.
 */
package com.calrilor.fragment.home.exchange

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.databinding.ExchangeResultBinding
import com.calrilor.fragment.home.exchange.model.ExchangeModel
import com.calrilor.fragment.home.exchange.model.ExchangeRepository
import com.calrilor.fragment.home.exchange.model.ExchangeViewModel
import com.calrilor.fragment.home.exchange.model.ExchangeViewModelFactory
import com.calrilor.util.openBrowser
import com.calrilor.util.setStatusBarExtend

class ExchangeResult: AppCompatActivity() {
    private lateinit var binding: ExchangeResultBinding
    private lateinit var model: ExchangeModel
    /**
     * Assigned once in onCreate from model.barcode, and it must be set before the text view or the
     * clipboard listener uses it.
     */
    private lateinit var barcode: String
    private lateinit var viewModel: ExchangeViewModel

    /**
     * Up navigation falls through to back handling and reports the event as consumed.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = this
        setStatusBarExtend(context)

        binding = DataBindingUtil.setContentView(context, R.layout.exchange_result)
        viewModel = ViewModelProvider(this, ExchangeViewModelFactory(ExchangeRepository())).get(
            ExchangeViewModel::class.java
        )

        val toolbar: Toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        // The cast throws when the extra is absent or has another type, so the launching screen
        // must always pass the model.
        model = intent.getSerializableExtra("model") as ExchangeModel
        // ExchangeConfirm sets the barcode on the model it passes.
        barcode = model.barcode

        // An empty imageCover hides the image view. Otherwise Picasso loads the image
        // asynchronously and shows not_found_default until it arrives.
        if(model.imageCover.isNotEmpty())
            Picasso.get().load(model.imageCover)
                .placeholder(R.drawable.not_found_default)
                .into(binding.image)
        else
            binding.image.visibility = View.GONE

        binding.barcodeText.text = barcode
        binding.apply{
            // The copy action places the cached barcode on the clipboard under the label "barcode"
            // and shows a confirmation toast.
            chipboard.setOnClickListener{
                val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("barcode",barcode)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(context, "已將優惠碼複製至剪貼簿", Toast.LENGTH_SHORT).show()
            }

            // The submit button opens model.url in a browser only when the url is non-empty. With
            // an empty url the button is hidden and no listener is attached.
            if(model.url.isNotEmpty())
                submit.setOnClickListener {
                    openBrowser(context, model.url)
                }
            else
                submit.visibility = View.GONE
        }
    }
}
