/*
 * Shows a confirmation screen for redeeming the ExchangeModel passed in the "model" extra.
 * Pressing submit first calls viewModel.remaining; only when that reports success does it call
 * viewModel.exchange. A successful exchange copies the returned barcode into the model and
 * forwards it to the next screen: ExchangeCountDown for on-site items, or ExchangeResult for
 * coupons. This screen then returns RESULT_OK and closes. A store link is shown only when the
 * store has a non-empty url.
 */
package com.calrilor.fragment.home.exchange

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.calrilor.R
import com.calrilor.databinding.ExchangeConfirmBinding
import com.calrilor.fragment.home.exchange.enumerate.ExchangeType
import com.calrilor.fragment.home.exchange.model.ExchangeModel
import com.calrilor.fragment.home.exchange.model.ExchangeRepository
import com.calrilor.fragment.home.exchange.model.ExchangeViewModel
import com.calrilor.fragment.home.exchange.model.ExchangeViewModelFactory
import com.calrilor.util.openBrowser
import com.calrilor.util.setStatusBarExtend

class ExchangeConfirm : AppCompatActivity() {
    private lateinit var binding: ExchangeConfirmBinding
    lateinit var viewModel: ExchangeViewModel
    lateinit var model: ExchangeModel

    /**
     * The toolbar's up arrow behaves like the back key; returning true marks the navigation as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarExtend()

        binding = DataBindingUtil.setContentView(this, R.layout.exchange_confirm)

        viewModel = ViewModelProvider(this, ExchangeViewModelFactory(ExchangeRepository())).get(
            ExchangeViewModel::class.java
        )

        // Callers must supply an ExchangeModel under "model"; if it is missing, the non-null cast
        // throws before any view is filled in.
        model = intent.getSerializableExtra("model") as ExchangeModel

        // 设置 Toolbar（标题栏）
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setHomeButtonEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)
        binding.title.text = model.title
        // The store is optional, so its label is hidden rather than left blank when there is none.
        if(model.store != null) {
            binding.store.text = model.store!!.name
        } else {
            binding.store.visibility = View.GONE
        }
        // 現場兌領 / 優惠卷兌領
        if(model.type == ExchangeType.OnSite.typeCode) {
            binding.alert.text = "請先找到櫃台服務人員，再按下兌換按鍵，即會開始倒數。"
            binding.couponAlert.visibility = View.GONE

            binding.submit.setOnClickListener() {

                // If remaining reports false, the flow stops silently: exchange is never called
                // and no toast is shown.
                viewModel.remaining(getString(R.string.language), model.id) { success ->
                    if (success) {
                        viewModel.exchange(getString(R.string.language), model.id) { exchanged, barcode ->
                            if (exchanged) {
                                val intent =  Intent(this, ExchangeCountDown::class.java)
                                // The barcode is set before putExtra so that the model handed to
                                // the countdown screen carries it.
                                model.barcode = barcode
                                intent.putExtra("model", model)
                                startActivity(intent)
                                // RESULT_OK is set before finish so an activity that started this
                                // screen for a result receives it.
                                setResult(Activity.RESULT_OK)
                                finish()
                            } else {
                                Toast.makeText(
                                        this, "兌換發生錯誤，請稍後再試！", Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
        } else if(model.type == ExchangeType.Coupon.typeCode) {
            binding.alert.text = "本獎項在下架後將無法查詢兌獎資料，兌換後請盡早使用"
            binding.couponAlert.visibility = View.VISIBLE
            binding.timeLayout.visibility = View.GONE
            binding.submit.setOnClickListener {
                viewModel.remaining(getString(R.string.language), model.id) { success ->
                    if (success) {
                        viewModel.exchange(getString(R.string.language), model.id) { exchanged, barcode ->
                            if (exchanged) {
                                val intent =  Intent(this, ExchangeResult::class.java)
                                // Unlike the on-site path, the coupon path also marks the model as
                                // exchanged before forwarding it to ExchangeResult.
                                model.exchanged = true
                                model.barcode = barcode
                                intent.putExtra("model", model)
                                startActivity(intent)
                                setResult(Activity.RESULT_OK)
                                finish()
                            } else {
                                Toast.makeText(
                                    this, "兌換發生錯誤，請稍後再試！", Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

            }


        }
        // The safe call folds a null store and a null or empty url into one check, and either case
        // hides the link. The click handler reads model.store again when it fires.
        if(!model.store?.url.isNullOrEmpty()) {
            binding.link.setOnClickListener() {
                openBrowser(model.store!!.url)
            }
        } else {
            binding.link.visibility = View.GONE
        }
    }
}
