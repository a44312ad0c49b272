/*
 * Shows the details of one coupon from a CouponModel passed in the intent extra "model". onCreate
 * fills a data-binding layout: an image pager, the title, an HTML summary in a WebView, the date
 * range, and rows for the shop, phone, location and restrictions. Each optional row is hidden when
 * its data is empty. The view model returns the shop record directly from getShop, and that record
 * decides both whether the shop row is shown and whether the location row is shown.
 */
package com.calrilor.fragment.find.coupon

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.calrilor.R
import com.calrilor.adapter.ImageViewPagerAdapter
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.CouponContentBinding
import com.calrilor.fragment.find.coupon.model.CouponModel
import com.calrilor.fragment.find.coupon.repo.CouponRepository
import com.calrilor.fragment.find.coupon.viewModel.CouponViewModel
import com.calrilor.fragment.find.coupon.viewModel.CouponViewModelFactory
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.map.MapFragment
import com.calrilor.util.callPhone
import com.calrilor.util.formatHtmlData
import com.calrilor.util.sendTracker
import com.viewpagerindicator.CirclePageIndicator

class CouponContentFragment : BaseActivity() {
    private lateinit var binding: CouponContentBinding
    private lateinit var viewModel: CouponViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra must be present and must be a CouponModel; a missing extra is null, and the
        // cast to a non-null type then throws.
        val couponModel = intent.getSerializableExtra("model") as CouponModel
        binding = DataBindingUtil.setContentView(this, R.layout.coupon_content)
        // A lifecycle owner is needed for the binding to observe LiveData in the layout.
        binding.lifecycleOwner = this
        val toolbar = binding.toolbar
        initToolbar(toolbar)
        sendTracker("優惠", couponModel.title)
        // The factory supplies both repositories, and the view model is scoped to this activity,
        // so it survives configuration changes.
        viewModel =
            ViewModelProvider(this, CouponViewModelFactory(CouponRepository(), ShopRepository())).get(
                CouponViewModel::class.java
            )
        binding.share.setOnClickListener {
            // The shared link is built from the localized language string resource and the coupon
            // id.
            shareTo(couponModel.title, "https://tour.calrilor.gov.tw/${getString(R.string.language)}/promotion/details/${couponModel.id}")

        }
        if (couponModel.cover.isNotEmpty()) {
            val pager = findViewById<ViewPager>(R.id.content_image_page)
            // After the pager's id changes, looking it up by content_image_page no longer finds
            // it.
            pager.id = R.id.pager
            // The pager gets a single-image list with just the cover, so the indicator shows one
            // page.
            val list = ArrayList<String>()
            list.add(couponModel.cover)
            val adapter = ImageViewPagerAdapter(this, list)
            pager.adapter = adapter
            val indicator = findViewById<CirclePageIndicator>(R.id.circlePageIndicator)
            indicator.setViewPager(pager)
            indicator.setSnap(true)
            pager.setCurrentItem(0)
        } else {
            findViewById<FrameLayout>(R.id.content_img_layout).visibility = View.GONE
        }
        binding.contentTitle.text = couponModel.title
        binding.contentDescription.webChromeClient = WebChromeClient()
        binding.contentDescription.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // The summary goes through formatHtmlData before loading, and it is declared as UTF-8 HTML
        // so that non-ASCII text renders correctly.
        binding.contentDescription.loadData(formatHtmlData(couponModel.summary), "text/html; charset=utf-8", "utf-8")
        // Plain concatenation, so if both dates are empty the view shows only "~".
        binding.contentDate.text = couponModel.date_begin + "~" + couponModel.date_end

        val shop = viewModel.getShop(getLang(), couponModel.shop_id)

        // A null shop hides this row and also hides the location row further down.
        if (shop != null) {
            binding.contentShop.text = couponModel.shop_name
            binding.contentShopLayout.setOnClickListener {
                val intent = Intent(this, ShopContentFragment::class.java)
                intent.putExtra("model", shop)
                startActivity(intent)
            }
        } else {
            binding.contentShopLayout.visibility = View.GONE
        }

        if (couponModel.tel.isNotEmpty()) {
            binding.contentTel.text = couponModel.tel

            binding.contentTelLayout.setOnClickListener {
                this.callPhone(couponModel.tel)
            }
        } else {
            binding.contentTelLayout.visibility = View.GONE
        }

        // The text comes from the shop's town and address, but the map point uses the coupon's own
        // coordinates; all three conditions must hold.
        if (couponModel.latitude.isNotEmpty() && couponModel.longitude.isNotEmpty() && shop != null) {
            binding.contentLocationInfo.text = shop.town + shop.address
            binding.contentLocationInfoLayout.setOnClickListener {
                val intent = Intent(this, MapFragment::class.java)
                intent.putExtra("nav_title", resources.getString(R.string.scenic_location))
                intent.putExtra("title", couponModel.title)
                intent.putExtra("subtitle", couponModel.address)
                intent.putExtra("category", "Shop")
                // The image URL is only passed when a cover exists, so the map screen may receive
                // no img_url.
                if (couponModel.cover.isNotEmpty())
                    intent.putExtra("img_url", couponModel.cover)
                // For example, latitude "25.0" and longitude "121.5" become the point
                // "25.0,121.5".
                intent.putExtra("point", couponModel.latitude + "," + couponModel.longitude)
                startActivity(intent)
            }
        } else {
            binding.contentLocationInfoLayout.visibility = View.GONE
        }

        // When there are no restriction notes, the whole attention section is hidden.
        if (couponModel.restrication.isNotEmpty()) {
            binding.contentAttention.text = couponModel.restrication
        } else {
            binding.contentAttentionLayout.visibility = View.GONE
        }
    }
}
