/*
 * Fills the interactive info window for one parking lot. newInstance stores the tapped marker and
 * the ParkingMagiModel tagged on it, and onViewCreated writes the name, lot counts, opening state
 * and today's hours into the bound layout. The link opens the lot's url in a browser. Tapping the
 * window shows a dialog with the address and phone number, and its positive button starts driving
 * directions in the Google Maps app to the marker's position.
 */
package com.calrilor.fragment.traffic.parking

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.Marker
import com.calrilor.R
import com.calrilor.databinding.ParkingMapInfoWindowBinding
import com.calrilor.fragment.traffic.parking.model.ParkingMagiModel
import com.calrilor.util.openBrowser

class ParkingMagiMapInfoFragment : Fragment() {

    /**
     * Set only by newInstance; model below is also initialised there, so onViewCreated leaves the
     * view unfilled when the fragment was not created through newInstance.
     */
    var marker: Marker? = null

    private lateinit var binding: ParkingMapInfoWindowBinding
    private lateinit var model: ParkingMagiModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.parking_map_info_window, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here leaves the layout as inflated. Getting past this check means newInstance
        // ran, so marker is also set for the !! uses below.
        if (!::model.isInitialized) return

        binding.name.text = model.name
        // -1 marks an unknown count. For example, 12 available of 50 shows 12/50, and available -1
        // with a total of 50 shows only 50. When both are -1, the no-information text is shown.
        val count = when {
            model.availableLots == -1 -> {
                when {
                    model.totalLots == -1 -> "暫無停車資訊"
                    else -> "總車位數：${model.totalLots}"
                }
            }
            else -> "總車位數：${model.availableLots}/${model.totalLots}"
        }
        binding.count.text = count
        binding.openingStatus.text = if (model.isOpening) "營業中" else "休息中"
        binding.opentime.text = model.todayServiceTime
        binding.link.text = "查詢更多停車場優惠"
        binding.link.setOnClickListener {
            openBrowser(requireActivity(), model.url)
        }
        view.setOnClickListener {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(model.name)
            builder.setMessage(model.address + "\n\n" +
                model.tel + "\n\n")
            builder.setPositiveButton(getString(R.string.start_navigation)) { _, _ ->
                val uri = String.format("http://maps.google.com/maps?daddr=%s, %s&dirflg=d", marker!!.position.latitude, marker!!.position.longitude)
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // Naming the Maps activity sends the intent straight to that app rather than
                // letting the system pick a handler.
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                startActivity(intent)
            }
            builder.setNegativeButton(resources.getString(R.string.cancel), null)
            builder.show()
        }
    }

    companion object {
        fun newInstance(marker: Marker) = ParkingMagiMapInfoFragment().apply {
            this.marker = marker
            // The cast needs the tag set in ParkingMagiMap; a marker without a ParkingMagiModel
            // tag throws here.
            this.model = (marker.tag as ParkingMagiModel)
        }
    }

}
