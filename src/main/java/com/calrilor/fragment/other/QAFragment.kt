/*
 * Shows the FAQ web page in the language named by the R.string.language resource, plus two buttons
 * that open a question form and a feedback survey in the external browser. The WebView's client
 * keeps no navigation inside the view: phone links go to callPhone and every other link goes to
 * openBrowser. Permission results received by this activity are forwarded to PermissionManager.
 */
package com.calrilor.fragment.other

import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.QafragmentBinding
import com.calrilor.util.PermissionManager
import com.calrilor.util.callPhone
import com.calrilor.util.openBrowser
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend

class QAFragment : BaseActivity() {

    private lateinit var binding: QafragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStatusBarExtend()
        binding = DataBindingUtil.setContentView(this, R.layout.qafragment)
        binding.lifecycleOwner = this
        initToolbar(binding.toolbar)
        binding.navTitle.text = getString(R.string.faq)

        sendTracker("常見問題", "列表")

        binding.webview.apply {
            // The language path segment comes from a localized string, so switching the app locale
            // changes which FAQ page loads.
            loadUrl("https://tour.calrilor.gov.tw/${getString(R.string.language)}/information/faq?print=1")
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true

            webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView, handler: SslErrorHandler, error: SslError
                ) {
                    // Any certificate error cancels the load instead of proceeding, so the page
                    // stays unloaded.
                    handler.cancel()
                }

                // Phone links start a call, every other link opens in the browser
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    // For example, "tel:12345" is dialed as "12345". Returning true in both
                    // branches stops the WebView from loading the URL itself.
                    if (url.contains("tel:")) {
                        callPhone(url.replace("tel:", ""))
                        return true
                    }
                    openBrowser(url)
                    return true
                }
            }
        }

        binding.btnQuestion.setOnClickListener {
            openBrowser("https://1999.calrilor.gov.tw/swsfront35/SWSF/SWSF01014.aspx")
        }

        binding.btnFeedback.setOnClickListener {
            openBrowser("https://tour.calrilor.gov.tw/zh-tw/information/survey/fill/3")
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Every permission result is passed to PermissionManager along with this activity, after
        // the base class has handled it.
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }
}
