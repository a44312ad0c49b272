/*
 * Shows one community post that arrives in the launching intent under "model". It fills the
 * toolbar, the account header, the title and the date, and renders the description as HTML in a
 * WebView. The share button, the account row and the article button all use the post's sourceUrl.
 */
package com.calrilor.fragment.find.community

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.CommunityContentBinding
import com.calrilor.fragment.find.community.model.CommunityModel
import com.calrilor.util.formatHtmlData
import com.calrilor.util.openBrowser
import com.calrilor.util.setStatusBarExtend

class CommunityContentFragment: BaseActivity() {

    private lateinit var binding: CommunityContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws unless a CommunityModel is stored under exactly "model".
        // CommunityFragment's adapter puts the tapped row's item there.
        val item = intent.getSerializableExtra("model") as CommunityModel
        binding = DataBindingUtil.setContentView(this, R.layout.community_content)
        binding.lifecycleOwner = this
        val toolbar = binding.toolbar
        initToolbar(toolbar)
        setStatusBarExtend(this)
        binding.item = item
        binding.share.setOnClickListener {
            shareTo(item.title, item.sourceUrl)
        }
        binding.account.text = item.fanPageId
        binding.fansClubName.text = item.socialName
        binding.accountLayout.setOnClickListener {
            openBrowser(this, item.sourceUrl)
        }
        binding.contentTitle.text = item.title
        binding.contentDate.text = item.date
        binding.contentDescription.webChromeClient = WebChromeClient()
        binding.contentDescription.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // The description is loaded from an HTML string rather than a URL. UTF-8 is declared in
        // both the MIME type and the encoding, so non-ASCII text renders correctly.
        binding.contentDescription.loadData(formatHtmlData(item.description), "text/html; charset=utf-8", "utf-8")
        binding.goToArticle.setOnClickListener {
            openBrowser(this, item.sourceUrl)
        }
    }

}
