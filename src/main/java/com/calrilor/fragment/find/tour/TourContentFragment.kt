/*
 * Shows the detail screen for one tour passed in the launching intent: it fills the header rows,
 * renders the intro HTML in a WebView, builds a per-day stop list and plots every stop on a Google
 * Map. onCreate reads the TourModel extra first because the header, initMap and initDaylist all
 * read model. Both the list and the map walk model.daylist_format, whose outer index is the day
 * and whose inner entries are that day's stops. Tapping a stop asks the view model for the
 * matching scenic, shop or stay record and opens its detail screen, while markers are added only
 * once the map arrives asynchronously.
 */
package com.calrilor.fragment.find.tour

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.TourContentBinding
import com.calrilor.fragment.find.scenic.ScenicContentFragment
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.stay.StayContentFragment
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.fragment.find.tour.model.TourModel
import com.calrilor.fragment.find.tour.repo.TourRepository
import com.calrilor.fragment.find.tour.viewModel.TourViewModel
import com.calrilor.fragment.find.tour.viewModel.TouriewModelFactory
import com.calrilor.util.formatHtmlData
import com.calrilor.util.getImageResourseID
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import com.calrilor.widget.TourMap

class TourContentFragment : BaseActivity() {
    private lateinit var binding: TourContentBinding

    /**
     * Set once in onCreate from the "model" extra and read by every other method here.
     */
    lateinit var model: TourModel

    private lateinit var viewModel: TourViewModel

    /**
     * Assigned only inside the getMapAsync callback, so it may be read only from code that runs
     * after that callback, such as setTargetMarker.
     */
    lateinit var map: GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to a non-null TourModel throws if the extra is absent or of another type.
        model = intent.getSerializableExtra("model") as TourModel
        // The factory hands the view model all four repositories it needs for the stop lookups
        // made in the day-list click handlers.
        viewModel = ViewModelProvider(this, TouriewModelFactory(TourRepository(), ScenicRepository(), ShopRepository(), StayRepository())).get(TourViewModel::class.java)
        binding =
            DataBindingUtil.setContentView(this, R.layout.tour_content)
        // Lets LiveData used in the layout's binding expressions follow this activity's lifecycle.
        binding.lifecycleOwner = this
        val toolbar = binding.toolbar
        initToolbar(toolbar)
        setStatusBarExtend(this)
        sendTracker("行程", model.title)

        // The map setup only registers a callback here; the markers appear later, after the map is
        // ready.
        initMap()
        initDaylist()

        binding.contentTitle.text = model.title
        // A day count of 0 hides the whole row instead of showing an empty count; 3 is formatted
        // through the tour_days string with the argument 3.
        if (model.day != 0) {
            binding.daycount.text = this.getString(R.string.tour_days, model.day)
        } else {
            binding.daycountLayout.visibility = View.GONE
        }

        // Empty season, transport and activity strings hide their rows, so only filled fields are
        // shown.
        if (model.season.isNotEmpty()) {
            binding.season.text = model.season
        } else {
            binding.seasonLayout.visibility = View.GONE
        }

        if (model.transport.isNotEmpty()) {
            binding.transport.text = model.transport
        } else {
            binding.transportLayout.visibility = View.GONE
        }

        if (model.activity.isNotEmpty()) {
            binding.type.text = model.activity
        } else {
            binding.typeLayout.visibility = View.GONE
        }

        binding.contentDescription.apply {
            webChromeClient = WebChromeClient()
            settings.layoutAlgorithm =
                WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

            // The intro is run through formatHtmlData and loaded with no base URL, so relative
            // links in it have nothing to resolve against.
            loadDataWithBaseURL(null, formatHtmlData(model.intro), "text/html; charset=utf-8", "utf-8", null)
        }
    }

    private fun initDaylist() {
        val linearLayout = findViewById<LinearLayout>(R.id.daylist_layout)
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // With no days the whole day section is hidden and no rows are inflated.
        if (model.daylist_format.isNotEmpty()) {
            for (day in model.daylist_format.indices) {
                // Index 0 is shown as day 1, index 1 as day 2, and so on.
                val dayText = day + 1
                // Inflated without a parent; addView then attaches it to the list container.
                val dayTitle = inflater.inflate(R.layout.tour_daylist_title_layout, null, false)
                val title = dayTitle.findViewById<TextView>(R.id.tour_daylist_title)
                title.text = this.getString(R.string.tour_days, dayText)
                linearLayout.addView(dayTitle)

                for (data in model.daylist_format[day]) {
                    val dayContent = inflater.inflate(R.layout.tour_daylist_content_layout, null, false)
                    // The content layout reuses the tour_daylist_title id for its text view.
                    val content = dayContent.findViewById<TextView>(R.id.tour_daylist_title)
                    content.text =data.name
                    linearLayout.addView(dayContent)

                    dayContent.setOnClickListener {
                        // "Attractions" opens a scenic page and "Shops" a shop page; every other
                        // type, "Accommodations" included, is looked up as a stay, and a null
                        // result makes the tap do nothing.
                        if (data.data_type == "Attractions") {
                            val scenicModel = viewModel.getScenic(lang, data.data_id)
                            if (scenicModel != null) {
                                val intent = Intent(this, ScenicContentFragment::class.java)
                                intent.putExtra("model", scenicModel)
                                intent.putExtra("currentPageName", "行程")
                                this.startActivity(intent)
                            }
                        } else if (data.data_type == "Shops") {
                            val shopModel = viewModel.getShop(lang, data.data_id)
                            if (shopModel != null) {
                                val intent = Intent(this, ShopContentFragment::class.java)
                                intent.putExtra("model", shopModel)
                                intent.putExtra("currentPageName", "行程")
                                this.startActivity(intent)
                            }
                        } else {
                            val stayModel = viewModel.getStay(lang, data.data_id)
                            if (stayModel != null) {
                                val intent = Intent(this, StayContentFragment::class.java)
                                intent.putExtra("model", stayModel)
                                intent.putExtra("currentPageName", "行程")
                                this.startActivity(intent)
                            }
                        }
                    }
                }
            }
        } else {
            binding.dayLayout.visibility = View.GONE
        }
    }

    fun initMap() {
        (supportFragmentManager.findFragmentById(R.id.map) as TourMap).getMapAsync { googleMap ->
            map = googleMap
            map.mapType = GoogleMap.MAP_TYPE_NORMAL

            // override InfoWindowAdapter to customize info window
            val infoWindowAdapter = CustomInfoWindowAdapter()
            map.setInfoWindowAdapter(infoWindowAdapter)

            map.uiSettings.isCompassEnabled = false

            setTargetMarker()
        }

        // keep the scroll container from stealing touch events while the map is dragged
        (supportFragmentManager.findFragmentById(R.id.map) as TourMap).setListener {
            // Stops the enclosing scroll layout from taking over the gesture, so dragging the map
            // pans it instead of scrolling the page.
            binding.mainLayout.requestDisallowInterceptTouchEvent(true)
            true
        }
    }

    private fun setTargetMarker() {
        val markerList = ArrayList<Marker>()
        for (index in model.daylist_format.indices) {
            for (dayList in model.daylist_format[index]) {
                // Unrecognised types fall back to the attraction icon.
                val markerIconString = when(dayList.data_type) {
                    "Attractions" -> "attraction"
                    "Shops" -> "shop"
                    "Accommodations" -> "accommodation"
                    else -> "attraction"
                }

                // The icon name combines type and day number, for example a shop on index 1 gives
                // "shop_map_day02".
                val markerImageName = String.format("%s_map_day0%d", markerIconString, index + 1)
                val imageResource = getImageResourseID(this, markerImageName)

                // Only non-null markers are kept, so the camera bounds cover only stops that were
                // actually placed.
                val newMarker = map.addMarker(
                    MarkerOptions()
                        .position(LatLng(dayList.coordinate_nlat, dayList.coordinate_elong))
                        .title(dayList.name)
                        .snippet(dayList.address)
                        .icon(
                            BitmapDescriptorFactory
                                .fromResource(imageResource)
                        )
                )

                if (newMarker != null) {
                    markerList.add(newMarker)
                }
            }
        }

        // At least one marker frames all stops; with none the camera centres on the global default
        // coordinates at zoom 15.
        if (markerList.size > 0) {
            val builder = LatLngBounds.Builder()
            for (marker in markerList) {
                builder.include(marker.position)
            }
            val bounds = builder.build()

            val width = resources.displayMetrics.widthPixels
            // The bounds are fitted to a box one third of the screen height; on a 1080 by 2340
            // screen that is 1080 by 780 with 108 pixels of padding.
            val height = resources.displayMetrics.heightPixels / 3
            val padding = (width * 0.1).toInt()

            // Giving an explicit width and height lets the camera move before the map view itself
            // has been laid out.
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
            map.moveCamera(cu)
        } else {
            val cu = CameraUpdateFactory.newLatLngZoom(LatLng(Global.Variable.default_latitude, Global.Variable.default_longitude), 15f)
            map.moveCamera(cu)
        }
    }

    inner class CustomInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
        /**
         * One inflated view is reused for every marker's info window and refilled on each call.
         */
        private val mWindow = layoutInflater.inflate(R.layout.tour_map_info_window, null)

        /**
         * Returning a view here replaces the whole default window frame, so getInfoContents is
         * never consulted.
         */
        override fun getInfoWindow(marker: Marker): View {
            render(marker, mWindow)
            return mWindow
        }

        override fun getInfoContents(marker: Marker): View? {
            return null
        }

        // Fills the title and snippet views of the info window
        private fun render(marker: Marker, view: View) {
            val title = marker.title
            val titleUi = view.findViewById<TextView>(R.id.title)
            if (title != null) {
                // Spannable string allows us to edit the formatting of the text.
                titleUi.text = SpannableString(title)
            } else {
                // Clearing to an empty string keeps the reused view from showing the previous
                // marker's title.
                titleUi.text = ""
            }
            val snippet = marker.snippet
            val snippetUi = view.findViewById<TextView>(R.id.snippet)
            if (snippet != null) {
                snippetUi.text = SpannableString(snippet)
            } else {
                snippetUi.text = ""
            }
        }
    }
}
