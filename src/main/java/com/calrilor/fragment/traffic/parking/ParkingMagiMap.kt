/*
 * Shows parking lots on a map screen. Once the map is ready, each camera stop sends the centre and
 * the visible corners to ParkingViewModel, and the resulting magiList becomes markers. Tapping a
 * marker, or arriving with a matching uid extra, pans to it and opens an interactive info window
 * holding a ParkingMagiMapInfoFragment built from the marker's tagged model. poiIdList is shared
 * by the observer and the map, and it keeps each lot from being drawn twice. viewModel must be set
 * before initMap runs, because initMap observes it and its idle listener sends requests through
 * it.
 */
package com.calrilor.fragment.traffic.parking

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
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
import com.calrilor.fragment.traffic.parking.model.ParkingMagiModel
import com.calrilor.fragment.traffic.parking.model.ParkingRepository
import com.calrilor.fragment.traffic.parking.model.ParkingViewModel
import com.calrilor.fragment.traffic.parking.model.ParkingViewModelFactory
import com.calrilor.util.setStatusBarExtend

class ParkingMagiMap : BaseActivity() {

    /**
     * Holds the info windows drawn over the map. It is taken from the map fragment in initMap, so
     * it is unset until initMap runs.
     */
    lateinit var infoWindowManager: InfoWindowManager

    private lateinit var binding: MapParkingBinding
    private lateinit var map: GoogleMap
    private lateinit var viewModel: ParkingViewModel

    /**
     * Holds the uids of lots that already have a marker. Entries are only added and never removed,
     * matching markers that stay on the map for the activity's life.
     */
    private val poiIdList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.map_parking)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        this.setStatusBarExtend()
        // Created before initMap, because initMap observes viewModel.magiList and the idle
        // listener calls getData.
        viewModel = ViewModelProvider(this, ParkingViewModelFactory(ParkingRepository())).get(ParkingViewModel::class.java)
        initLocation()
        initMap()
    }

    fun initMap() {
        val infoWindowFragment = supportFragmentManager.findFragmentById(R.id.map) as MapInfoWindowFragment
        // setHideOnFling(true) closes an open info window when the map is flung.
        infoWindowManager = infoWindowFragment.infoWindowManager().apply { setHideOnFling(true) }
        infoWindowFragment.getMapAsync {
            map = it
            map.setOnMarkerClickListener { marker ->
                showMarkerDialog(marker)
                // Returning true consumes the click, so the map's own info window and centring
                // don't run; showMarkerDialog does both instead.
                true
            }

            // On each camera stop, data for the current view is reloaded. farRight is the
            // top-right corner of the visible region and nearLeft is the bottom-left corner.
            infoWindowManager.setOnCameraIdleListener {
                val cameraPosition = map.cameraPosition
                val topRight = map.projection.visibleRegion.farRight
                val bottomLeft = map.projection.visibleRegion.nearLeft
                val lat = cameraPosition.target.latitude
                val lng = cameraPosition.target.longitude
                getData(lat, lng, bottomLeft, topRight)
            }
            // Puts the camera on the default position at zoom 15 at once; the block below may move
            // it again.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(Global.Variable.default_latitude,
                Global.Variable.default_longitude), 15f))
            runOnUiThread {
                // Priority: position passed in the intent, then current location, then the default position
                val defaultPos = intent.getDoubleExtra("latitude", 0.0) == 0.0
                if (!defaultPos) {
                    val lat = intent.getDoubleExtra("latitude", 0.0)
                    val lng = intent.getDoubleExtra("longitude", 0.0)
                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 15f))
                } else {
                    if (location.value != null) {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            LatLng(location.value!!.latitude,
                                location.value!!.longitude),
                            15f))
                    } else {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(Global.Variable.default_latitude,
                            Global.Variable.default_longitude), 15f))
                    }
                }
            }
        }

        // Only uids not yet in poiIdList get a marker. An empty result shows the toast but leaves
        // the existing markers in place. Markers wait for the map, as a list kept over a restart comes
        // before the map is ready.
        viewModel.magiList.observe(this) { list -> infoWindowFragment.getMapAsync {
            if (list.isEmpty()) {
                Toast.makeText(this, "搜尋的範圍內沒有任何的停車場", Toast.LENGTH_SHORT).show()
            }
            var tempMarker: Marker? = null
            for (model in list) {
                // A lot whose marker could not be added is not recorded, so it is tried again on
                // the next result.
                if (!poiIdList.contains(model.uid)) {
                    val marker = map.addMarker(MarkerOptions()
                        .position(LatLng(model.lat, model.lng))
                        .title(model.name)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_content_parking_info)))
                    if (marker != null) {
                        marker.tag = model
                        // Only a newly added marker can match the uid extra, and if several match,
                        // the last one is opened.
                        if (model.uid == intent.getStringExtra("uid")) {
                            tempMarker = marker
                        }
                        poiIdList.add(model.uid)
                    }
                }
            }
            // Opens the info window for the lot named in the intent once its marker exists.
            tempMarker?.let { showMarkerDialog(it) }
        } }

    }

    fun showMarkerDialog(marker: Marker) {
        val specification = InfoWindow.MarkerSpecification(
            0,
            60
        )
        // Pans to the marker over 100 ms and opens the window only when the pan finishes. If the
        // pan is cancelled, for example by another camera move, no window opens.
        map.animateCamera(
            CameraUpdateFactory.newLatLng(marker.position), 100, object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    val infoWindow = InfoWindow(
                        marker,
                        specification,
                        ParkingMagiMapInfoFragment.newInstance(marker)
                    )
                    infoWindowManager.toggle(infoWindow, true)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Only the centre goes into the Param; the corners are passed separately to getMagiData.
     */
    fun getData(lat: Double, lng: Double, bottomLeft: LatLng, topRight: LatLng) {
        val param = ParkingMagiModel.Param()
        param.latitude = lat
        param.longitude = lng
        viewModel.getMagiData(param, bottomLeft, topRight)
    }

}
