/*
 * Shows parking lots as markers on an in-app Google Map and opens a details bubble when one is
 * tapped. onCreate sets up the toolbar, builds ParkingViewModel from a ParkingRepository, then
 * runs initLocation, initMap and getData in that order. initMap needs viewModel to be set already,
 * because it observes viewModel.list. getData asks the view model for data in the app's language,
 * and each list it publishes becomes markers once the map is ready. A marker tap pans the camera
 * to it and then toggles a ParkingMapInfoFragment bubble through infoWindowManager.
 */
package com.calrilor.fragment.traffic.parking

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.appolica.interactiveinfowindow.InfoWindow
import com.appolica.interactiveinfowindow.InfoWindowManager
import com.appolica.interactiveinfowindow.fragment.MapInfoWindowFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.MapParkingBinding
import com.calrilor.fragment.traffic.parking.model.ParkingModel
import com.calrilor.fragment.traffic.parking.model.ParkingRepository
import com.calrilor.fragment.traffic.parking.model.ParkingViewModel
import com.calrilor.fragment.traffic.parking.model.ParkingViewModelFactory
import com.calrilor.util.setStatusBarExtend

/**
 * 停車場 - APP內地圖
 */

class ParkingMap : BaseActivity() {

    private lateinit var binding: MapParkingBinding
    private lateinit var map: GoogleMap
    private lateinit var viewModel: ParkingViewModel
    /**
     * Taken from the MapInfoWindowFragment in initMap; the camera callback in showMarkerDialog
     * uses it to show or hide the bubble.
     */
    lateinit var infoWindowManager: InfoWindowManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.map_parking)

        // Toolbar
        setSupportActionBar(this.binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setStatusBarExtend(this)

        // ViewModel
        this.viewModel = ViewModelProvider(this, ParkingViewModelFactory(ParkingRepository())).get(ParkingViewModel::class.java)

        // 位置資訊
        this.initLocation()

        // Map初始化
        this.initMap()

        // 取得資料
        this.getData()
    }

    /**
     * 地圖
     */
    fun initMap() {
        // The layout's map fragment must be a MapInfoWindowFragment, or this cast throws.
        val fragment = supportFragmentManager.findFragmentById(R.id.map) as MapInfoWindowFragment
        this.infoWindowManager = fragment.infoWindowManager()
        // An open bubble is hidden when the map is flung.
        this.infoWindowManager.setHideOnFling(true)
        fragment.getMapAsync { googleMap ->
            this.map = googleMap
            this.map.setOnMarkerClickListener { marker ->
                this.showMarkerDialog(marker)
                // Returning true consumes the tap, so the map's own title window and camera move
                // don't run; showMarkerDialog does both its own way.
                true
            }

            // 預設位置
            this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    LatLng(Global.Variable.default_latitude, Global.Variable.default_longitude), 15f)
            )

            runOnUiThread {

                // 預設定位置
                val param_latitude = intent.getDoubleExtra("latitude", 0.0)
                // The camera goes to the intent's latitude first, else the last location from
                // getLocation(), else the app default, always at zoom 15. A latitude of 0.0 counts
                // as absent, so an extra of (0.0, 121.5) falls through to the location or the
                // default.
                if (param_latitude != 0.0) {
                    // Longitude is only read when latitude is set; a missing longitude becomes
                    // 0.0.
                    val param_longitude = intent.getDoubleExtra("longitude", 0.0)
                    this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            LatLng(param_latitude, param_longitude), 15f)
                    )
                } else if (getLocation().value != null) {
                    val local_location = getLocation().value

                    this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            LatLng(local_location!!.latitude, local_location!!.longitude), 15f)
                    )
                } else {
                    this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            LatLng(Global.Variable.default_latitude, Global.Variable.default_longitude), 15f)
                    )
                }
            }
        }

        // 監聽資料變化
        // Markers wait for the map: a list kept over a restart comes before the map is ready.
        this.viewModel.list.observe(this, Observer { list -> fragment.getMapAsync {
            for (i in list) {
                if (i.coordinate.contains(",")) {
                    val latitude = i.coordinate.split(",")[0].toDouble()
                    val longitude = i.coordinate.split(",")[1].toDouble()

                    // 地圖標記
                    val marker = this.map.addMarker(MarkerOptions()
                            .position(LatLng(latitude, longitude))
                            .title(i.name)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_content_parking_info)))
                    // The model rides on the marker's tag; ParkingMapInfoFragment.newInstance
                    // casts it back to ParkingModel.
                    marker?.tag = i
                }
            }
        } })
    }

    /**
     * Marker泡泡
     */
    private fun showMarkerDialog(marker: Marker) {
        // The bubble is placed with offsets of 0 and 60 px from the marker.
        val showingTooltip = InfoWindow.MarkerSpecification(0, 60)
        // The camera pans to the marker over 100 ms. The bubble is built only in onFinish, so it
        // appears after the camera stops, and an interrupted pan shows nothing.
        this.map.animateCamera(
                CameraUpdateFactory.newLatLng(marker.position),
                100,
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {
                        val infoWindow = InfoWindow(
                                marker,
                                showingTooltip,
                                ParkingMapInfoFragment.newInstance(marker)
                        )
                        // toggle shows or hides the bubble for this marker, animated.
                        infoWindowManager.toggle(infoWindow, true)
                    }

                    override fun onCancel() {

                    }
                })
    }

    /**
     * 取得資料
     */
    private fun getData() {
        // request param
        val requestParam = ParkingModel.Param()
        // The request language comes from a string resource, so it follows the resource locale the
        // app resolves.
        requestParam.lang = getString(R.string.language)

        // Results arrive through viewModel.list, which initMap observes.
        this.viewModel.getData(requestParam)
    }
}
