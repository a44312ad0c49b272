/*
 * Shows a pull-to-refresh list of live streams fetched by a view model for the app's language
 * string, and opens a detail screen when a row is tapped. Each emission of the stream list
 * replaces the adapter. For rows with coordinates, each bind asks the view model for weather and
 * fills in county, temperature, rain chance, icon and a colour-coded UV level once the callback
 * arrives. The tapped row passes its model and any weather loaded so far to the detail screen.
 */
package com.calrilor.fragment.home.liveStream

import android.animation.LayoutTransition
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.LiveListItemBinding
import com.calrilor.databinding.LiveStreamFragmentBinding
import com.calrilor.fragment.home.liveStream.model.LiveStreamModel
import com.calrilor.fragment.home.liveStream.repo.LiveStreamRepository
import com.calrilor.fragment.home.liveStream.viewModel.LiveStreamModelFactory
import com.calrilor.fragment.home.liveStream.viewModel.LiveStreamViewModel
import com.calrilor.model.WeatherModel
import com.calrilor.model.enumerate.AdministrativeArea
import com.calrilor.util.getImageResourseID
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend

class LiveStreamFragment : BaseActivity() {

    private lateinit var binding: LiveStreamFragmentBinding
    private lateinit var viewModel: LiveStreamViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.live_stream_fragment)
        // Makes this screen the lifecycle owner so LiveData used by the layout binding updates the
        // views.
        binding.lifecycleOwner = this
        setStatusBarExtend()

        val toolbar: Toolbar = binding.toolbar
        initToolbar(toolbar)

        viewModel = ViewModelProvider(this, LiveStreamModelFactory(LiveStreamRepository())).get(
            LiveStreamViewModel::class.java
        )
        // Every emission builds a new adapter over the new list instead of updating the existing
        // one.
        viewModel.liveStreams.observe(this, Observer { list ->
            binding.recyclerview.adapter = ListAdapter(list)
        })

        viewModel.getLiveStream(getString(R.string.language))
        sendTracker("即時影像", "列表")

        // The spinner is cleared as soon as the request is issued, and the refreshed list arrives
        // later through the observer above.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.getLiveStream(getString(R.string.language))
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    inner class ListAdapter(private val list: List<LiveStreamModel>) :
        RecyclerView.Adapter<ListAdapter.ViewHolder>() {

        var mInflater: LayoutInflater? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding =
                DataBindingUtil.inflate<LiveListItemBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.live_list_item,
                    parent,
                    false
                )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = list[position]
            // Captured by both the weather callback and the click listener, so a tap before the
            // weather arrives sends null as the weather extra.
            var weatherModel: WeatherModel? = null
            holder.binding.item = model
            holder.binding.itemLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            if (model.nlat != null && model.elong != null) {
                // Hidden until this row's weather arrives, so a recycled row does not keep showing
                // the previous row's weather.
                holder.binding.weatherLayout.visibility = View.GONE
                viewModel.getWeather(model.nlat!!, model.elong!!) {
                    // By the time the callback runs, the holder may have been rebound to another
                    // row, and an identity check against the bound item drops such stale results.
                    if (holder.binding.item !== model) return@getWeather
                    weatherModel = it
                    holder.binding.weatherLayout.visibility = View.VISIBLE

                    // Matches the weather geocode against either the new or the old geocode of
                    // each area. If none matches, the county text is left as it was.
                    val enum =
                        AdministrativeArea.values()
                            .firstOrNull { item -> item.newGeocode == it.geocode || item.oldGeocode == it.geocode }
                    if (enum != null) {
                        holder.binding.weatherCounty.text = getString(enum.nameResource)
                    }

                    holder.binding.weatherTemp.text = it.t
                    holder.binding.weatherRainProb.text = it.pop
                    holder.binding.weatherIcon.setImageResource(getImageResourseID(this@LiveStreamFragment, "icon_weather_${it.icon_num}"))

                    // Picks the level from the integer UV index. For example, 11 is extreme, 9 is
                    // very high, 7 is high, 4 is moderate, and 2 or anything lower is low.
                    val uvi_index = it.uvi_index.toInt()
                    var color = 0
                    var str = ""
                    if (uvi_index > 10) {
                        color = resources.getColor(R.color.uv_color_level_extreme)
                        str = getString(R.string.uv_extreme)
                    } else if (uvi_index in 8..10) {
                        color = resources.getColor(R.color.uv_color_level_very_high)
                        str = getString(R.string.uv_very_high)
                    } else if (uvi_index in 6..7) {
                        color = resources.getColor(R.color.uv_color_level_high)
                        str = getString(R.string.uv_high)
                    } else if (uvi_index in 3..5) {
                        color = resources.getColor(R.color.uv_color_level_moderate)
                        str = getString(R.string.uv_moderate)
                    } else {
                        color = resources.getColor(R.color.uv_color_level_low)
                        str = getString(R.string.uv_low)
                    }
                    // SRC_ATOP tints only the opaque pixels of the UV icon with the level colour.
                    holder.binding.uvi.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
                    holder.binding.uviText.text = str
                }
            } else {
                // Without both coordinates no weather is requested, so the section stays hidden.
                holder.binding.weatherLayout.visibility = View.GONE
            }

            // The listener reads weatherModel when tapped, not when bound, so it sends whatever
            // the callback has stored by then.
            holder.itemView.setOnClickListener {
                val intent = Intent(this@LiveStreamFragment, LiveStreamContentFragment::class.java)
                intent.putExtra("model", model)
                intent.putExtra("weatherModel", weatherModel)
                startActivity(intent)
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }

        inner class ViewHolder(val binding: LiveListItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
