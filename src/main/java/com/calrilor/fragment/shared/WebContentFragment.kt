package com.calrilor.fragment.shared

import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.WebfragmentBinding

/**
 * Shows the page of extra "url" in a WebView under the title of extra "title" (or "nav_title").
 * Links open inside the same WebView; Back goes back through them before closing.
 */
class WebContentFragment : BaseActivity() {

    private lateinit var binding: WebfragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.webfragment)
        binding.lifecycleOwner = this
        initToolbar(binding.toolbar)
        binding.navTitle.text = intent.getStringExtra("title") ?: intent.getStringExtra("nav_title") ?: ""

        binding.webview.apply {
            // Together with useWideViewPort, this scales the page to fit the screen width.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true

            webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                    // A certificate error cancels the load instead of proceeding.
                    handler.cancel()
                }
            }
            loadUrl(intent.getStringExtra("url") ?: "")
        }
    }

    override fun onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
