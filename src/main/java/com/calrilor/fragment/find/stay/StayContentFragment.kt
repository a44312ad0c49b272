/*
 * Shows the detail screen for one accommodation entry passed in the launching intent under
 * "model", filling an image pager, text sections, link buttons, a static map and a horizontal row
 * of recommendations. onCreate reads the model, records history and tracking events, builds both
 * view models and then calls initView, which inflates the data-bound layout. initVponRecommend
 * registers its observer before the binding exists; LiveData only delivers once the screen is
 * started, by which time initView has set the binding. Each optional section is shown when its
 * model field has content, and is otherwise hidden or dimmed with grayScale. Toggling the favorite
 * checkbox writes through StayViewModel and sets an OK result carrying the caller's list position.
 */
package com.calrilor.fragment.find.stay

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
import androidx.recyclerview.widget.RecyclerView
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
import com.calrilor.databinding.StayContentBinding
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.fragment.find.stay.viewModel.StayViewModel
import com.calrilor.fragment.find.stay.viewModel.StayViewModelFactory
import com.calrilor.fragment.map.MapFragment
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.fragment.traffic.bus.NearStopFragment
import com.calrilor.model.GoogleOpeningModel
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
import java.util.Calendar
import org.json.JSONObject

/**
 * 住宿內容頁
 * 顯示住宿圖片與內容
 */

open class StayContentFragment : BaseActivity() {

    /**
     * Looked up in initView from the inflated layout; used there to hide the map when the entry
     * has no address.
     */
    private lateinit var mapInfoWindowFragment: SupportMapFragment
    lateinit var viewModel: StayViewModel
    private lateinit var model: StayModel
    private lateinit var binding: StayContentBinding
    private lateinit var vponViewModel: VponViewModel
    /**
     * Registered during onCreate, as registerForActivityResult requires before the activity is
     * started; its callback is empty, so any result from a recommendation screen is ignored.
     */
    private lateinit var vponRecommondLauncher: ActivityResultLauncher<Intent>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the extra is missing or is not a StayModel, so every caller must
        // supply it.
        model = intent.getSerializableExtra("model") as StayModel
        addHistory(model.data_id, "Stay")
        initVponRecommend()
        // Must be created before initView runs, because initView queries images, favorite state
        // and services through it.
        viewModel = ViewModelProvider(this, StayViewModelFactory(StayRepository(), ImageRepository(), FavoriteRepository())).get(StayViewModel::class.java)
        val body = JSONObject()
        body.put("poiId", model.data_id)
        body.put("poiType", "住宿")
        body.put("MemberId", getMemberID())
        // The body carries the entry id, a fixed type label and the member id for the view event.
        sendVponTracker(this, "poi_view", body)
        initView(model)
        sendTracker("住宿", model.name)
    }


    private fun initVponRecommend() {
        vponViewModel = ViewModelProvider(
            this,
            VponViewModelFactory(VponRepository())
        ).get(VponViewModel::class.java)
        vponRecommondLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

            }
        if (model.latitude.isNotEmpty()) {
            if (model.longitude.isNotEmpty()) {
                val latLng = LatLng(model.latitude.toDouble(), model.longitude.toDouble())
                vponViewModel.getVponRecommend(latLng, model.data_id)
                // Uses the binding from initView, which is already set by the time LiveData
                // delivers to this started owner.
                vponViewModel.vponRecommend.observe(this@StayContentFragment) {
                    if (it.isNotEmpty()) {
                        val layoutManager = LinearLayoutManager(this)
                        layoutManager.orientation = RecyclerView.HORIZONTAL
                        binding.vponRecommendLayout.vponRecommendRecyclerview.layoutManager =
                            layoutManager
                        // The adapter receives a path built from the entry id plus the shared
                        // launcher, so every card opens through the same empty-result callback.
                        binding.vponRecommendLayout.vponRecommendRecyclerview.adapter =
                            VponRecommendAdapter(
                                this@StayContentFragment,
                                true,
                                "Accommodation/" + model.data_id,
                                it,
                                vponRecommondLauncher
                            )
                    } else {
                        // An empty list hides the whole recommendation block instead of leaving an
                        // empty row.
                        binding.vponRecommendLayout.indexVponRecommendLayout.visibility =
                            View.GONE
                    }
                }
            }
        }
    }

    /**
     * Binds every section from the given model; it must run after viewModel is created and before
     * any code touches binding.
     */
    fun initView(model: StayModel) {
        setStatusBarExtend(this)
        // The layout must be set before the findViewById calls and the content_map fragment lookup
        // below, since both come from this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.stay_content)
        binding.lifecycleOwner = this

        val content_toolbar = binding.toolbar
        initToolbar(content_toolbar)

        //Set Share Button Listener
        binding.share.setOnClickListener {
            shareTo(
                model.name,
                "https://tour.calrilor.gov.tw/" + model.language + "/accommodation/details/" + model.data_id
            )
        }
        mapInfoWindowFragment =
            supportFragmentManager.findFragmentById(R.id.content_map) as SupportMapFragment
        // The same list is reused by the location click listener to pass the first image to the
        // map screen.
        val images = viewModel.getImages(model.data_id)
        if (images.isNotEmpty()) {
            val viewPager = findViewById<ViewPager>(R.id.content_image_page)
            // After this reassignment the pager can no longer be found by content_image_page; any
            // later lookup must use R.id.pager.
            viewPager.id = R.id.pager;
            viewPager.adapter = ImageViewPagerAdapter(this, images)
            val circlePageIndicator =
                findViewById<com.viewpagerindicator.CirclePageIndicator>(R.id.circlePageIndicator)
            circlePageIndicator.setViewPager(viewPager)
            circlePageIndicator.setSnap(true)
            viewPager.currentItem = 0
        } else {
            val imageLayout = findViewById<FrameLayout>(R.id.content_img_layout)
            imageLayout.visibility = View.GONE
        }

        // The checkbox starts from the stored favorite state, and each click then reads the
        // already-toggled isChecked to decide between add and remove.
        val isFavorite: Boolean = viewModel.getFavorite(model.data_id)
        binding.favorite.isChecked = isFavorite
        binding.favorite.setOnClickListener {
            var toastContent = ""
            if ((it as CheckBox).isChecked) {
                viewModel.addFavorite(model.data_id)
                sendTracker("我的收藏", model.name, "新增")
                toastContent = getString(R.string.add_favorite, model.name)
            } else {
                viewModel.removeFavorite(model.data_id)
                sendTracker("我的收藏", model.name, "刪除")
                toastContent = getString(R.string.remove_favorite, model.name)
            }

            // Hands back the position the caller supplied (0 if absent) so it can refresh that
            // row's favorite state.
            val returnIntent = Intent()
            returnIntent.putExtra("position", intent.getIntExtra("position", 0))
            setResult(Activity.RESULT_OK, returnIntent)

        }

        // While scrollY lies between the photo's top and its height the header image is still
        // showing, so the title stays hidden and the icons are white; past that the title shows
        // and the icons take the primary color. For example, with the photo at y 0 and height 600,
        // scrollY 300 gives white icons, while 700 shows the title.
        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (scrollY >= binding.photo.root.y && scrollY <= binding.photo.root.height) {
                binding.toolbarWhiteBackground.visibility = View.VISIBLE
                binding.toolbarWhiteBackground.visibility = View.GONE
                binding.navTitle.visibility = View.GONE
                this.binding.toolbar.navigationIcon?.setColorFilter(
                    ContextCompat.getColor(this, android.R.color.white),
                    PorterDuff.Mode.SRC_ATOP
                )
                this.binding.share.setColorFilter(
                    ContextCompat.getColor(this, android.R.color.white),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                binding.toolbarWhiteBackground.visibility = View.GONE
                binding.toolbarWhiteBackground.visibility = View.VISIBLE
                binding.navTitle.visibility = View.VISIBLE
                this.binding.toolbar.navigationIcon?.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorPrimary),
                    PorterDuff.Mode.SRC_ATOP
                )
                this.binding.share.setColorFilter(
                    ContextCompat.getColor(this, R.color.colorPrimary),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        })

        // ScenicName
        binding.contentTitle.text = model.name

        // introduce
        val html_intro = Html.fromHtml(model.intro, Html.FROM_HTML_MODE_LEGACY)
        binding.contentDescription.text = html_intro

        // location info
        if (model.address.isNotEmpty()) {
            // Chinese layout puts the town straight before the address with no separator; other
            // languages write the address, a comma, then the town.
            binding.contentLocationInfo.text =
                if (getString(R.string.language) == "zh-tw")
                    model.town + model.address
                else
                    model.address + ", " + model.town
            // OnClickListener
            val locationInfoOnclickListener = View.OnClickListener {
                // The point extra is a "latitude,longitude" string, and img_url is only added when
                // at least one image exists.
                val mapIntent = Intent(this, MapFragment::class.java).apply {
                    putExtra("nav_title", resources.getString(R.string.scenic_location))
                    putExtra("title", model.name)
                    putExtra("subtitle", model.address)
                    putExtra("category", "Stay")
                    if (images.size > 0) {
                        putExtra("img_url", images[0])
                    }
                    putExtra("point", "${model.latitude},${model.longitude}")
                }
                startActivity(mapIntent)
            }
            // Coordinates are parsed only when an address exists and both coordinates are
            // present.
            if (model.latitude.isNotEmpty() && model.longitude.isNotEmpty()) {
                initMap(model.latitude.toDouble(), model.longitude.toDouble())
            }
            // set click listener for main link area "map"
            binding.contentMainLinkArea.contentBtnMap.setOnClickListener(
                locationInfoOnclickListener
            )
            // set click listener for location info
            binding.contentLocationInfoLayout.setOnClickListener(locationInfoOnclickListener)
        } else {
            // Without an address the map button is dimmed and its icon grayed, though it gets no
            // click listener; the location row and the map fragment are hidden.
            binding.contentMainLinkArea.contentBtnMap.alpha = .5f
            grayScale(binding.contentMainLinkArea.contentIconNavication)
            binding.contentLocationInfoLayout.visibility = View.GONE
            supportFragmentManager.beginTransaction().hide(mapInfoWindowFragment).commit()
        }

        // tel
        if (model.tel.isNotEmpty()) {
            // One listener serves both the phone text and the phone button, so both dial the same
            // number.
            val telOnclickListener = View.OnClickListener { callPhone(this, model.tel) }
            binding.contentTel.text = model.tel
            binding.contentTel.setOnClickListener(telOnclickListener)
            binding.contentMainLinkArea.contentBtnPhone.setOnClickListener(telOnclickListener)
        } else {
            binding.contentTelLayout.visibility = View.GONE
            binding.contentMainLinkArea.contentBtnPhone.alpha = 0.5f
            grayScale(binding.contentMainLinkArea.contentIconPhone)
        }

        // official site
        if (model.official_site.isNotEmpty()) {
            // Only set when a site exists; otherwise the button stays dimmed with no listener.
            binding.contentMainLinkArea.contentBtnWebsite.setOnClickListener {
                openBrowser(
                    this,
                    model.official_site
                )
            }
        } else {
            binding.contentMainLinkArea.contentBtnWebsite.alpha = 0.5f
            grayScale(binding.contentMainLinkArea.contentIconWebsite)
        }

        // opentime
        if (model.google_opening.isNotEmpty()) {
            var tempStr = ""
            var start = 0
            var end = 0
            for (i in 0 until model.google_opening.size) {
                val openingModel: GoogleOpeningModel = model.google_opening[i]
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the list is indexed
                // from Sunday at 0; on a Wednesday the value is 4 and entry 3 is highlighted.
                // start and end mark that entry's text, excluding its newline.
                if (i == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1) {
                    start = tempStr.length
                    end = tempStr.length + openingModel.weekday_text.length
                }
                tempStr += openingModel.weekday_text + "\n"
            }
            val spansTxt = SpannableString(tempStr)
            // If the list has fewer entries than today's index, start and end stay 0 and the span
            // covers nothing.
            spansTxt.setSpan(ForegroundColorSpan(Color.rgb(2, 171, 57)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.contentOpentime.setText(spansTxt)
        } else if (model.open_time.count() > 1) {
            binding.contentOpentime.text = model.open_time
        } else {
            binding.contentOpentimeLayout.visibility = View.GONE
        }

        // ticket
        if (model.ticket.isNotEmpty()) {
            binding.contentTicketInfo.text = model.ticket
        } else {
            binding.contentTicketLayout.visibility = View.GONE
        }

        // remind
        if (model.remind.isNotEmpty()) {
            binding.contentRemindInfo.text = model.remind
        } else {
            binding.contentRemindLayout.visibility = View.GONE
        }

        // parking
        if (model.parking.isNotEmpty()) {
            binding.contentParkingInfo.text = model.parking
        } else {
            binding.contentParkingLayout.visibility = View.GONE
        }

        // consume
        if (model.min_rate != "0") {
            binding.contentConsume.text =
                getString(R.string.consume_content, model.min_rate, model.max_rate)
        } else {
            binding.contentConsume.text = getString(R.string.consume_content_none)
        }

        // category
        val categoryString = viewModel.getService(getLang(), model.data_id)

        // The service text comes from the view model for the current language and entry id; an
        // empty result hides the category row.
        if (categoryString.isNotEmpty()) {
            binding.contentCategory.text = categoryString
        } else {
            binding.contentCategoryLayout.visibility = View.GONE
        }

        // tag
        if (model.tag.isNotEmpty()) {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            for (tag: String in model.tag) {
                // Each tag becomes its own inflated chip view appended to the tag container, in
                // list order.
                val chipView = inflater.inflate(R.layout.content_chip, null, false)
                val chip = chipView.findViewById(R.id.chip) as Chip
                chip.text = tag
                binding.contentTagLayout.tagContent.addView(chipView)
            }
        } else {
            binding.contentTagLayout.tagLayout.visibility = View.GONE
        }

        // bus
        if (getString(R.string.language) == "zh-tw") {
            // set click listener for main link area "bus"
            binding.contentMainLinkArea.contentBtnBus.setOnClickListener {
                // Coordinates are passed on as the raw strings from the model, which may be empty.
                val anyBusIntent = Intent(this, NearStopFragment::class.java).apply {
                    putExtra("latitude", model.latitude)
                    putExtra("longitude", model.longitude)
                }
                startActivity(anyBusIntent)
            }
        } else {
            binding.contentMainLinkArea.contentBtnBus.visibility = View.GONE
        }
    }

    /**
     * Draws a non-interactive map preview of one point with a single marker, centered at a fixed
     * zoom.
     */
    private fun initMap(latitude: Double, longitude: Double) {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.content_map) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            googleMap.isMyLocationEnabled = false
            googleMap.uiSettings.isMapToolbarEnabled = false
            // Gestures are turned off so the preview does not take scroll touches from the
            // surrounding scroll view.
            googleMap.uiSettings.setAllGesturesEnabled(false)
            val marker = googleMap.addMarker(
                MarkerOptions()
                    .position(LatLng(latitude, longitude))
            )

            val postDelayedHandler = Handler()
            // The marker's info window is opened one second after the map is ready; addMarker may
            // return null, hence the safe call.
            postDelayedHandler.postDelayed({
                marker?.showInfoWindow()
            }, 1000 /*delay milis*/)

            // Moves the camera at once, without animation, to zoom level 15.5 on the same point as
            // the marker.
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        latitude,
                        longitude
                    ),
                    15.5f
                )
            )
        }
    }
}
