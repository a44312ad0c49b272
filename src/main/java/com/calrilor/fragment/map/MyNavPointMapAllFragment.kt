/*
 * Shows every navigation point as a Google Map marker, with an icon that depends on whether the
 * point is checked. Tapping a marker requests the travel distance and time from the user's
 * location, and tapping its info window opens a detail screen. onCreate fills the layout, calls
 * initMap(), then builds the view model and fills the progress counters. The map callback reads
 * viewModel, which is assigned only after initMap() returns. Marker snippets hold a JSON object
 * with content_id and type, written in setTargetMarker and read back in the info-window click
 * listener, while CustomInfoWindowAdapter reads the view model's latest distance result each time
 * a window is drawn.
 */
package com.calrilor.fragment.map

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.squareup.picasso.Callback
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.MyMapFragmentBinding
import com.calrilor.fragment.find.shop.model.ShopModel
import com.calrilor.fragment.find.stay.model.StayModel
import com.calrilor.fragment.map.viewModel.MyNavPointMapViewModel
import com.calrilor.fragment.map.viewModel.MyNavPointMapViewModelFactory
import com.calrilor.fragment.trigger.NavPointContentFragment
import com.calrilor.fragment.trigger.ScenicListTriggerFragment
import com.calrilor.fragment.trigger.ScenicTriggerFragment
import com.calrilor.fragment.trigger.ShopListTriggerFragment
import com.calrilor.fragment.trigger.ShopTriggerFragment
import com.calrilor.fragment.trigger.StayTriggerFragment
import com.calrilor.model.repository.DistanceMatrixRepository
import com.calrilor.model.repository.NavAreaRepository
import com.calrilor.util.setStatusBarExtend

import org.json.JSONObject

class MyNavPointMapAllFragment : BaseActivity() {
    private lateinit var binding: MyMapFragmentBinding
    private lateinit var viewModel: MyNavPointMapViewModel
    /**
     * Set only inside the getMapAsync callback, so setTargetMarker and initMapCamera can run only
     * after the map is ready.
     */
    lateinit var map: GoogleMap
    /**
     * The marker tapped last while a location was known; the distance observer uses it to decide
     * which info window to open.
     */
    private var currentMarker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.my_map_fragment)
        binding.lifecycleOwner = this
        val toolbar: Toolbar = binding.toolbar
        initToolbar(toolbar)
        setStatusBarExtend(this)
        binding.navTitle.text = getString(R.string.my_timeline)

        // getLocation() is read later in the map callback, both to enable the my-location layer
        // and to give the start point for distance requests.
        initLocation()
        initMap()

        val factory = MyNavPointMapViewModelFactory(NavAreaRepository(), DistanceMatrixRepository())
        viewModel = ViewModelProvider(this, factory).get(MyNavPointMapViewModel::class.java)
        val progress = viewModel.getProgress(getLang())
        binding.apply {
            progressHave.text = (getString(R.string.progress_have, progress["finish"]))
            // The not-visited count is total minus finish, both converted with toInt(); for
            // example total 10 and finish 4 shows 4 visited and 6 not visited.
            progressNotGo.text = (getString(R.string.progress_not_go, progress["total"]?.toInt()!!-progress["finish"]?.toInt()!!))
        }
    }

    private fun initMap() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync {
            map = it
            // The my-location layer is turned on only if a location value already exists when the
            // map becomes ready.
            map.isMyLocationEnabled = getLocation().value != null
            map.setInfoWindowAdapter(CustomInfoWindowAdapter())

            // Returning true consumes the click, so the map skips its default centering and window
            // opening; the window is opened from the distance observer instead.
            map.setOnMarkerClickListener { marker ->
                getLocation().value?.let {
                    viewModel.getDistanceMatrix(
                        baseContext,
                        it.latitude,
                        it.longitude,
                        marker.position.latitude,
                        marker.position.longitude
                    )

                    // currentMarker changes only when a location is known, so without a location a
                    // tap requests nothing and leaves the previous marker selected.
                    currentMarker = marker
                }
                true
            }

            // getInfoWindow builds the window as a snapshot when it is shown, so after a new
            // distance result the window is shown and hidden at once and then shown again 1000 ms
            // later through a main-thread Handler. That lets render() pick up the new values,
            // while the camera pans to the marker.
            viewModel.distanceMatrix.observe(this) {
                currentMarker?.let {
                    it.showInfoWindow()
                    it.hideInfoWindow()
                    Handler().postDelayed({
                        currentMarker!!.showInfoWindow()
                    }, 1000)

                    map.animateCamera(CameraUpdateFactory.newLatLng(it.position))
                }
            }

            // The snippet is parsed as JSON to get content_id back, which relies on each marker
            // having been added by setTargetMarker.
            map.setOnInfoWindowClickListener { marker ->
                val json = JSONObject(marker.snippet)

                // The screen is chosen by template_id: 8 sends the first attraction to
                // ScenicTriggerFragment, 6 and 5 pass the whole shop or attraction list as an
                // ArrayList, 9 is split below, and any other value sends the full detail object to
                // NavPointContentFragment. Every intent carries the timeline string as nav_title.
                viewModel.getDetail(getLang(), json.getInt("content_id")) {
                    var readmoreIntent: Intent? = null
                    when (it.template_id) {
                        8 -> {
                            readmoreIntent = Intent(this, ScenicTriggerFragment::class.java)
                            val model = it.getAttractions()[0]
                            readmoreIntent.putExtra("nav_title", getString(R.string.my_timeline))
                            readmoreIntent.putExtra("title", it.name)
                            readmoreIntent.putExtra("model", model)
                        }

                        6 -> {
                            readmoreIntent = Intent(this, ShopListTriggerFragment::class.java)
                            readmoreIntent.putExtra("nav_title", getString(R.string.my_timeline))
                            readmoreIntent.putExtra("title", it.name)
                            readmoreIntent.putExtra("model", ArrayList(it.getShops())
                            )
                        }

                        5 -> {
                            readmoreIntent = Intent(this, ScenicListTriggerFragment::class.java)
                            readmoreIntent.putExtra("nav_title", getString(R.string.my_timeline))
                            readmoreIntent.putExtra("title", it.name)
                            readmoreIntent.putExtra("model", ArrayList(it.getAttractions())
                            )
                        }

                        9 -> {
                            // The first isAccommodaton() flag decides whether the first getShops()
                            // entry is cast to StayModel or to ShopModel and which screen receives
                            // it.
                            if (it.isAccommodaton()[0]) {
                                readmoreIntent = Intent(this, StayTriggerFragment::class.java)
                                val model = it.getShops()[0] as StayModel
                                readmoreIntent.putExtra("nav_title", getString(R.string.my_timeline))
                                readmoreIntent.putExtra("title", it.name)
                                readmoreIntent.putExtra("model", model)
                            } else {
                                readmoreIntent = Intent(this, ShopTriggerFragment::class.java)
                                val model = it.getShops()[0] as ShopModel
                                readmoreIntent.putExtra("nav_title", getString(R.string.my_timeline))
                                readmoreIntent.putExtra("title", it.name)
                                readmoreIntent.putExtra("model", model)
                            }
                        }

                        else -> {
                            readmoreIntent = Intent(this, NavPointContentFragment::class.java)
                            readmoreIntent.putExtra("nav_title", getString(R.string.my_timeline))
                            readmoreIntent.putExtra("model", it)
                        }
                    }
                    startActivity(readmoreIntent)
                }
            }
            setTargetMarker()
        }
    }

    /**
     * Adds one marker per point from getAllNavPointList for the current language, using the
     * progress_have icon when isCheck is set and progress_not_go otherwise, then fits the camera
     * to the markers.
     */
    fun setTargetMarker() {
        val markerList = ArrayList<Marker?>()
        var marker: Marker? = null

        for (data in viewModel.getAllNavPointList(getLang())) {
            val json = JSONObject()
            json.put("content_id", data.content_id)
            json.put("type", data.type)
            marker = map.addMarker(
                MarkerOptions()
                    .position(LatLng(data.coordinate_nlat!!, data.coordinate_elong!!))
                    .title(data.name)
                    .snippet(json.toString())
            )
            // addMarker may return null; only non-null markers get an icon and are collected for
            // the camera bounds.
            marker?.let {
                if (data.isCheck) {
                    it.setIcon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.progress_have
                        )
                    )
                } else {
                    it.setIcon(
                        BitmapDescriptorFactory.fromResource(
                            R.drawable.progress_not_go
                        )
                    )
                }
                markerList.add(it)
            }
        }

        initMapCamera(markerList)
    }

    /**
     * With at least one marker, the camera fits the bounds of all marker positions; with none, it
     * centers on the Global default coordinates at zoom 12.
     */
    private fun initMapCamera(mMarkerList: ArrayList<Marker?>) {
        if (mMarkerList.isNotEmpty()) {
            val boundsBuilder = LatLngBounds.Builder()
            mMarkerList.forEach {
                it?.let {
                    boundsBuilder.include(it.position)
                }
            }
            val bounds = boundsBuilder.build()

            val metrics = resources.displayMetrics
            val width = metrics.widthPixels
            val height = metrics.heightPixels
            // Padding is in pixels, applied inside the full-screen width and height used for the
            // bounds.
            val padding = 40

            // Because width and height are passed in, this form of newLatLngBounds does not have
            // to wait for the map view's own layout size.
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
            map.moveCamera(cu)
        } else {
            val cu = CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    Global.Variable.default_latitude,
                    Global.Variable.default_longitude
                ), 12f
            )
            map.moveCamera(cu)
        }
    }

    /**
     * 自訂 info window 樣式
     */
    inner class CustomInfoWindowAdapter() : GoogleMap.InfoWindowAdapter {
        // 1. 繪製視窗外觀
        private val mWindow: View =
            layoutInflater.inflate(R.layout.custom_map_info_window_distance_matrix, null)

        /**
         * Returning a view here replaces the whole default window frame, so getInfoContents is not
         * consulted; the one inflated mWindow is reused for every marker.
         */
        override fun getInfoWindow(marker: Marker): View? {
            // 調用以下自定義方法，呈現標記和代碼片段內容。
            render(marker, mWindow)
            return mWindow
        }

        // 呼叫 getInfoWindow(Marker) 之後，將會呼叫下面程式
        // 2. 如何在視窗內繪製文字
        private fun render(marker: Marker, view: View) { // Set up the title.
            val title = view.findViewById<TextView>(R.id.title)
            title.text = marker.title

            val distance = view.findViewById<TextView>(R.id.gallery_map_item_distance)
            val duration = view.findViewById<TextView>(R.id.gallery_map_item_duration)

            // The distance row is made visible once any result exists and shows whatever
            // distanceMatrix currently holds; nothing here hides it again.
            if (viewModel.distanceMatrix.value != null) {
                val layout = view.findViewById<LinearLayout>(R.id.gallery_map_item_layout)
                layout.visibility = View.VISIBLE
                distance.text = viewModel.distanceMatrix.value!!.distance
                duration.text = viewModel.distanceMatrix.value!!.duration
            }

        }

        override fun getInfoContents(marker: Marker): View? {
            return null
        }
    }

    /**
     * A Picasso callback that, after an image load succeeds, redraws the marker's window by hiding
     * and showing it, but only while that window is already shown.
     */
    private inner class InfoWindowRefresher(private val marker: Marker) : Callback {
        override fun onSuccess() {
            if (marker == null) {
                return
            }
            if (!marker.isInfoWindowShown) {
                return
            }
            // InfoWindow 重新掛出來
            marker.hideInfoWindow()
            marker.showInfoWindow()
        }

        /**
         * Load errors are ignored, so the window keeps its current content.
         */
        override fun onError(e: Exception) {}
    }
}
