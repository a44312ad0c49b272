/*
 * Shows one event's details from an EventModel passed as the "model" intent extra. It fills an
 * image pager, title, date, HTML description, related links and a location row, and hides each
 * section that has no data. The scroll listener switches the toolbar between an over-photo look
 * with white icons and a look with a white background, a title and primary-coloured icons. Share
 * builds a public details URL from the language string resource and the article id, and tapping
 * the location opens MapFragment with the coordinates. All setup happens once in onCreate.
 */
package com.calrilor.fragment.find.event

import android.content.Context
import android.content.Intent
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
import com.calrilor.databinding.EventContentBinding
import com.calrilor.fragment.find.event.model.EventModel
import com.calrilor.fragment.map.MapFragment
import com.calrilor.util.formatHtmlData
import com.calrilor.util.openBrowser
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import com.viewpagerindicator.CirclePageIndicator

class EventContentFragment : BaseActivity() {

    private lateinit var binding: EventContentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the extra is missing or is not an EventModel, so every caller must
        // supply it.
        val model = intent.getSerializableExtra("model") as EventModel
        binding = DataBindingUtil.setContentView(this, R.layout.event_content)
        binding.lifecycleOwner = this
        initToolbar(binding.toolbar)
        setStatusBarExtend()

        // Logs the view under the event category, keyed by the event title.
        sendTracker(
            "活動",
            model.title
        )

        binding.share.setOnClickListener {
            // The language path segment comes from R.string.language, so it follows the resources
            // of the current locale.
            shareTo(model.title, "https://tour.calrilor.gov.tw/${getString(R.string.language)}/event-calendar/details/${model.article_id}")
        }

        if (model.images.isNotEmpty()){
            //設定圖片頁面
            val pager = findViewById<ViewPager>(R.id.content_image_page)
            pager.id = R.id.pager
            pager.adapter = ImageViewPagerAdapter(this, model.images)

            val indicator = findViewById<CirclePageIndicator>(R.id.circlePageIndicator)
            // The indicator is bound after the adapter is set, so it can read the page count. Snap
            // makes the dot jump once per page instead of following the swipe.
            indicator.setViewPager(pager)
            indicator.setSnap(true)

            pager.currentItem = 0
        }else {
            // GONE removes the image frame from layout, so it takes no space.
            findViewById<FrameLayout>(R.id.content_img_layout).visibility = View.GONE
        }

        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if ((scrollY >= binding.photo.root.y) && (scrollY <= binding.photo.root.height)) {
                binding.toolbarWhiteBackground.visibility = View.VISIBLE
                binding.toolbarWhiteBackground.visibility = View.GONE
                binding.navTitle.visibility = View.GONE
                binding.toolbar.navigationIcon
                    ?.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            android.R.color.white
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                // The share icon gets the same tint as the navigation icon, so both match on every
                // scroll.
                binding.share.setColorFilter(ContextCompat.getColor(this, android.R.color.white),PorterDuff.Mode.SRC_ATOP)
            } else {
                // Past the photo, the white background and title end up visible and both icons
                // switch to colorPrimary.
                binding.toolbarWhiteBackground.visibility = View.GONE
                binding.toolbarWhiteBackground.visibility = View.VISIBLE
                binding.navTitle.visibility = View.VISIBLE
                binding.toolbar.navigationIcon
                    ?.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        ), PorterDuff.Mode.SRC_ATOP
                    )
                binding.share.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary),PorterDuff.Mode.SRC_ATOP)
            }
        }

        //標題部份
        binding.contentTitle.text = model.title
        binding.contentDate.text = model.date_posted

        binding.contentDescription.apply {
            webChromeClient = WebChromeClient()
            // TEXT_AUTOSIZING lets the WebView enlarge small text for the screen width.
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            // The HTML goes through formatHtmlData and loads with an explicit UTF-8 charset, so
            // non-ASCII text is decoded correctly.
            loadData(formatHtmlData(model.description), "text/html; charset=utf-8", "utf-8")
        }

        //關係連結部分
        if (model.related_links.isNotEmpty()){
            val layout = findViewById<LinearLayout>(R.id.content_link_layout)
            val inflater = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            for (el in model.related_links) {
                // Inflating with a null parent returns the item's root unattached, and addView
                // attaches it afterwards. Because of that, the root's XML layout params are not
                // applied.
                val view: View = inflater.inflate(R.layout.content_link_item, null, false)
                val link_layout = view.findViewById<LinearLayout>(R.id.content_link)
                val text = view.findViewById<TextView>(R.id.content_link_text)
                // An empty title falls back to the URL as the row label.
                text.text = if (el.title.isNotEmpty()) el.title else el.url

                // Each loop iteration has its own el, so every row opens its own URL.
                link_layout.setOnClickListener { openBrowser(this, el.url) }

                layout.addView(view)
            }
        }else {
            binding.contentLinkLayout.visibility = View.GONE
        }

        //點擊位置顯示地圖
        if (model.coordinate_nlat.isNotEmpty() && model.coordinate_elong.isNotEmpty()){
            // Township and address are joined with no separator.
            binding.contentLocationInfo.text = model.address_township + model.address
            binding.contentLocationInfoLayout.setOnClickListener {
                val intent = Intent(this, MapFragment::class.java).apply {
                    putExtra("nav_title", resources.getString(R.string.scenic_location))
                    putExtra("title", model.title)
                    putExtra("subtitle", model.address)
                    putExtra("category", "Scenic")
                    // img_url is added only when a cover exists, so the map screen gets no extra
                    // at all rather than an empty string.
                    if (model.images_cover.isNotEmpty()) {
                        putExtra("img_url", model.images_cover)
                    }
                    // point is sent as "lat,long", for example "22.5,120.4".
                    putExtra("point", "${model.coordinate_nlat},${model.coordinate_elong}")
                }
                startActivity(intent)
            }
        }else {
            binding.contentLocationInfoLayout.visibility = View.GONE
        }
    }


}
