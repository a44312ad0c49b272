/*
 * Shows places as markers on a Google map, built either from a list passed in the launching intent
 * or from a view-model query driven by intent filters. onCreate sets up the toolbar and view model
 * and requests the map asynchronously, so everything that needs the map is wired in onMapReady.
 * Tapping a marker asks the view model for a distance matrix from the inherited location to that
 * marker, and each distance result re-renders the selected marker's info window and pans to it.
 * Tapping an info window opens a detail screen chosen by the marker's MapModel type.
 */
package com.calrilor.fragment.map

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.SearchMapBinding
import com.calrilor.fragment.find.scenic.ScenicContentFragment
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.stay.StayContentFragment
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.fragment.map.enumeration.MapItemType
import com.calrilor.fragment.map.viewModel.MapViewModel
import com.calrilor.fragment.map.viewModel.MapViewModelFactory
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.model.ImageModel
import com.calrilor.model.MapModel
import com.calrilor.model.repository.DistanceMatrixRepository
import com.calrilor.util.setStatusBarExtend
import java.io.Serializable

class SearchMap : BaseActivity(), OnMapReadyCallback {
    private lateinit var map: GoogleMap
    private lateinit var viewModel: MapViewModel
    /**
     * The marker last tapped while a location was known, read later by the distance observer and
     * its delayed runnable.
     */
    private var currentMarker: Marker? = null
    lateinit var binding: SearchMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@SearchMap, R.layout.search_map)
        binding.toolbarTitle.text = "旅遊地圖"
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        setStatusBarExtend(this)

        // The view model is built through a factory holding five repositories, and the provider
        // keeps one instance per activity across configuration changes.
        viewModel = ViewModelProvider(
            this,
            MapViewModelFactory(ScenicRepository(), ShopRepository(), StayRepository(), FavoriteRepository(),DistanceMatrixRepository())
        ).get(MapViewModel::class.java)

        // getMapAsync calls onMapReady later, so the lateinit map field must not be touched before
        // that callback.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        initLocation()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        map.isMyLocationEnabled = true

        // Returning true consumes the click, so the map does not open the info window or move the
        // camera itself; that happens in the distance observer once a result arrives. With no
        // location value the tap does nothing and currentMarker keeps its old value.
        map.setOnMarkerClickListener { marker ->
            location.value?.also {
                val endLat = marker.position.latitude
                val endLong = marker.position.longitude
                viewModel.getDistanceMatrix(baseContext, it.latitude, it.longitude, endLat, endLong)
                currentMarker = marker
            }
            true
        }
        // Info windows are drawn as a snapshot when shown, so hiding and showing again makes the
        // adapter run getInfoWindow anew with the latest duration. The delayed call after 1000 ms
        // reads currentMarker when it runs, which may by then be a different marker.
        viewModel.distanceMatrix.observe(this) {
            currentMarker.also {
                it?.let {
                    it.showInfoWindow()
                    it.hideInfoWindow()
                    Handler().postDelayed({ currentMarker!!.showInfoWindow() }, 1000)
                    map.animateCamera(CameraUpdateFactory.newLatLng(it.position))
                }
            }
        }

        // Each tap flips the map's traffic layer and swaps the button icon to match the new state.
        binding.mapBtnTraffic.setOnClickListener {
            if (!map.isTrafficEnabled) {
                map.isTrafficEnabled = true
                binding.mapBtnTraffic.setImageResource(R.drawable.btn_map_traffic_check)
            } else {
                map.isTrafficEnabled = false
                binding.mapBtnTraffic.setImageResource(R.drawable.btn_map_traffic)
            }
        }
        map.setInfoWindowAdapter(CustomInfoWindowAdapter())
        // The tag read here is the MapModel that paserMarker attached. "Food" and "Shop" both open
        // the shop screen, and any other type gives a null intent so nothing starts.
        map.setOnInfoWindowClickListener {
            val mapModel = it.tag as MapModel
            val id = mapModel.id
            val intent = when (mapModel.type) {
                "Scenic" -> {
                    Intent(this, ScenicContentFragment::class.java).apply {
                        putExtra("model", viewModel.getScenicModel(lang, id) as Serializable)
                    }
                }
                "Food" -> {
                    Intent(this, ShopContentFragment::class.java).apply {
                        putExtra("model", viewModel.getShopModel(lang, id) as Serializable)
                    }
                }
                "Shop" -> {
                    Intent(this, ShopContentFragment::class.java).apply {
                        putExtra("model", viewModel.getShopModel(lang, id) as Serializable)
                    }
                }
                "Stay" -> {
                    Intent(this, StayContentFragment::class.java).apply {
                        putExtra("model", viewModel.getStayModel(lang, id) as Serializable)
                    }
                }
                else -> null
            }
            intent?.let { i -> startActivity(i) }
        }
        setTargetMarker()
    }

    private fun setTargetMarker() {
        // A "list" extra takes precedence and is drawn at once; otherwise the other extras become
        // a query whose result arrives through viewModel.list, with missing strings sent as empty.
        intent.getSerializableExtra("list")?.also {
            initMapCamera(paserMarker(it as List<MapModel>))
        } ?: run {
            val types = intent.getSerializableExtra("types") as List<MapItemType>
            val zipcodes = intent.getStringExtra("zipcodes") ?: ""
            val category = intent.getStringExtra("category") ?: ""
            val keyword = intent.getStringExtra("keyword") ?: ""
            viewModel.getMapList(getString(R.string.language), keyword, types, zipcodes, category)
            // Each emitted list adds its markers and reframes the camera, and a null emission is
            // ignored.
            viewModel.list.observe(this) {
                it?.also { list ->
                    initMapCamera(paserMarker(list))
                }
            }
        }
    }

    /**
     * For each model a marker is added; if addMarker returns null, `?: continue` skips that model,
     * so only added markers get an image URL and a tag. The loop variable shadows the map field.
     */
    private fun paserMarker(list: List<MapModel>): List<Marker> {
        val markers = mutableListOf<Marker>()
        for (map in list) {
            markers.add(createdMarker(LatLng(map.latitude, map.longitude), map.title, "", map.type)?.also {
                // The URL is stored on the model itself, with an empty string standing for no
                // image, which the adapter checks before loading.
                map.imageUrl = ImageModel().get(map.id, map.type, "thumbnail") ?: ""
                it.tag = map
            } ?: continue)
        }
        return markers
    }

    /**
     * With markers, the camera fits a bounds box holding every marker position, using the display
     * size and 200 px padding; with none, it falls back to a fixed coordinate at zoom 12.
     */
    private fun initMapCamera(markers: List<Marker>) {
        if (markers.isNotEmpty()) {
            val builder = LatLngBounds.Builder()
            for (marker in markers) {
                builder.include(marker.position)
            }
            val bounds = builder.build()
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels, 200)
            map.moveCamera(cu)
        } else {
            val init = CameraUpdateFactory.newLatLngZoom(LatLng(25.0554853, 121.5176655), 12f) // 設定參數為：經緯度,縮放
            map.moveCamera(init)
        }
    }

    /**
     * Chooses the icon by type, so "Food" and any unknown type get the default icon.
     */
    private fun createdMarker(latlng: LatLng, title: String?, snippet: String?, type: String): Marker? {
        val icon = when (type) {
            "Scenic" -> R.drawable.icon_map_attraction
            "Shop" -> R.drawable.icon_map_consume
            "Stay" -> R.drawable.icon_map_accommodation
            else -> R.drawable.icon_map_default
        }
        return map.addMarker(MarkerOptions()
                .position(latlng)
                .title(title)
                .snippet(snippet)
                .icon(BitmapDescriptorFactory.fromResource(icon)))
    }

    /**
     * One info window view is inflated once and reused for every marker, so each field is reset or
     * rewritten on each call. getInfoContents returns null because getInfoWindow supplies the
     * whole window.
     */
    inner class CustomInfoWindowAdapter : GoogleMap.InfoWindowAdapter {

        private val mWindow: View = layoutInflater.inflate(R.layout.search_map_info_window_distance_matrix, null)
        private val img: ImageView = mWindow.findViewById(R.id.image)

        override fun getInfoWindow(marker: Marker): View {
            // Resetting to the placeholder first keeps a previous marker's picture from showing
            // when this model has no image URL.
            img.setImageResource(R.drawable.not_found_list_default)
            val mapModel = marker.tag as MapModel
            if (mapModel.imageUrl.isNotEmpty()) {
                Picasso.get().load(mapModel.imageUrl).into(img)
            }
            val opentime = mWindow.findViewById<TextView>(R.id.opentime)
            val duration = mWindow.findViewById<TextView>(R.id.gallery_map_item_duration)
            // The duration row shows only for a non-empty duration; when no distance result exists
            // yet, the row keeps the visibility it had from the previous render.
            viewModel.distanceMatrix.value?.let {
                if (it.duration.isNotEmpty()) {
                    mWindow.findViewById<LinearLayout>(R.id.gallery_map_item_layout).visibility = View.VISIBLE
                    duration.text = it.duration
                } else {
                    mWindow.findViewById<LinearLayout>(R.id.gallery_map_item_layout).visibility = View.GONE
                }
            }
            opentime.text = mapModel.subtitle
            mWindow.findViewById<TextView>(R.id.title).text = marker.title
            return mWindow
        }

        override fun getInfoContents(marker: Marker): View? {
            return null
        }
    }
}
