/*
 * Shows one live-stream entry taken from the launching intent. It embeds the entry's YouTube video
 * in a WebView, fills the summary and a list of past films, and pins the location on a map. When
 * coordinates exist, it also fetches and shows local weather. onCreate creates the binding before
 * calling the helpers, because each of them writes into it. The map, directions button and weather
 * all need both nlat and elong to be non-null; without them the map view is hidden and the weather
 * layout is never made visible.
 */
package com.calrilor.fragment.home.liveStream

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.squareup.picasso.Picasso
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.LiveContentBinding
import com.calrilor.fragment.home.liveStream.model.LiveStreamModel
import com.calrilor.fragment.home.liveStream.repo.LiveStreamRepository
import com.calrilor.fragment.home.liveStream.viewModel.LiveStreamModelFactory
import com.calrilor.fragment.home.liveStream.viewModel.LiveStreamViewModel
import com.calrilor.model.WeatherModel
import com.calrilor.model.enumerate.AdministrativeArea
import com.calrilor.util.getImageResourseID
import com.calrilor.util.getYoutubeID
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend

/**
 * Extends BaseActivity, so it is started with an intent that carries a serialized LiveStreamModel
 * under the key "model".
 */
class LiveStreamContentFragment : BaseActivity() {
    private lateinit var binding: LiveContentBinding
    private lateinit var viewModel : LiveStreamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is created first because every later step, including initToolbar and the
        // helpers, reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.live_content)
        binding.lifecycleOwner = this
        initToolbar(binding.toolbar)

        this.setStatusBarExtend()

        viewModel = ViewModelProvider(this, LiveStreamModelFactory(LiveStreamRepository()))[LiveStreamViewModel::class.java]

        // The cast is non-null, so a missing extra or an extra of another type throws here, before
        // any view is filled.
        val model = intent.getSerializableExtra("model") as LiveStreamModel

        binding.navTitle.text = model.title
        sendTracker("即時影像", model.title)

        setYouTubeFragment(model)

        initView(model)

        setMap(model)

        // The callback is the only place that makes weatherLayout visible, so without coordinates
        // or without a result the weather section keeps its layout default.
        if (model.nlat != null && model.elong != null) {
            viewModel.getWeather(model.nlat!!, model.elong!!)
            { weatherModel: WeatherModel ->
                binding.weatherLayout.visibility = View.VISIBLE

                // Takes the first area whose new or old geocode equals the result's geocode; if
                // none matches, the county text is left unchanged.
                var administrativeArea: AdministrativeArea? = null
                for (area in AdministrativeArea.values()) {
                    if (area.newGeocode == weatherModel.geocode || area.oldGeocode == weatherModel.geocode) {
                        administrativeArea = area
                        break
                    }
                }
                administrativeArea?.let { area -> binding.weatherCounty.text = getString(area.nameResource) }
                binding.weatherTemp.text = weatherModel.t
                binding.weatherRainProb.text = weatherModel.pop
                binding.weatherIcon.setImageResource(
                    getImageResourseID(
                        this,
                        "icon_weather_${weatherModel.icon_num}"
                    )
                )

                // Maps the UV index to a band, for example 7 gives high, 9 gives very high and 11
                // or more gives extreme; anything below 3 falls to low.
                var (color, uviText) = when(weatherModel.uvi_index.toInt()) {
                    in 11..Int.MAX_VALUE -> Pair(
                        resources.getColor(R.color.uv_color_level_extreme),
                        getString(R.string.uv_extreme)
                    )
                    in 8..10 -> Pair(
                        resources.getColor(R.color.uv_color_level_very_high),
                        getString(R.string.uv_very_high)
                    )
                    in 6..7 -> Pair(
                        resources.getColor(R.color.uv_color_level_high),
                        getString(R.string.uv_high)
                    )
                    in 3..5 -> Pair(
                        resources.getColor(R.color.uv_color_level_moderate),
                        getString(R.string.uv_moderate)
                    )
                    else -> Pair(
                        resources.getColor(R.color.uv_color_level_low),
                        getString(R.string.uv_low)
                    )
                }

                // SRC_ATOP tints only the icon's drawn pixels with the band colour, so the icon
                // keeps its shape.
                binding.uvi.setColorFilter(
                    color,
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.uviText.text = uviText
            }
        }

    }

    fun setYouTubeFragment(model: LiveStreamModel) {

        // 獲取Display
        val metrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(metrics)
        // The height is kept at 16:9 of the screen width using integer division, for example 1080
        // / 16 = 67, then 67 * 9 = 603 pixels.
        val screenWidth = metrics.widthPixels

        // 設定webView高度
        binding.webView.layoutParams.height = screenWidth / 16 * 9
        // 加入js支援
        binding.webView.settings.javaScriptEnabled = true
        // 允許自動播放
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        // webView設定userAgent
        binding.webView.settings.userAgentString =
                "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/64.0.3282.137 Safari/537.36"
        // 加入Html
        getYoutubeID(model.url)?.let {
            // Loads the page only when a video ID can be extracted from the URL; otherwise the
            // WebView stays empty.
            binding.webView.loadData(getHTML(it) ?: "", "text/html", "UTF-8")
        }

    }

    /**
     * The iframe fills the whole page with autoplay on and controls hidden. Autoplay works here
     * because JavaScript is enabled and user gestures are not required for playback.
     */
    fun getHTML(videoId: String): String? =
            "<html><body><iframe src=\"https://www.youtube.com/embed/" + videoId + "?rel=0&autoplay=1&controls=0&showinfo=0\" frameborder=\"0\" style=\"position:absolute;top:0;left:0;width:100%;height:100%;\"></iframe>" +
                    "</body></html>"

    fun setMap(model: LiveStreamModel) {
        // The cast throws if R.id.map is not a SupportMapFragment.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        if (model.nlat != null && model.elong != null) {
            // The map arrives asynchronously, so the marker and the camera move at zoom 15 happen
            // only once it is ready.
            mapFragment.getMapAsync {
                it.addMarker(
                    MarkerOptions().position(
                        LatLng(
                            model.nlat!!,
                            model.elong!!
                        )
                    )
                )
                it.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            model.nlat!!,
                            model.elong!!
                        ), 15f
                    )
                )
            }

            binding.mapButton.setOnClickListener {
                // Builds a driving-directions URL with the coordinates as the destination.
                var uri = String.format(
                    "http://maps.google.com/maps?daddr=%s, %s&dirflg=d",
                    model.nlat, model.elong
                )
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // Names the Maps activity explicitly, so the intent goes to that app rather than
                // to a chooser.
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                startActivity(intent)
            }

        } else {
            // If the fragment has no view yet, the safe call does nothing.
            mapFragment.view?.isVisible = false
        }


    }

    fun initView(model: LiveStreamModel) {

        binding.summary.text = model.summary

        val layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // An empty film list hides the whole history section instead of showing an empty
        // container.
        if (model.films.size > 0) {
            model.films.forEach {
                // Inflated without a parent; the row gets its layout parameters only when added to
                // historyContent.
                val view = layoutInflater.inflate(
                    R.layout.live_history_list_item,
                    null,
                    false
                )
                val title = view.findViewById<TextView>(R.id.title)
                val date = view.findViewById<TextView>(R.id.date)
                val img = view.findViewById<ImageView>(R.id.img)

                title.text = it.title
                date.text = it.date
                // Each row shows the entry's cover image, with a placeholder drawable while it
                // loads.
                Picasso.get().load(model.cover_image).placeholder(R.drawable.not_found_list_default).into(img)

                // Inside let, it is the extracted video ID, not the film; rows whose URL yields no
                // ID do nothing on click.
                view.setOnClickListener { v ->

                    // 優先以YouTube App開啟，找不到時改用瀏覽器
                    getYoutubeID(it.url)?.let {
                        val intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$it"))
                        val webIntent = Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://www.youtube.com/watch?v=$it")
                        )
                        // Tries the YouTube app scheme first and falls back to the web URL only
                        // when no activity handles it.
                        try {
                            startActivity(intent)
                        } catch (ex: ActivityNotFoundException) {
                            startActivity(webIntent)
                        }
                    }
                }


                // Rows are appended in the order of model.films.
                binding.historyContent.addView(view)
            }

        } else {
            binding.historyLayout.isGone = true
        }

    }

}
