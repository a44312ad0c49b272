/*
 * Shows the detail screen for one shop, which arrives as a serialized ShopModel in the "model"
 * intent extra. onCreate records history and tracking, starts the location-based recommendation
 * request and builds the ShopViewModel, then calls initView. initView inflates the data-bound
 * layout and fills each section from the model, hiding any section whose source field is empty.
 * The favorite toggle reports back to the caller through setResult, along with the list position
 * the screen was opened from. When an address and coordinates exist, initMap draws a fixed map
 * preview with one marker, and tapping the location opens MapFragment.
 */
package com.calrilor.fragment.find.shop

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.chip.Chip
import com.calrilor.R
import com.calrilor.adapter.ImageViewPagerAdapter
import com.calrilor.adapter.VponRecommendAdapter
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.ShopContentBinding
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.shop.viewModel.ShopViewModel
import com.calrilor.fragment.find.shop.viewModel.ShopViewModelFactory
import com.calrilor.fragment.map.MapFragment
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.fragment.traffic.bus.NearStopFragment
import com.calrilor.model.repository.ImageRepository
import com.calrilor.model.repository.VponRepository
import com.calrilor.model.viewModel.VponViewModel
import com.calrilor.model.viewModel.VponViewModelFactory
import com.calrilor.util.addHistory
import com.calrilor.util.callPhone
import com.calrilor.util.getMemberID
import com.calrilor.util.grayScale
import com.calrilor.util.openBrowser
import com.calrilor.util.sendTracker
import com.calrilor.util.sendVponTracker
import com.calrilor.util.setStatusBarExtend
import com.viewpagerindicator.CirclePageIndicator
import java.util.Calendar
import org.json.JSONObject

/**
 * An activity despite its name: it reads its input from the launching intent and owns the whole
 * screen layout.
 */
open class ShopContentFragment : BaseActivity() {
    private lateinit var binding: ShopContentBinding
    lateinit var viewModel: ShopViewModel
    private lateinit var mapInfoWindowFragment: SupportMapFragment
    private lateinit var vponViewModel: VponViewModel
    private lateinit var vponRecommondLauncher: ActivityResultLauncher<Intent>
    private lateinit var model: ShopModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is absent, because the result is assigned to a non-null
        // property.
        model = intent.getSerializableExtra("model") as ShopModel
        addHistory(model.data_id, "Shop")
        // The observer registered here uses binding, which initView assigns later in this method.
        // LiveData only delivers once the activity is started, after onCreate returns, so binding
        // is set by the time the callback runs.
        initVponRecommend()
        viewModel = ViewModelProvider(
            this,
            ShopViewModelFactory(ShopRepository(), ImageRepository(), FavoriteRepository())
        ).get(ShopViewModel::class.java)
        // The poi_view event carries the shop id, a fixed type label and the current member id as
        // a JSON payload.
        val param = JSONObject()
        param.put("poiId", model.data_id)
        param.put("poiType", "店家")
        param.put("MemberId", getMemberID())
        sendVponTracker(this, "poi_view", param)
        initView(model)
        sendTracker("店家", model.name)
    }

    private fun initVponRecommend() {
        vponViewModel = ViewModelProvider(
            this,
            VponViewModelFactory(
                VponRepository()
            )
        )[VponViewModel::class.java]

        vponRecommondLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        if (model.latitude.isNotEmpty() && model.longitude.isNotEmpty()) {
            vponViewModel.getVponRecommend(LatLng(model.latitude.toDouble(), model.longitude.toDouble()),model.data_id)
            vponViewModel.vponRecommend.observe(this@ShopContentFragment, {
                // An empty result hides the whole recommendation block rather than showing an
                // empty horizontal list.
                if (it.isNotEmpty()) {
                    binding.vponRecommendLayout.vponRecommendRecyclerview.layoutManager =
                        LinearLayoutManager(
                            this@ShopContentFragment,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    binding.vponRecommendLayout.vponRecommendRecyclerview.adapter =
                        VponRecommendAdapter(
                            this@ShopContentFragment,
                            true,
                            "Shop/" + model.data_id,
                            it,
                            vponRecommondLauncher
                        )
                } else {
                    binding.vponRecommendLayout.indexVponRecommendLayout.visibility = View.GONE
                }
            })
        }
    }

    fun initView(model: ShopModel) {
        setStatusBarExtend()
        // This assigns binding, so every binding access in this class must run after it. The
        // lifecycleOwner lets LiveData expressions in the layout update.
        binding = DataBindingUtil.setContentView<ShopContentBinding>(this@ShopContentFragment, R.layout.shop_content)
        binding.lifecycleOwner = this

        initToolbar(binding.toolbar)

        binding.share.setOnClickListener {
            val shareUrl = "https://tour.calrilor.gov.tw/" + model.language + "/consume/details/" + model.data_id
            shareTo(model.name, shareUrl)
        }

        // Setting isChecked in code does not fire the OnClickListener, which reacts only to taps,
        // so restoring the saved state records no favorite change.
        binding.favorite.isChecked = viewModel.isFavorite(model.data_id)
        binding.favorite.setOnClickListener {
            var msg = ""
            // By the time the click listener runs, the CheckBox has already toggled, so isChecked
            // is the new state the user chose.
            if ((it as CheckBox).isChecked) {
                viewModel.addFavorite(model.data_id)
                sendTracker("我的收藏", model.name, "新增")
                msg = this@ShopContentFragment.getString(R.string.add_favorite, model.name)
            } else {
                viewModel.removeFavorite(model.data_id)
                sendTracker("我的收藏", model.name, "刪除")
                msg = this@ShopContentFragment.getString(R.string.remove_favorite, model.name)
            }
            val intent = Intent()
            // The caller gets back the list position it passed in, defaulting to 0. The result is
            // RESULT_OK whether the shop was added or removed.
            intent.putExtra("position", this@ShopContentFragment.intent.getIntExtra("position", 0))
            this@ShopContentFragment.setResult(Activity.RESULT_OK, intent)
        }

        //image slide
        val imgArray = viewModel.getImages(model.data_id)
        // With no images, the whole image frame is hidden. Otherwise the pager starts on the first
        // image with the circle indicator snapped to it.
        if (imgArray.isNotEmpty()) {
            val mViewPager = findViewById<ViewPager>(R.id.content_image_page) as ViewPager
            mViewPager.id = R.id.pager
            mViewPager.adapter =
                ImageViewPagerAdapter(
                    this@ShopContentFragment,
                    imgArray
                )
            val indicator =
                findViewById<CirclePageIndicator>(R.id.circlePageIndicator) as CirclePageIndicator
            indicator.setViewPager(mViewPager)
            indicator.setSnap(true)
            mViewPager.currentItem = 0
        } else {
            findViewById<FrameLayout>(R.id.content_img_layout).visibility = View.GONE
        }

        // toolbar colours depend on whether the photo area is under the scroll position
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY >= binding.photo.root.y && scrollY <= binding.photo.root.height) {
                binding.toolbarWhiteBackground.visibility = View.VISIBLE
                binding.toolbarWhiteBackground.visibility = View.GONE
                binding.navTitle.visibility = View.GONE
                binding.toolbar.navigationIcon?.setColorFilter(
                    ContextCompat.getColor(
                        this@ShopContentFragment,
                        android.R.color.white
                    ), PorterDuff.Mode.SRC_ATOP
                )
                binding.share.setColorFilter(
                    ContextCompat.getColor(
                        this@ShopContentFragment,
                        android.R.color.white
                    ), PorterDuff.Mode.SRC_ATOP
                )
            } else {
                binding.toolbarWhiteBackground.visibility = View.GONE
                binding.toolbarWhiteBackground.visibility = View.VISIBLE
                binding.navTitle.visibility = View.VISIBLE
                binding.toolbar.navigationIcon?.setColorFilter(
                    ContextCompat.getColor(
                        this@ShopContentFragment,
                        R.color.colorPrimary
                    ), PorterDuff.Mode.SRC_ATOP
                )
                binding.share.setColorFilter(
                    ContextCompat.getColor(
                        this@ShopContentFragment,
                        R.color.colorPrimary
                    ), PorterDuff.Mode.SRC_ATOP
                )
            }
        }

        //content
        binding.contentTitle.text = model.name

        // intro is parsed as HTML markup, so tags in it render as formatting rather than appearing
        // as text.
        binding.contentDescription.text = Html.fromHtml(model.intro, Html.FROM_HTML_MODE_LEGACY)

        if (model.address.isNotEmpty()) {
            // For zh-tw the town is prefixed with no separator. For other languages it follows the
            // address after a comma, e.g. "12 Main Rd, Town".
            binding.contentLocationInfo.text = if (getString(R.string.language) == "zh-tw")
                model.town + model.address else model.address + ", " + model.town

            // One listener serves both the map button and the location row. Both open MapFragment
            // with the shop name, address, the first image when present, and a "lat,lng" point
            // string.
            val locationListener = View.OnClickListener {
                val intent = Intent(this@ShopContentFragment, MapFragment::class.java)
                intent.putExtra("nav_title", resources.getString(R.string.scenic_location))
                intent.putExtra("title", model.name)
                intent.putExtra("subtitle", model.address)
                intent.putExtra("category", "Shop")
                if (imgArray.isNotEmpty()) {
                    intent.putExtra("img_url", imgArray[0] as String)
                }
                intent.putExtra("point", model.latitude + "," + model.longitude)
                startActivity(intent)
            }

            // The preview map is set up only when there is both an address and coordinates. An
            // address alone leaves the map fragment visible but uninitialised.
            if (model.latitude.isNotEmpty() && model.longitude.isNotEmpty()) {
                initMap(model.latitude.toDouble(), model.longitude.toDouble())
            }

            binding.contentMainLinkArea.contentBtnMap.setOnClickListener(locationListener)
            binding.contentLocationInfoLayout.setOnClickListener(locationListener)
        } else {
            // Without an address, the map button is dimmed and its icon greyed but keeps no
            // listener. The location row is removed and the embedded map fragment is hidden by a
            // fragment transaction.
            binding.contentMainLinkArea.contentBtnMap.alpha = 0.5f //for disabled button...
            grayScale(binding.contentMainLinkArea.contentIconNavication)
            binding.contentLocationInfoLayout.visibility = View.GONE
            mapInfoWindowFragment =
                supportFragmentManager.findFragmentById(R.id.content_map) as SupportMapFragment
            supportFragmentManager.beginTransaction().hide(mapInfoWindowFragment).commit()
        }

        // One listener dials model.tel and serves both the phone text and the phone button. An
        // empty tel removes the row and dims the button.
        if (model.tel.isNotEmpty()) {
            val phoneClickListener = View.OnClickListener {
                callPhone(this@ShopContentFragment, model.tel)
            }
            binding.contentTel.text = model.tel
            binding.contentTel.setOnClickListener(phoneClickListener)
            binding.contentMainLinkArea.contentBtnPhone.setOnClickListener(phoneClickListener)
        } else {
            binding.contentTelLayout.visibility = View.GONE
            binding.contentMainLinkArea.contentBtnPhone.alpha = 0.5f //for disabled button...
            grayScale(binding.contentMainLinkArea.contentIconPhone)
        }

        // The website button only gets a listener when official_site is set; otherwise it stays
        // dimmed and does nothing.
        if (model.official_site.isNotEmpty()) {
            binding.contentMainLinkArea.contentBtnWebsite.setOnClickListener {
                openBrowser(this@ShopContentFragment, model.official_site)
            }
        } else {
            binding.contentMainLinkArea.contentBtnWebsite.alpha = 0.5f //for disabled button...
            grayScale(binding.contentMainLinkArea.contentIconWebsite)
        }

        // Builds one line per google_opening entry and records the character range of today's
        // entry. Index i is compared with DAY_OF_WEEK minus 1, so Sunday maps to 0 and Wednesday
        // (4) to 3.
        if (model.google_opening.isNotEmpty()) {
            var weekDayTexts = ""
            var indexStart = 0
            var indexEnd = 0
            for (i in 0 until model.google_opening.size) {
                val googleOpening = model.google_opening[i]
                if (i == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1) {
                    // Example: if entry 0 is 10 characters long and today maps to 1, indexStart is
                    // 11 (10 plus the newline) and indexEnd is 11 plus entry 1's length. The
                    // trailing newline stays outside the span.
                    indexStart = weekDayTexts.length
                    indexEnd = weekDayTexts.length + googleOpening.weekday_text.length
                }
                weekDayTexts += googleOpening.weekday_text + "\n"
            }

            //highlight today
            val spannable = SpannableString(weekDayTexts)
            val updatedColor: ForegroundColorSpan =
                ForegroundColorSpan(Color.rgb(2, 171, 57))
            // When no entry matches today's index, for example with fewer than seven entries, both
            // indexes stay 0 and the span covers nothing.
            spannable.setSpan(updatedColor, indexStart, indexEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.contentOpentime.text = spannable
        } else if (model.open_time.length > 1) {
            binding.contentOpentime.text = model.open_time
        } else {
            binding.contentOpentimeLayout.visibility = View.GONE
        }

        // Ticket, reminder and parking each follow the same rule: show the text if non-empty,
        // otherwise remove the whole row.
        if (model.ticket.isNotEmpty()) {
            binding.contentTicketInfo.text = model.ticket
        } else {
            binding.contentTicketLayout.visibility = View.GONE
        }

        if (model.remind.isNotEmpty()) {
            binding.contentRemindInfo.text = model.remind
        } else {
            binding.contentRemindLayout.visibility = View.GONE
        }

        if (model.parking.isNotEmpty()) {
            binding.contentParkingInfo.text = model.parking
        } else {
            binding.contentParkingLayout.visibility = View.GONE
        }

        // This is a string comparison. Only exactly "0" selects the no-price text; any other
        // value, even an empty one, is formatted into the min–max price string.
        if (model.min_rate != "0") {
            binding.contentConsume.text = getString(
                R.string.consume_content, model.min_rate, model.max_rate
            )
        } else {
            binding.contentConsume.text = getString(R.string.consume_content_none)
        }

        // The service category text comes from the view model, keyed by language and shop id. An
        // empty result removes the category row.
        val type = viewModel.getService(getLang(), model.data_id)
        if (type.isNotEmpty()) {
            binding.contentCategory.text = type
        } else {
            binding.contentCategoryLayout.visibility = View.GONE
        }

        if (model.tag.isNotEmpty()) {
            val layoutInflater =
                (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            // Each tag inflates its own chip layout with no parent, sets its text, and appends the
            // layout's root view to the tag container in list order.
            model.tag.forEach {
                val inflater =
                    layoutInflater.inflate(
                        R.layout.content_chip,
                        null,
                        false
                    )
                val chip = inflater.findViewById(R.id.chip) as Chip
                chip.text = it
                binding.contentTagLayout.tagContent.addView(inflater)
            }
        } else {
            binding.contentTagLayout.tagLayout.visibility = View.GONE
        }

        // The nearby-bus button appears only in the zh-tw build of the strings. It passes the raw
        // latitude and longitude strings to NearStopFragment.
        if (getString(R.string.language) == "zh-tw") {
            binding.contentMainLinkArea.contentBtnBus.setOnClickListener {
                val intent = Intent(this@ShopContentFragment, NearStopFragment::class.java)
                intent.putExtra("latitude", model.latitude)
                intent.putExtra("longitude", model.longitude)
                startActivity(intent)
            }
        } else {
            binding.contentMainLinkArea.contentBtnBus.visibility = View.GONE
        }
    }

    /**
     * Configures the embedded map as a fixed preview centred on the shop, with one marker. The
     * user location, map toolbar and every gesture are turned off, so the map cannot be panned or
     * zoomed.
     */
    private fun initMap(latitude: Double, longitude: Double) {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.content_map) as SupportMapFragment

        fragment.getMapAsync { googleMap ->
            googleMap.apply {
                isMyLocationEnabled = false
                uiSettings.isMapToolbarEnabled = false
                uiSettings.setAllGesturesEnabled(false)
                val marker = googleMap.addMarker(
                    MarkerOptions().position(LatLng(latitude, longitude))
                )
                // The info window is opened one second later on the main looper, the thread that
                // getMapAsync calls back on. The safe call skips this step if addMarker returned
                // null.
                Handler().postDelayed({
                    marker?.showInfoWindow()
                }, 1000L)
                // The camera jumps straight to the shop at zoom 15.5 with no animation.
                moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(latitude, longitude), 15.5f
                    )
                )
            }
        }
    }
}
