/*
 * Shows a Google map of the places passed in the launching intent and lets the user open each
 * place's detail screen. Once the map is ready, a marker is built from each item of the "list"
 * extra, carrying a JSON snippet with id and type that the info window and its click handler read
 * back. Tapping a marker asks MapViewModel for the distance from the current location, and the
 * observed result reopens that marker's info window. CustomInfoWindowAdapter draws that window
 * with a thumbnail and the latest distance and duration.
 */
package com.calrilor.fragment.map

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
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
import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.MapFragmentBinding
import com.calrilor.fragment.find.scenic.ScenicContentFragment
import com.calrilor.fragment.find.scenic.repo.ScenicRepository
import com.calrilor.fragment.find.shop.ShopContentFragment
import com.calrilor.fragment.find.shop.repo.ShopRepository
import com.calrilor.fragment.find.stay.StayContentFragment
import com.calrilor.fragment.find.stay.repo.StayRepository
import com.calrilor.fragment.map.viewModel.MapViewModel
import com.calrilor.fragment.map.viewModel.MapViewModelFactory
import com.calrilor.fragment.other.favorite.repo.FavoriteRepository
import com.calrilor.model.ImageModel
import com.calrilor.model.MapModel
import com.calrilor.model.repository.DistanceMatrixRepository
import com.calrilor.util.setStatusBarExtend

import java.io.Serializable
import java.util.ArrayList

import org.json.JSONObject

class MapAllFragment : BaseActivity() {
    private lateinit var binding : MapFragmentBinding
    private lateinit var viewModel: MapViewModel
    /**
     * Assigned only inside the getMapAsync callback; the listeners, the observer and
     * setTargetMarker are all reached from there.
     */
    lateinit var map: GoogleMap
    /**
     * The marker whose distance request was sent last; the distance observer reopens its info
     * window.
     */
    var currentMarker: Marker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView( this,R.layout.map_fragment)
        binding.lifecycleOwner = this
        super.initToolbar(binding.toolbar)
        super.initLocation(null)
        setStatusBarExtend(this)

        binding.navTitle.text = intent.getStringExtra("nav_title")

        val vmFactory = MapViewModelFactory(ScenicRepository(), ShopRepository(), StayRepository(), FavoriteRepository(),
            DistanceMatrixRepository()
        )
        viewModel = ViewModelProvider(this, vmFactory)[MapViewModel::class.java]

        initMap()
    }

    private fun initMap(){
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            map.isMyLocationEnabled = true
            map.setInfoWindowAdapter(CustomInfoWindowAdapter())
            // Returning true consumes the tap, so the map neither opens the info window nor moves
            // the camera itself; both happen in the distance observer instead. With no known
            // location, nothing is requested, but the tap is still consumed.
            map.setOnMarkerClickListener { marker ->
                location.value?.let {
                    val originLat = it.latitude
                    val originLng = it.longitude
                    val destinationLatLng: LatLng = marker.position
                    val destinationLat = destinationLatLng.latitude
                    val destinationLon = destinationLatLng.longitude
                    val index = baseContext
                    // getDistanceMatrix發送請求
                    viewModel.getDistanceMatrix(index, originLat, originLng, destinationLat, destinationLon)
                    currentMarker = marker
                }
                return@setOnMarkerClickListener true
            }

            //訂閱
            viewModel.getDistanceMatrix().observe(this) {
                // Showing, hiding and then showing again one second later makes the map call
                // getInfoWindow anew, so the window is redrawn with the new distance and duration.
                if (currentMarker != null) {
                    currentMarker!!.showInfoWindow()
                    currentMarker!!.hideInfoWindow()
                    Handler().postDelayed({
                        currentMarker!!.showInfoWindow()
                    }, 1000)
                    //移動鏡頭
                    map.animateCamera(CameraUpdateFactory.newLatLng(currentMarker!!.position))
                }
            }

            //資訊窗點擊後事件
            map.setOnInfoWindowClickListener {
                // Reads back the snippet JSON written by setTargetMarker. Any type other than
                // Scenic or Shop opens StayContentFragment, and the model looked up by lang and id
                // is passed as the "model" extra.
                val infoJson = JSONObject(it.snippet)
                val id = infoJson.getInt("id")
                val type = infoJson.getString("type")
                val intent: Intent
                if (type == "Scenic"){
                    intent = Intent(this, ScenicContentFragment::class.java)
                    intent.putExtra("model", viewModel.getScenicModel(lang, id) as Serializable)
                }else if (type == "Shop"){
                    intent = Intent(this, ShopContentFragment::class.java)
                    intent.putExtra("model", viewModel.getShopModel(lang, id) as Serializable)
                }else{
                    intent = Intent(this, StayContentFragment::class.java)
                    intent.putExtra("model", viewModel.getStayModel(lang, id) as Serializable)
                }

                startActivity(intent)
            }
            setTargetMarker()
        }

    }

    fun setTargetMarker(){
        // Unchecked cast of the "list" extra; a missing extra or one of another type throws here.
        // Markers for which addMarker returns null are left out of the camera fit.
        val models: ArrayList<MapModel> = intent.getSerializableExtra("list") as ArrayList<MapModel>
        val markers = ArrayList<Marker>()
        models.forEach {
            val infoJson = JSONObject()
            infoJson.put("id", it.id)
            infoJson.put("type", it.type)
            val marker = createdMarker(LatLng(it.latitude, it.longitude), it.title, infoJson.toString(), it.type)
            marker?.let { it1 -> markers.add(it1) }
        }
        initMapCamera(markers)
    }

    /**
     * Fits the camera so that every marker is visible, using the full screen size and 40 px
     * padding; with no markers it falls back to a fixed location at zoom 12.
     */
    private fun initMapCamera(markers: ArrayList<Marker>) {
        if (markers.isNotEmpty()) {
            val builder = LatLngBounds.Builder()
            for (m in markers) {
                builder.include(m.position)
            }
            val bounds = builder.build()
            val metrics = resources.displayMetrics
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, metrics.widthPixels, metrics.heightPixels, 40)
            map.moveCamera(cu)
        } else { //沒有任何Marker，直接移至預設位置

            val cu = CameraUpdateFactory.newLatLngZoom(LatLng(25.0554853, 121.5176655), 12f)
            map.moveCamera(cu)
        }
    }

    // 建立Marker
    private fun createdMarker(latLng: LatLng, name: String?, snippet: String, type: String): Marker? {
        // Unknown types get the same attraction icon as Scenic. The snippet is stored as given, so
        // callers must pass the JSON that the adapter and the click handler parse.
        @DrawableRes var icon: Int
        when (type) {
            "Shop" -> {
                icon = R.drawable.icon_map_consume
            }
            "Stay" -> {
                icon = R.drawable.icon_map_accommodation
            }
            "Scenic" -> {
                icon = R.drawable.icon_map_attraction
            }
            else -> {
                icon = R.drawable.icon_map_attraction
            }
        }

        return map.addMarker(MarkerOptions().position(latLng)
            .title(name)
            .snippet(snippet)
            .icon(BitmapDescriptorFactory.fromResource(icon)))
    }

    /**
     * A single inflated view is reused for every marker, so each call must reset what an earlier
     * marker left on it, such as the thumbnail.
     */
    inner class CustomInfoWindowAdapter : GoogleMap.InfoWindowAdapter{
        private val mWindow: View = layoutInflater.inflate(R.layout.custom_map_info_window_distance_matrix, null)
        private var lastImageMarker: Marker? = null

        /**
         * Because this always returns the full custom view, the map does not use getInfoContents.
         */
        override fun getInfoWindow(marker: Marker): View {
            val infoJson = JSONObject(marker.snippet!!)
            val id = infoJson.getInt("id")
            val type = infoJson.getString("type")
            val list = ImageModel().getList(id,type,"thumbnail")
            val img = mWindow.findViewById<ImageView>(R.id.image)
            // Picasso loads asynchronously, and the callback redraws the window once the first
            // thumbnail has arrived. The redraw itself loads without a callback.
            if(list.isNotEmpty()){
                // The map draws an info window once, as a static image, so a thumbnail that
                // arrives later needs a redraw. Only the first call for a marker attaches
                // InfoWindowRefresher; the redraw it triggers lands in this branch and ends the
                // cycle of load, redraw, load.
                if (marker == lastImageMarker) {
                    Picasso.get().load(list[0]).into(img)
                } else {
                    lastImageMarker = marker
                    Picasso.get().load(list[0]).into(img, InfoWindowRefresher(marker))
                }
            } else {
                // Cancelling the pending load and clearing the image keeps an earlier marker's
                // thumbnail off a place that has no images.
                Picasso.get().cancelRequest(img)
                img.setImageDrawable(null)
            }
            render(marker, mWindow)
            return mWindow
        }

        override fun getInfoContents(marker: Marker): View? {
            return null
        }

        private fun render(marker: Marker, view: View) {
            val title = view.findViewById<TextView>(R.id.title)
            val distance = view.findViewById<TextView>(R.id.gallery_map_item_distance)
            val duration = view.findViewById<TextView>(R.id.gallery_map_item_duration)
            title.text = marker.title
            // The distance row is made visible once a distance result exists; the text is whatever
            // value the view model holds last.
            if (viewModel.getDistanceMatrix().value != null) {
                view.findViewById<LinearLayout>(R.id.gallery_map_item_layout).visibility = View.VISIBLE
                distance.text = viewModel.getDistanceMatrix().value!!.distance
                duration.text = viewModel.getDistanceMatrix().value!!.duration
            }
        }
    }

    /**
     * Redraws an info window after its thumbnail loads, but only while that window is still open,
     * so a late load doesn't reopen a window the user closed. Failed loads leave the window
     * unchanged.
     */
    private class InfoWindowRefresher(private val markerToRefresh: Marker) : Callback {
        override fun onSuccess() {
            if (!markerToRefresh.isInfoWindowShown) {
                return
            }
            markerToRefresh.hideInfoWindow()
            markerToRefresh.showInfoWindow()
        }

        override fun onError(ex: Exception) {}
    }
}
