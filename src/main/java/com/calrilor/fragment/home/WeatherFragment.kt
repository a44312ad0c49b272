/*
 * Shows today's weather and a week of daily forecasts on an activity screen built with data
 * binding. onCreate reads a list of WeatherModel.WeekWeather from the launching intent. It fills
 * the header views from the first entry and hands the whole list to the inner ListAdapter for a
 * vertical list. Header and rows choose their date and text formats by comparing the language
 * string resource with "zh-tw" and "ja", and use English otherwise. The adapter calls dateToDay on
 * the enclosing activity to label each row.
 */
package com.calrilor.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calrilor.R
import com.calrilor.base.BaseActivity
import com.calrilor.databinding.WeatherContentBinding
import com.calrilor.databinding.WeekWeatherItemBinding
import com.calrilor.model.WeatherModel
import com.calrilor.util.getImageResourseID
import com.calrilor.util.getStringResourseID
import com.calrilor.util.sendTracker
import com.calrilor.util.setStatusBarExtend
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WeatherFragment: BaseActivity() {
    private lateinit var binding: WeatherContentBinding
    /**
     * Set once in onCreate from the intent. Index 0 feeds the header and the full list feeds the
     * adapter, so the list must hold at least one entry.
     */
    private lateinit var model: List<WeatherModel.WeekWeather>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarExtend(this)

        binding = DataBindingUtil.setContentView(this, R.layout.weather_content)
        // Lets any LiveData used in the layout's binding expressions update with this activity's
        // lifecycle.
        binding.lifecycleOwner = this

        val toolbar = binding.toolbar
        initToolbar(toolbar)

        // The caller must put a serializable list of WeekWeather under the key "model"; the
        // unchecked cast fails if anything else is stored there.
        model = intent.getSerializableExtra("model") as List<WeatherModel.WeekWeather>
        sendTracker("今日氣象及一週天氣預報")

        initLocation()

        // The drawable is looked up by a name built from the weather number, so wx_num 3 gives
        // icon_weather_3.
        binding.weatherContentIcon.setImageResource(getImageResourseID(this, "icon_weather_" + model[0].wx_num))
        // The condition text is shown only for zh-tw; other languages hide the view entirely
        // instead of leaving it blank.
        if(getString(R.string.language) == "zh-tw") {
            binding.weatherContentWx.setText(model[0].wx)
        }else{
            binding.weatherContentWx.visibility = View.GONE
        }

        binding.weatherContentT.text  = String.format("%d°C", model[0].t)
        binding.weatherContentTRange.text = String.format("%s / %s", model[0].min_t, model[0].max_t)
        binding.weatherContentLocalname.setText(getStringResourseID(this, String.format("geocode_%s", model[0].geocode)))

        if(getString(R.string.language) == "zh-tw") {
            // zh-tw uses the device's default locale for the weekday name, while ja and the
            // fallback force Japanese and English. E and EEE both give the short weekday form.
            binding.weatherContentDate.text = SimpleDateFormat("yyyy/MM/dd E").format(Date())
        }else if(getString(R.string.language) == "ja"){
            binding.weatherContentDate.text = SimpleDateFormat("yyyy/MM/dd EEE", Locale.JAPANESE).format(Date())
        }else{
            binding.weatherContentDate.text = SimpleDateFormat("yyyy/MM/dd E", Locale.ENGLISH).format(Date())
        }

        binding.weatherContentRh.text = String.format("%d%%", model[0].rh)
        binding.weatherContentPop.text = String.format("%s%%", model[0].pop)

        // The UV view is updated only when uvi_level is not the literal text "null" and uvi_index
        // is non-empty. Otherwise it keeps its layout text and colour.
        if(model[0].uvi_level != "null" && model[0].uvi_index.isNotEmpty()){
            val i = model[0].uvi_index.toInt()

            // The bands are: above 10 is extreme, 8–10 very high, 6–7 high, 3–5 moderate, and
            // anything lower is low. For example, an index of 7 lands in high.
            if (i > 10 ){
                binding.weatherContentUvi.setTextColor(resources.getColor(R.color.uv_color_level_extreme))
                binding.weatherContentUvi.text = getString(R.string.uv_extreme)
            }else if ((i >= 8) && (i <= 10)){
                binding.weatherContentUvi.setTextColor(resources.getColor(R.color.uv_color_level_very_high))
                binding.weatherContentUvi.text = getString(R.string.uv_very_high)
            }else if ((i >= 6) && (i < 8)){
                binding.weatherContentUvi.setTextColor(resources.getColor(R.color.uv_color_level_high))
                binding.weatherContentUvi.text = getString(R.string.uv_high)
            }else if ((i >= 3) && (i < 6)){
                binding.weatherContentUvi.setTextColor(resources.getColor(R.color.uv_color_level_moderate))
                binding.weatherContentUvi.text = getString(R.string.uv_moderate)
            }else{
                binding.weatherContentUvi.setTextColor(resources.getColor(R.color.uv_color_level_low))
                binding.weatherContentUvi.text = getString(R.string.uv_low)
            }
        }

        val adapter = ListAdapter(model)
        binding.reycylerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.reycylerView.adapter = adapter
    }

    /**
     * Declared inner so it can reach the activity's getString, resources and dateToDay.
     */
    inner class ListAdapter(private val list: List<WeatherModel.WeekWeather>) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: WeekWeatherItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = DataBindingUtil.inflate<WeekWeatherItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.week_weather_item,
                parent,
                false
            )
            return ViewHolder(
                binding
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val weather = list[position]
            holder.binding.weekWeatherIcon.setImageResource(getImageResourseID(this@WeatherFragment, "icon_weather_" + weather.wx_num))
            // Prefixes the localized rain label to the rain probability, giving text like "<label>
            // 40%".
            holder.binding.weekWeatherPop.text = String.format("%s %d%%", getString(R.string.weather_rain), weather.pop)
            holder.binding.weekWeatherTRange.text = String.format("%d°C ~ %d°C", weather.min_t, weather.max_t)

            val weatherRes = resources.getStringArray(R.array.weather_name).asList()
            // The wx text is matched against the weather_name array, and its zero-based position
            // plus one picks a weather_N string. For example, the third entry maps to weather_3.
            // Unmatched text leaves the view as inflated.
            if(weatherRes.contains(weather.wx)){
                val index = weatherRes.indexOf(weather.wx) + 1
                holder.binding.weekWeatherWx.text = getString(getStringResourseID(this@WeatherFragment, String.format("weather_%d", index)))
            }

            // A parse failure is only logged, and this row's date view is not set.
            try {
                holder.binding.weekWeatherDate.text = dateToDay(weather.startTime)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    @Throws(ParseException::class)
    fun dateToDay(dateString: String): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val date = sdf.parse(dateString)
        val sdf1: SimpleDateFormat
        when {
            getString(R.string.language) == "zh-tw" -> {
                sdf1 = SimpleDateFormat("MM/dd E")
            }
            getString(R.string.language) == "ja" -> {
                sdf1 = SimpleDateFormat("MM/dd EEE", Locale.JAPANESE)
            }
            else -> {
                sdf1 = SimpleDateFormat("MM/dd E", Locale.ENGLISH)
            }
        }
        return sdf1.format(date)
    }
}
