/*
 * Shows one destination on a Google map and offers driving directions to it from the user's
 * current location. onCreate reads the destination's title, subtitle, coordinates, image URL and
 * category from the launching intent, builds the view model, and then requests the map
 * asynchronously. When the map is ready, it installs a custom info window adapter, adds the
 * destination marker and sets up the navigation button. The adapter loads the destination image
 * and observes the view model's distance and duration, redrawing an open info window whenever
 * either one arrives.
 */
package com.calrilor.fragment.map

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.Locale
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.MapFragmentWithNavigationBinding
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.fragment.map.viewModel.MapViewModel
import com.calrilor.fragment.map.viewModel.MapViewModelFactory
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.model.repository.DistanceMatrixRepository

class MapFragment : BaseActivity() {

    private lateinit var binding: MapFragmentWithNavigationBinding
    private lateinit var map: GoogleMap
    private lateinit var imageUrl: String
    private lateinit var viewModel: MapViewModel
    private lateinit var targetName: String
    private lateinit var targetSubtitle: String
    /**
     * Stays 0.0 when the intent carries no "point", so the marker then sits at latitude 0,
     * longitude 0.
     */
    private var targetNlat = 0.0
    private var targetElng = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.map_fragment_with_navigation)
        binding.setLifecycleOwner(this)
        initToolbar(binding.toolbar)
        // Runs before initMap, whose map callback reads getLocation().
        initLocation()
        targetName = intent.getStringExtra("title") ?: ""
        targetSubtitle = intent.getStringExtra("subtitle") ?: ""
        val _targetNLatLng = intent.getStringExtra("point")
        imageUrl = intent.getStringExtra("img_url") ?: ""
        // "point" is "lat,lng"
        if (_targetNLatLng != null) {
            val _targetNLatLngList = _targetNLatLng.split(",")
            targetNlat = _targetNLatLngList[0].toDouble()
            targetElng = _targetNLatLngList[1].toDouble()
        }
        // Must exist before initMap, because the info window adapter built in the map callback
        // uses the view model in its initializer.
        viewModel = ViewModelProvider(
            this, MapViewModelFactory(
                ScenicRepository(),
                ShopRepository(),
                StayRepository(),
                FavoriteRepository(),
                DistanceMatrixRepository()
            )
        ).get(MapViewModel::class.java)
        initMap()
    }

    private fun initMap() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync { googleMap: GoogleMap ->
            map = googleMap
            // Both the my-location layer and the navigation button depend on whether a location is
            // known at the moment the map becomes ready. A location that arrives later changes
            // neither.
            map.isMyLocationEnabled = getLocation().value != null
            map.setInfoWindowAdapter(CustomInfoWindowAdapter(imageUrl))
            setTargetMarker()

            if (getLocation().value != null) {
                binding.startNavigation.setOnClickListener {
                    val location = getLocation().value
                    // Locale.US keeps the decimal separator a dot, giving 25.03 rather than 25,03
                    // in a comma locale. The URL's comma-separated coordinate pairs need the dot.
                    val uri = String.format(
                        Locale.US,
                        "http://maps.google.com/maps?saddr=%s, %s&daddr=%f, %f&dirflg=d",
                        location!!.latitude,
                        location.longitude,
                        targetNlat,
                        targetElng
                    )
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    // Sends the intent straight to the Google Maps app instead of letting the
                    // system choose a handler for the URL.
                    intent.setClassName(
                        "com.google.android.apps.maps",
                        "com.google.android.maps.MapsActivity"
                    )
                    startActivity(intent)
                }
            } else {
                binding.startNavigation.visibility = View.GONE
            }
        }
    }

    fun setTargetMarker() {
        val category = intent.getStringExtra("category")
        // A missing or unrecognised category falls back to the attraction icon.
        val icon = when (category) {
            "Scenic" -> R.drawable.icon_map_attraction
            "Stay" -> R.drawable.icon_map_accommodation
            "Shop" -> R.drawable.icon_map_consume
            else -> R.drawable.icon_map_attraction
        }
        val myMarker = map.addMarker(
            MarkerOptions()
                .position(LatLng(targetNlat, targetElng))
                .title(targetName)
                .snippet(targetSubtitle)
                .icon(
                    BitmapDescriptorFactory.fromResource(
                        icon
                    )
                )
        )
        // Opens the marker's info window one second after the marker is added.
        Handler().postDelayed({
            myMarker?.let {
                myMarker.showInfoWindow()
            }
        }, 1000)
        // Centres the camera on the destination at zoom 15, which is street level.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(targetNlat, targetElng), 15F))
    }

    inner class CustomInfoWindowAdapter(imageUrl: String) : GoogleMap.InfoWindowAdapter {
        /**
         * The adapter inflates this one view and reuses it for every info window it renders.
         */
        val mWindow: View = layoutInflater.inflate(R.layout.custom_map_info_window_distance_matrix, null)
        private var shownMarker: Marker? = null

        /**
         * Returning null here, while getInfoWindow returns a view, makes the map show the whole
         * custom window instead of its default frame.
         */
        override fun getInfoContents(marker: Marker): View? {
            return null
        }

        override fun getInfoWindow(marker: Marker): View? {
            shownMarker = marker
            render(marker, mWindow)
            return mWindow
        }


        /**
         * Starts the image load and the distance request once, when the adapter is constructed,
         * not each time a window opens.
         */
        init {
            val image = mWindow.findViewById<ImageView>(R.id.image)
            Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.not_found_list_default)
                .into(image, object : Callback {
                    override fun onSuccess() {
                        // The map draws an info window as a static snapshot, so the loaded image
                        // appears only after the window is rendered again.
                        refreshShownWindow()
                    }

                    override fun onError(e: Exception) {
                    }
                })
            val distance = mWindow.findViewById<TextView>(R.id.gallery_map_item_distance)
            val duration = mWindow.findViewById<TextView>(R.id.gallery_map_item_duration)
            val location = getLocation().value
            // No distance request is sent from here when there is no known location.
            if(location != null) viewModel.getDistanceMatrix(this@MapFragment, location.latitude, location.longitude, targetNlat, targetElng)
            val distanceMatrix = viewModel.getDistanceMatrix()

            // Each result reveals the distance layout, fills in the distance and duration, and
            // redraws the window if it is open.
            distanceMatrix.observe(this@MapFragment) {
                mWindow.findViewById<LinearLayout>(R.id.gallery_map_item_layout).visibility = View.VISIBLE
                distance.setText(it.distance)
                duration.setText(it.duration)
                refreshShownWindow()
            }
        }

        private fun refreshShownWindow() {
            shownMarker?.let {
                // Checking isInfoWindowShown stops a late image or distance result from reopening
                // a window the user has closed.
                if (it.isInfoWindowShown) it.showInfoWindow()
            }
        }



        /**
         * Only the title is written into the reused view. A null title blanks it, so text from an
         * earlier marker is not left behind.
         */
        private fun render(marker: Marker, view: View) {
            var title = marker.title
            val titleUi = view.findViewById<TextView>(R.id.title)
            if (title != null) {
                val titleText = SpannableString(title)
                titleUi.text = titleText
            } else {
                titleUi.text = ""
            }
        }

    }
}
