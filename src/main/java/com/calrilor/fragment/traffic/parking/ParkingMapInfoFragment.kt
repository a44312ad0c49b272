/*
 * Renders the bubble shown over a tapped parking marker, and on a tap of the bubble, a dialog that
 * can start driving navigation. newInstance must be used, because it pulls the ParkingModel from
 * the marker's tag and keeps the marker for its position. Both are held in plain fields, not in
 * arguments, so a fragment restored by the system has no model and hides itself.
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
import com.calrilor.fragment.traffic.parking.model.ParkingModel

/**
 * 停車場 - APP內地圖Marker點下去之顯示Dialog
 */

class ParkingMapInfoFragment : Fragment() {

    companion object {
        fun newInstance(marker: Marker): ParkingMapInfoFragment {
            val fragment = ParkingMapInfoFragment()
            fragment.marker = marker
            // Throws if the tag is null or not a ParkingModel; ParkingMap sets it when adding each
            // marker.
            fragment.model = marker.tag as ParkingModel
            return fragment
        }
    }

    var marker: Marker? = null
    private lateinit var model: ParkingModel
    private lateinit var binding: ParkingMapInfoWindowBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.parking_map_info_window, container, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This catches a fragment created without newInstance, such as one the system recreates.
        if (!this::model.isInitialized) {
            view.visibility = View.GONE
            return
        }

        this.binding.name.text = this.model.name
        // Shows carSpaceEmpty after the label, e.g. "空位: 12".
        this.binding.count.text = "空位: ".plus(this.model.carSpaceEmpty)
        this.binding.opentime.text = this.model.serviceTime

        // gone link
        this.binding.linkLayout.visibility = View.GONE

        // view click
        view.setOnClickListener {
            val dialog = AlertDialog.Builder(this.activity)
            dialog.setTitle(this.model.name)

            // Address and phone are separated by blank lines.
            var message = this.model.address + "\n\n"
            message += this.model.tel + "\n\n"
            dialog.setMessage(message)

            // 開始導航
            dialog.setPositiveButton(this.getString(R.string.start_navigation)) { _, _ ->
                val uri = String.format("http://maps.google.com/maps?daddr=%s, %s&dirflg=d", this.marker!!.position.latitude, this.marker!!.position.longitude)
                // The destination (daddr) is the marker's latitude and longitude, and dirflg=d
                // asks for driving directions.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // Pinning the class makes the intent open the Google Maps app directly rather than
                // a chooser or browser.
                intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
                this.startActivity(intent)
            }

            // 取消
            dialog.setNegativeButton(this.resources.getString(R.string.cancel), null)
            dialog.show()
        }
    }
}
