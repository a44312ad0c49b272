/*
 * Shows the detail screen for one scenic spot, which arrives in the launching intent as a
 * serialized ScenicModel. onCreate reads the model, records history and tracking events, sets up
 * the recommendation list and the view model, then calls initView to inflate the layout and fill
 * each section, hiding or dimming any section whose model field is empty. The news callback, the
 * recommendation observer and the map callback then write into the binding that initView created.
 * The order matters: model must be set before initVponRecommend runs, and viewModel must exist
 * before initView, which asks it for images and favourites.
 */
package com.calrilor.fragment.find.scenic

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
import android.widget.TextView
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
import com.calrilor.databinding.ScenicContentBinding
import com.calrilor.fragment.find.scenic.model.ScenicModel
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.scenic.viewModel.ScenicViewModel
import com.calrilor.fragment.find.scenic.viewModel.ScenicViewModelFactory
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
 * Despite its name this is an activity built on BaseActivity; being open, it can be subclassed and
 * its public viewModel and initView reused.
 */
open class ScenicContentFragment : BaseActivity() {
    private lateinit var binding: ScenicContentBinding
    lateinit var viewModel: ScenicViewModel
    private lateinit var mapInfoWindowFragment: SupportMapFragment
    private lateinit var model: ScenicModel
    private lateinit var vponViewModel: VponViewModel
    /**
     * Passed to the recommendation adapter; the Activity Result API requires it to be registered
     * during onCreate, before the activity is started.
     */
    private lateinit var vponRecommondLauncher: ActivityResultLauncher<Intent>
    /**
     * Page identifier of the form Scenic/<data_id>, for example Scenic/123, given to the
     * recommendation adapter.
     */
    private var currentPageName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        // The caller must put a ScenicModel under the model key; if it is absent or of another
        // type the cast throws and the screen fails to open.
        model = intent.getSerializableExtra("model") as ScenicModel
        addHistory(model.data_id, "Scenic")
        // Runs before initView, so it may touch binding only inside its observer; LiveData
        // delivers only once the activity is at least started, which is after initView has set
        // binding.
        initVponRecommend()
        // Must be built before initView, which calls getImages, isFavorite and the favourite
        // toggles on it.
        viewModel = ViewModelProvider(this, ScenicViewModelFactory(ScenicRepository(), ImageRepository(), FavoriteRepository())).get(ScenicViewModel::class.java)

        //poi_view
        val data = JSONObject()
        data.put("poiId", model.data_id)
        data.put("poiType", "景點")
        data.put("MemberId", getMemberID())
        sendVponTracker(this, "poi_view", data)

        initView(model)
        sendTracker("景點", model.name)
        val lan = getString(R.string.language)
        viewModel.getNews(lan, model.data_id) {
            // Only the first news item is shown; an empty list leaves the news section in its
            // layout default.
            val news = it.firstOrNull()
            if (news != null) {
                binding.newsLayout.visibility = View.VISIBLE
                binding.newsText.text = news.text
            }
        }
    }

    private fun initVponRecommend() {
        vponViewModel = ViewModelProvider(this, VponViewModelFactory(VponRepository())).get(VponViewModel::class.java)
        currentPageName = "Scenic/${model.data_id}"
        vponRecommondLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }
        if (model.latitude.isNotEmpty() && model.longitude.isNotEmpty()) {
            val latLng = LatLng(model.latitude.toDouble(), model.longitude.toDouble())
            vponViewModel.getVponRecommend(latLng, model.data_id)
            vponViewModel.vponRecommend.observe(this) {
                // A non-empty list becomes a horizontal row of cards; an empty one hides the whole
                // recommendation block.
                if (it.isNotEmpty()) {
                    val layoutManager = LinearLayoutManager(this)
                    layoutManager.orientation = RecyclerView.HORIZONTAL
                    binding.vponRecommendLayout.vponRecommendRecyclerview.layoutManager = layoutManager
                    binding.vponRecommendLayout.vponRecommendRecyclerview.adapter = VponRecommendAdapter(this, true, currentPageName, it, vponRecommondLauncher)
                        } else {
                    binding.vponRecommendLayout.indexVponRecommendLayout.visibility = View.GONE
                }
            }
        }
    }

    fun initView(model: ScenicModel) {
        setStatusBarExtend(this)
        // Because the content view is set here, binding exists only after initView runs, and
        // earlier code must reach it through callbacks.
        binding = DataBindingUtil.setContentView(this, R.layout.scenic_content)
        binding.lifecycleOwner = this

        val toolbar = binding.toolbar
        initToolbar(toolbar)

        // Shares the spot name together with a details web address built from the model's language
        // and data_id.
        binding.share.setOnClickListener { v ->
            shareTo(model.name, "https://tour.calrilor.gov.tw/${model.language}/attraction/details/${model.data_id}")
        }

        // The map fragment is declared in the layout, so it can be looked up only after
        // setContentView.
        mapInfoWindowFragment = (supportFragmentManager.findFragmentById(R.id.content_map) as SupportMapFragment)

        // The same list feeds the map screen below, which receives its first entry as img_url when
        // the list is non-empty.
        val imgs = viewModel.getImages(model.data_id)
        if (imgs.isNotEmpty()) {
            val viewPager = findViewById<ViewPager>(R.id.content_image_page)
            viewPager.id = R.id.pager
            val adapter = ImageViewPagerAdapter(this, imgs)
            viewPager.adapter = adapter
            val indicator = findViewById<CirclePageIndicator>(R.id.circlePageIndicator)
            indicator.setViewPager(viewPager)
            indicator.setSnap(true)
            viewPager.currentItem = 0
        } else {
            findViewById<FrameLayout>(R.id.content_img_layout).visibility = View.GONE
        }

        // The initial checked state comes from the view model; clicks then toggle it.
        binding.favorite.isChecked = viewModel.isFavorite(model.data_id)

        // A CheckBox flips its checked state before the click listener runs, so isChecked here is
        // already the new state.
        binding.favorite.setOnClickListener{ v ->
            val mCheckBoxCheckMessage: String
            if ((v as CheckBox).isChecked) {
                viewModel.addFavorite(model.data_id)
                mCheckBoxCheckMessage = getString(R.string.add_favorite, model.name)
                sendTracker("我的收藏", model.name, "新增")
            } else {
                viewModel.removeFavorite(model.data_id)
                mCheckBoxCheckMessage = getString(R.string.remove_favorite, model.name)
                sendTracker("我的收藏", model.name, "刪除")
            }

            // Returns the caller's position extra (0 if missing) with RESULT_OK so the caller can
            // refresh that item; each toggle replaces the previous result.
            val intent = Intent()
            intent.putExtra("position", getIntent().getIntExtra("position", 0))
            setResult(Activity.RESULT_OK, intent)
        }

        binding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { scrollView: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val photo = binding.photo
            // True while the scroll offset lies between the photo header's top and its height.
            // While the header shows, the title is hidden and the back and share icons are tinted
            // white; past it they turn colorPrimary and the title appears. For a header at y 0
            // with height 600, scrollY 0 to 600 gives white icons.
            if (scrollY >= photo.root.y && scrollY <= photo.root.height) {
                binding.toolbarWhiteBackground.visibility = View.VISIBLE
                binding.toolbarWhiteBackground.visibility = View.GONE
                binding.navTitle.visibility = View.GONE
                binding.toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.SRC_ATOP)
                binding.share.setColorFilter(ContextCompat.getColor(this, android.R.color.white), PorterDuff.Mode.SRC_ATOP)
            } else {
                binding.toolbarWhiteBackground.visibility = View.GONE
                binding.toolbarWhiteBackground.visibility = View.VISIBLE
                binding.navTitle.visibility = View.VISIBLE
                binding.toolbar.navigationIcon?.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
                binding.share.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary), PorterDuff.Mode.SRC_ATOP)
            }
        })

        binding.contentTitle.text = model.name
        // The intro is HTML; flag 0 selects the legacy parsing mode of Html.fromHtml.
        binding.contentDescription.setText(Html.fromHtml(model.intro, 0))

        // An empty address disables the location block: the map button is dimmed and greyed, the
        // location row is hidden and the embedded map fragment is hidden by a transaction.
        if (model.address != "") {
            // zh-tw joins town and address with no separator; other languages give address, town.
            // For town A and address 1 Road this yields A1 Road or 1 Road, A.
            val locationInfo = if (getString(R.string.language) == "zh-tw") model.town + model.address else "${model.address}, ${model.town}"
            binding.contentLocationInfo.text = locationInfo

            // One listener serves both the map button and the location row; it opens the
            // MapFragment activity with the title, address, category, optional first image and a
            // lat,lng string.
            val onClick = View.OnClickListener { view ->
                val intent = Intent(this, MapFragment::class.java)
                intent.putExtra("nav_title", resources.getString(R.string.scenic_location))
                intent.putExtra("title", model.name)
                intent.putExtra("subtitle", model.address)
                intent.putExtra("category", "Scenic")
                if (imgs.isNotEmpty()) intent.putExtra("img_url", imgs[0])
                intent.putExtra("point", "${model.latitude},${model.longitude}")
                startActivity(intent)
            }
            // With an address but no coordinates, the map fragment stays visible but is never set
            // up.
            if (model.latitude.isNotEmpty() && model.longitude.isNotEmpty()) initMap(model.latitude.toDouble(), model.longitude.toDouble())
            binding.contentMainLinkArea.contentBtnMap.setOnClickListener(onClick)
            binding.contentLocationInfoLayout.setOnClickListener(onClick)
        } else {
            binding.contentMainLinkArea.contentBtnMap.alpha = 0.5f
            grayScale(binding.contentMainLinkArea.contentIconNavication)
            binding.contentLocationInfoLayout.visibility = View.GONE

            val t = supportFragmentManager.beginTransaction()
            t.hide(mapInfoWindowFragment).commit()
        }

        // Phone, website, ticket, reminder and parking follow one pattern: a non-empty string
        // fills the row or wires the shortcut, an empty one hides the row or dims and greys the
        // button, which then gets no click handler.
        if (model.tel != "") {
            binding.contentTel.text = model.tel
            val onCall = View.OnClickListener { view -> callPhone(this, model.tel) }
            binding.contentTel.setOnClickListener(onCall)
            binding.contentMainLinkArea.contentBtnPhone.setOnClickListener(onCall)
        } else {
            binding.contentTelLayout.visibility  = View.GONE
            binding.contentMainLinkArea.contentBtnPhone.alpha = 0.5f
            grayScale(binding.contentMainLinkArea.contentIconPhone)
        }

        if (model.official_site != "") {
            binding.contentMainLinkArea.contentBtnWebsite.setOnClickListener { view -> openBrowser(this, model.official_site) }
        } else {
            binding.contentMainLinkArea.contentBtnWebsite.alpha = 0.5f
            grayScale(binding.contentMainLinkArea.contentIconWebsite)
        }

        // Opening hours come from three sources in priority order: the per-weekday google_opening
        // list, then the free-text open_time, otherwise the section is hidden.
        if (model.google_opening.isNotEmpty()) {
            var openTime: String
            var openTimeText = ""
            var start = 0
            var end = 0

            // highlight today's line; Calendar counts Sunday as 1
            model.google_opening.indices.forEach { i ->
                val open = model.google_opening[i]
                // Index 0 is matched to Sunday. With lines of 10, 12 and 11 characters on a Monday
                // (DAY_OF_WEEK 2, index 1), start is 11, after the first line and its newline, and
                // end is 23. If the list is shorter than today's index, start and end stay 0.
                if (i == Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1) {
                    start = openTimeText.length
                    end = openTimeText.length + open.weekday_text.length
                }

                openTime = open.weekday_text + "\n"
                openTimeText += openTime
            }

            val ssb = SpannableString(openTimeText)
            // Today's line is coloured green; an empty 0 to 0 range leaves all text plain.
            ssb.setSpan(ForegroundColorSpan(Color.rgb(2, 171, 57)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.contentOpentime.text = ssb
        } else if (model.open_time.length > 1) {
            binding.contentOpentime.text = model.open_time
        } else {
            binding.contentOpentimeLayout.visibility  = View.GONE
        }

        if (model.ticket != "") {
            binding.contentTicketInfo.text = model.ticket
        } else {
            binding.contentTicketLayout.visibility  = View.GONE
        }

        if (model.remind != "") {
            binding.contentRemindInfo.text = model.remind
        } else {
            binding.contentRemindLayout.visibility  = View.GONE
        }

        if (model.parking != "") {
            binding.contentParkingInfo.text = model.parking
        } else {
            binding.contentParkingLayout.visibility  = View.GONE
        }

        if (model.fun_guide.isNotEmpty()) {
            // Each guide line is inflated without a parent, so the item root's layout params are
            // not applied, and is appended to funContent in list order.
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            for (s in model.fun_guide) {
                val view = inflater.inflate(R.layout.fun_guide_item, null, false)
                view.findViewById<TextView>(R.id.text).text = s
                binding.funContent.addView(view)
            }
        } else {
            binding.funContent.visibility = View.GONE
        }

        if (model.tag.isNotEmpty()) {
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Each tag becomes a chip in the tag container, in list order; an empty tag list hides
            // the container.
            for (s in model.tag) {
                val view = inflater.inflate(R.layout.content_chip, null, false)
                val chip = view.findViewById<Chip>(R.id.chip)
                chip.text = s
                binding.contentTagLayout.tagContent.addView(chip)
            }
        } else {
            binding.contentTagLayout.tagLayout.visibility = View.GONE
        }

        // The nearby bus stop button exists only for the zh-tw language resource; it passes the
        // raw latitude and longitude strings to the NearStopFragment activity.
        if (getString(R.string.language) == "zh-tw") {
            binding.contentMainLinkArea.contentBtnBus.setOnClickListener {
                val intent = Intent(this, NearStopFragment::class.java)
                intent.putExtra("latitude", model.latitude)
                intent.putExtra("longitude", model.longitude)
                startActivity(intent)
            }
        } else {
            binding.contentMainLinkArea.contentBtnBus.visibility = View.GONE
        }
    }

    /**
     * Sets up a static preview map: my-location, the map toolbar and all gestures are turned off,
     * and one marker is placed at the spot with the camera at zoom 15.5.
     */
    private fun initMap(latitude: Double, longitude: Double) {
        mapInfoWindowFragment.getMapAsync {  googleMap ->
            googleMap.isMyLocationEnabled = false
            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.uiSettings.setAllGesturesEnabled(false)
            val marker = googleMap.addMarker(MarkerOptions().position(LatLng(latitude, longitude)))
            // The info window opens one second later through a handler on the current thread;
            // addMarker may return null, so the call is guarded.
            Handler().postDelayed({ marker?.showInfoWindow() }, 1000)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 15.5f))
        }
    }
}
