/*
 * Shows one bus route on a Google map, with numbered markers for the stops passed in the launching
 * intent and bus markers that refresh every 30 seconds. onCreate reads the route from the intent
 * and starts loading the map. Only when the map arrives are the stop markers drawn, the camera
 * fitted and the handler loop created, so onStart and onStop must first check that the loop
 * exists. Each refresh asks the view model for bus positions and passes the result to
 * setBusMarker, which replaces the previous bus markers with new ones.
 */
package com.calrilor.fragment.traffic.bus

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler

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
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.MapFragmentBinding
import com.calrilor.fragment.traffic.bus.model.BusModel
import com.calrilor.fragment.traffic.bus.repo.BusRepository
import com.calrilor.fragment.traffic.bus.viewModel.BusViewModel
import com.calrilor.fragment.traffic.bus.viewModel.BusViewModelFactory
import com.calrilor.util.setStatusBarExtend

class BusStopMap : BaseActivity(){
    private lateinit var viewModel: BusViewModel
    private lateinit var binding: MapFragmentBinding
    lateinit var routeModel:BusModel.Route
    lateinit var map:GoogleMap

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra makes this cast throw, since null cannot be cast to the non-null route
        // type.
        routeModel = (intent.getSerializableExtra("routeModel")) as BusModel.Route
        binding =
            DataBindingUtil.setContentView(this, R.layout.map_fragment)
        binding.lifecycleOwner = this
        binding.navTitle.text = routeModel.route_id
        setStatusBarExtend(this)
        viewModel =
            ViewModelProvider(this, BusViewModelFactory(BusRepository())).get(BusViewModel::class.java)
        initToolbar(binding.toolbar)
        initLocation()
        initMap()
    }
    private fun initMap() {
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            // The my-location layer is set once, from whether location holds a value when the map
            // loads; later location changes don't update it here.
            map.isMyLocationEnabled = location.value != null
            setStopMarker()
        }
    }
    lateinit var handler:Handler
    lateinit var runnable:Runnable
    /**
     * Called only from the map callback, so map is set; it also creates handler and runnable,
     * which onStart and onStop depend on.
     */
    private fun setStopMarker() {
        val marker = mutableListOf<Marker>()
        val infoList = intent.getSerializableExtra("list") as ArrayList<BusModel.Stop>
        for (info in infoList) {
            val visitIcon = BitmapDescriptorFactory.fromBitmap(
                drawTextToBitmap(this, R.drawable.icon_map_bus_stop, (infoList.indexOf(info)+1).toString()))
            val m = map.addMarker(MarkerOptions()
                .position(LatLng(info.Nlat, info.Elong))
                .title(info.StopName)
                .icon(visitIcon))
            if (m != null) {
                marker.add(m)
            }
        }
        val builder = LatLngBounds.Builder()
        for (m in marker) {
            builder.include(m.position)
        }
        // build() throws when no position was included, so an empty stop list fails here.
        val bounds = builder.build()
        val width = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        // The padding is a fifth of the screen width on each side, e.g. 216 px on a 1080 px wide
        // screen, so markers at the edges stay visible.
        val padding = (width * 0.2).toInt()

        // Passing the width and height explicitly lets the bounds be applied before the map view
        // has been laid out.
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
        map.moveCamera(cu)
        handler = Handler()
        runnable = object : Runnable {
            override fun run() {
                viewModel.getBusInfo(lang, routeModel.sub_route_uid, if (routeModel.is_city_bus) 1 else 0) {
                    setBusMarker(it)
                }
                // Reposting itself after 30000 ms keeps the loop alive; the first run comes from
                // handler.post below, with no delay.
                handler.postDelayed(this, 30000L)
            }
        }
        handler.post(runnable)
    }
    override fun onStop() {
        super.onStop()
        // the refresh loop only exists once the map is ready
        if (::handler.isInitialized && ::runnable.isInitialized) {
            handler.removeCallbacks(runnable)
        }
    }
    override fun onStart() {
        super.onStart()
        // the refresh loop only exists once the map is ready
        if (::handler.isInitialized && ::runnable.isInitialized) {
            // Removing first leaves exactly one queued run, so returning to the screen refreshes
            // at once without starting a second loop.
            handler.removeCallbacks(runnable)
            handler.post(runnable)
        }
    }
    /**
     * Holds only the bus markers of the latest refresh; the stop markers live in setStopMarker's
     * local list and are never removed.
     */
    private val busMarkers = mutableListOf<Marker>()
    internal fun setBusMarker(busInfo :List<BusModel.BusInfo>) {
        // the buses of the last refresh give way to this one's
        busMarkers.forEach { it.remove() }
        busMarkers.clear()
        for (info in busInfo) {
            val visitIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_map_bus)
            val m = map.addMarker(MarkerOptions()
                .position(LatLng(info.PositionLat, info.PositionLon))
                .title(info.PlateNumb)
                .icon(visitIcon))
            if (m != null) {
                busMarkers.add(m)
            }
        }
    }
    fun drawTextToBitmap(gContext:Context, gResId:Int, gText:String):Bitmap {
        var resId = gResId
        var gText = gText
        var resources = gContext.getResources();
        val scale = resources.getDisplayMetrics().density;
        var bitmap = BitmapFactory.decodeResource(resources, resId);

        var bitmapConfig = bitmap.getConfig();
        // set default bitmap config if none
        if(bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_4444
        }
// resource bitmaps are imutable,
// so we need to convert it to mutable one
        var bitmap1 = bitmap.copy(bitmapConfig, true)

        val canvas = Canvas(bitmap1)
// new antialiased Paint
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
// text color - white
        paint.setColor(Color.rgb(255, 255, 255));
// text size in pixels

        if(gText.length < 3) {
            // Text of one or two characters gets 13 dp and longer text gets 11 dp, truncated to
            // whole pixels, e.g. density 2.625 gives 34 px or 28 px.
            paint.setTextSize((13 * scale).toInt().toFloat())
        }else {
            paint.setTextSize((11 * scale).toInt().toFloat())
        }
// text shadow
        paint.setShadowLayer(1f, 0f, 1f, Color.WHITE)
// draw text to the Canvas center
        val bounds = Rect()
        paint.getTextBounds(gText, 0, gText.length, bounds);
        // Integer division centres the text box before the fixed offsets shift it, e.g. a 90 px
        // wide icon and 30 px of text give x = 27; y is the baseline, so adding the text height
        // puts it half that height below the centre.
        var x = (bitmap1.getWidth() - bounds.width())/2 - 3
        var y = (bitmap1.getHeight() + bounds.height())/2 - 11

        canvas.drawText(gText, x.toFloat(), y.toFloat(), paint);

        return bitmap1
    }
}
