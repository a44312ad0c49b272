/*
 * Shows one news article passed in by the list screen: the article's images in a swipeable pager
 * with a dot indicator, its title and date, its HTML description in a WebView, and a list of
 * related links. Everything is set up once in onCreate from the NewsModel read out of the
 * launching Intent. The layout must be set before any view is looked up, and the model is read
 * first. A scroll listener switches the toolbar between an overlay look above the header photo and
 * a solid look past it.
 */
package com.calrilor.fragment.find.news

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.calrilor.R
import com.calrilor.adapter.ImageViewPagerAdapter
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.NewsContentBinding
import com.calrilor.fragment.find.news.model.NewsModel
import com.calrilor.util.formatHtmlData
import com.calrilor.util.openBrowser
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import com.viewpagerindicator.CirclePageIndicator

/**
 * Despite the name this is an activity; it is launched with an Intent carrying a NewsModel under
 * the "model" extra.
 */
class NewsContentFragment : BaseActivity() {
    private lateinit var binding: NewsContentBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller must put a NewsModel under "model"; a missing extra comes back null, and this
        // non-null cast then throws, so the screen does not open.
        val model = (intent.getSerializableExtra("model")) as NewsModel
        // Must run before the findViewById calls below, which only find views once this layout is
        // the content view.
        binding = DataBindingUtil.setContentView(this, R.layout.news_content)
        binding.lifecycleOwner = this
        initToolbar(binding.toolbar)
        setStatusBarExtend(this)
        // Records a view event with a fixed category and the article title as its label; the list
        // screen uses the same category.
        sendTracker("\u65b0\u805e", model.title)
        // Sharing sends the article title together with its source URL.
        binding.share.setOnClickListener { shareTo(model.title, model.source_url) }

        //帶入圖片
        if (model.images.isNotEmpty()) {
            // Reached only when there is at least one image; the pager and indicator are looked up
            // by id rather than through the binding.
            val circleViewPager = findViewById<ViewPager>(R.id.content_image_page)
            circleViewPager.id = R.id.pager
            circleViewPager.adapter = ImageViewPagerAdapter(this, model.images)
            val circlePageIndicator = findViewById<CirclePageIndicator>(R.id.circlePageIndicator)
            // Bind the indicator to the adapter
            circlePageIndicator.setViewPager(circleViewPager)
            // With snap on, the indicator jumps between dots on page change instead of sliding
            // with the swipe.
            circlePageIndicator.setSnap(true)
            circleViewPager.currentItem = 0
        } else {
            // With no images, the whole image frame is removed so no empty space is left above the
            // text.
            findViewById<FrameLayout>(R.id.content_img_layout).visibility = View.GONE
        }

        //設定透明背景
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= binding.photo.root.y && scrollY <= binding.photo.root.height) {
                // Taken while scrollY lies between the photo's y and its height: with the photo at
                // y 0 and height 600, scrollY 300 lands here, hiding the white backdrop and the
                // title and tinting the back and share icons white over the photo.
                binding.toolbarWhiteBackground.visibility = 0
                binding.toolbarWhiteBackground.visibility = View.GONE
                binding.navTitle.visibility = View.GONE
                binding.toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.SRC_ATOP)
                binding.share.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.SRC_ATOP)
            } else {
                // Taken outside that range, for example scrollY 700 in the same case: the backdrop
                // and title end up visible (0 is View.VISIBLE) and both icons use the primary
                // colour.
                binding.toolbarWhiteBackground.visibility = View.GONE
                binding.toolbarWhiteBackground.visibility = 0
                binding.navTitle.visibility = 0
                binding.toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
                binding.share.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
            }
        }


        //設定文章內容
        binding.contentTitle.text = model.title
        binding.contentDate.text = model.date_posted
        binding.contentDescription.webChromeClient = WebChromeClient()
        binding.contentDescription.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        binding.contentDescription.settings.loadWithOverviewMode = true
        binding.contentDescription.settings.useWideViewPort = true
        binding.contentDescription.settings.domStorageEnabled = true
        // The description is first passed through formatHtmlData, and the UTF-8 charset keeps
        // non-ASCII text readable.
        binding.contentDescription.loadData(formatHtmlData(model.description), "text/html; charset=utf-8", "utf-8")

        //列出相關連結
        if (model.related_link.isNotEmpty()) {
            // One content_link_item row is inflated per related link and appended to this layout,
            // in list order.
            val linearLayout = findViewById<LinearLayout>(R.id.content_link_layout)
            val inflater = (getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
            for (data in model.related_link) {
                val imageContentView = inflater.inflate(R.layout.content_link_item, null, false)
                val contentLink = imageContentView.findViewById<LinearLayout>(R.id.content_link)
                val contentLinkText = imageContentView.findViewById<TextView>(R.id.content_link_text)
                // A link with an empty title shows its URL instead, so no row is left without a
                // label.
                contentLinkText.text = if (data.title.isNotEmpty()) data.title else data.url
                contentLink.setOnClickListener { openBrowser(this, data.url) }
                linearLayout.addView(imageContentView)
            }

        } else {
            // Without related links the whole link section is hidden.
            binding.contentLinkLayout.visibility = View.GONE
        }

    }
}
