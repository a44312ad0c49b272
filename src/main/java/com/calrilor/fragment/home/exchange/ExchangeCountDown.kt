/*
 * Shows the result screen for an on-site exchange: it reads an ExchangeModel from the launching
 * intent, binds it to the layout, loads its cover image, draws its barcode as a Code 128 bitmap
 * and stamps the current time. A two-minute CountDownTimer updates the timer text every second
 * through timerFormat. The countDownTimer field keeps that timer so onDestroy can cancel it.
 * Leaving by back or by the submit button always passes through the confirmation dialog in
 * onBackPressed.
 */
package com.calrilor.fragment.home.exchange

import android.app.AlertDialog
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.annotation.ColorInt
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.ExchangeOnsiteResultBinding
import com.calrilor.fragment.home.exchange.model.ExchangeModel
import com.calrilor.fragment.home.exchange.model.ExchangeRepository
import com.calrilor.fragment.home.exchange.model.ExchangeViewModel
import com.calrilor.fragment.home.exchange.model.ExchangeViewModelFactory
import com.calrilor.util.setStatusBarExtend
import java.text.SimpleDateFormat
import java.util.Date

class ExchangeCountDown : BaseActivity() {

    private lateinit var binding: ExchangeOnsiteResultBinding

    private lateinit var model: ExchangeModel
    private lateinit var viewModel: ExchangeViewModel

    private var countDownTimer: CountDownTimer? = null

    /**
     * Only the positive button calls the inherited onBackPressed and so closes the screen; the
     * negative button's empty handler just dismisses the dialog and leaves the countdown running.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this).apply {
            setTitle("是否要離開頁面?")
            setMessage("是否已兌換完品項?")
            setPositiveButton("已換完"
            ) { _, _ -> super.onBackPressed()}
            setNegativeButton("尚未換完") { _, _ -> }
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.exchange_onsite_result)
        setStatusBarExtend(this)
        viewModel = ViewModelProvider(
            this,
            ExchangeViewModelFactory(ExchangeRepository())
        ).get(ExchangeViewModel::class.java)

        // The launching intent must carry a Serializable ExchangeModel under the key "model"; if
        // it is absent, casting null to the non-null type throws and the screen fails to open.
        model = intent.getSerializableExtra("model") as ExchangeModel

        binding.item = model

        // With an empty imageCover no load is started, so the image view keeps what the layout
        // gives it; otherwise not_found_default is shown while the load is pending.
        if (model.imageCover.isNotEmpty()) {
            Picasso.get().load(model.imageCover)
                .placeholder(R.drawable.not_found_default)
                .into(binding.image)
        }

        // An empty barcode hides both the barcode image and its text instead of encoding an empty
        // value.
        if (model.barcode.isNotEmpty()) {
            binding.barcode.setImageBitmap( createBarcodeBitmap(
                model.barcode,
                Color.BLACK,
                getColor(android.R.color.white),
                1000,
                500
            ) )
            binding.codeText.text = model.barcode

        } else {
            binding.barcode.visibility = View.GONE
            binding.codeText.visibility = View.GONE
        }

        val df = SimpleDateFormat("yyyy/MM/dd   HH:mm:ss")
        binding.date.text = df.format(Date())

        // Two-minute countdown shown as mm:ss
        val timer = object : CountDownTimer(120000L, 1000) {
            // Each tick passes the remaining milliseconds to timerFormat; onFinish changes
            // nothing, so the text keeps the value from the last tick.
            override fun onTick(p0: Long) {
                binding.timer.text = timerFormat(p0)
            }

            override fun onFinish() {
                return
            }
        }
        timer.start()
        countDownTimer = timer

        // Submit reuses onBackPressed, so it shows the same leave confirmation instead of
        // finishing directly.
        binding.submit.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onDestroy() {
        // Cancelling stops further onTick calls, which would otherwise keep writing to the binding
        // after the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Truncates to whole seconds before splitting, e.g. 119500 ms gives totalSec 119, minute "01"
     * and second "59", so "01:59".
     */
    private fun timerFormat(input: Long): String {

        val totalSec = input / 1000
        val minute = String.format("%02d", totalSec / 60)
        val second = String.format("%02d", totalSec % 60)
        return "$minute:$second"
    }

    private fun createBarcodeBitmap(
        barcodeValue: String,
        @ColorInt barcodeColor: Int,
        @ColorInt backgroundColor: Int,
        widthPixels: Int,
        heightPixels: Int
    ): Bitmap {

        // Set cells of the returned BitMatrix are bars; its size is the requested 1000 by 500
        // unless the code needs more modules, in which case the width can be larger.
        val bitMatrix = Code128Writer().encode(
            barcodeValue,
            BarcodeFormat.CODE_128,
            widthPixels,
            heightPixels
        )

        // Pixels are packed row by row, so cell (x, y) lands at index y * width + x, matching the
        // stride of width passed to setPixels below.
        val pixels = IntArray(bitMatrix.width * bitMatrix.height)
        for (y in 0 until bitMatrix.height) {
            val offset = y * bitMatrix.width

            for (x in 0 until bitMatrix.width) {
                pixels[offset + x] = if (bitMatrix[x, y]) barcodeColor else backgroundColor
            }
        }
        val bitmap = Bitmap.createBitmap(bitMatrix.width, bitMatrix.height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, bitMatrix.width, 0, 0, bitMatrix.width, bitMatrix.height)
        return bitmap
    }
}
