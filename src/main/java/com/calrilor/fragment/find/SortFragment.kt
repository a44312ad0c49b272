/*
 * Lets the user choose a sort order, optionally a distance radius, and returns the choice to the
 * caller. The incoming "type" and "distance_radius" extras preselect the matching radio button. A
 * listener on the group then rewrites both fields on every change, and submit returns them with
 * RESULT_OK.
 */
package com.calrilor.fragment.find

import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.calrilor.R
import com.calrilor.databinding.SortFragmentBinding

class SortFragment : AppCompatActivity() {
    private lateinit var binding: SortFragmentBinding
    var type = ""
    /**
     * 0 means no radius limit; the other values are 100, 500, 1000 and 5000, matching the 100m,
     * 500m, 1k and 5k buttons.
     */
    var distance_radius = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.sort_fragment)

        val group = findViewById<RadioGroup>(R.id.sort_type_group)
        val submit = findViewById<TextView>(R.id.sort_submit)
        val close = findViewById<ImageButton>(R.id.sort_close)

        type = intent.getStringExtra("type") ?: ""
        distance_radius = intent.getIntExtra("distance_radius", 0)

        // An unknown or empty type leaves every sort button unchecked.
        when (type) {
            "TripAdvisor" -> binding.sortType01.isChecked = true
            "Popularity" -> binding.sortType02.isChecked = true
            "Title" -> binding.sortType03.isChecked = true
        }

        // The radius is restored only for "Distance"; a radius not in this list checks nothing.
        if (type == "Distance") {
            when (distance_radius) {
                0 -> binding.sortDistanceAll.isChecked = true
                100 -> binding.sortDistance100m.isChecked = true
                500 -> binding.sortDistance500m.isChecked = true
                1000 -> binding.sortDistance1k.isChecked = true
                5000 -> binding.sortDistance5k.isChecked = true
            }
        }

        // The listener is registered after the preselection, so the received values stay as they
        // are until the user changes the choice.
        group.setOnCheckedChangeListener { _, checkedId ->
            type = when (checkedId) {
                R.id.sort_distance_all, R.id.sort_distance_100m,
                        R.id.sort_distance_500m, R.id.sort_distance_1k,
                        R.id.sort_distance_5k -> "Distance"
                R.id.sort_type_01 -> "TripAdvisor"
                R.id.sort_type_02 -> "Popularity"
                R.id.sort_type_03 -> "Title"
                else -> ""
            }

            // For example, picking 1k gives "Distance" with 1000, and then picking Title gives
            // "Title" with 0, so non-distance types never carry a radius.
            distance_radius = when (checkedId) {
                R.id.sort_distance_100m -> 100
                R.id.sort_distance_500m -> 500
                R.id.sort_distance_1k -> 1000
                R.id.sort_distance_5k -> 5000
                else -> 0
            }
        }

        // Returns the current values even if the user changed nothing, which echoes the incoming
        // extras.
        submit.setOnClickListener {
            val intent = Intent()
            intent.putExtra("type", type)
            intent.putExtra("distance_radius", distance_radius)
            setResult(RESULT_OK, intent)
            finish()
        }

        // Closing sets no result, so the caller receives the default RESULT_CANCELED.
        close.setOnClickListener { finish() }
    }
}
