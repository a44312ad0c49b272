/*
 * Gives fragments the same location and language support as the activity base, plus a
 * network-state receiver and a page title that the pager base reads. onCreate registers the
 * receiver with the host activity and creates the location client, so initLocation depends on
 * onCreate having run. onDestroy unregisters the receiver. onViewCreated reapplies a stored locale
 * to the host activity when one is set.
 */
package com.calrilor.base

import android.content.IntentFilter
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.util.ConnectivityReceiver
import com.calrilor.util.locationPermission
import com.calrilor.util.updateLocate

open class BaseFragment : Fragment() {
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Mirrors the last value passed to setUserVisibleHint and stays false until that hint is set.
     */
    var isVisibleToUser: Boolean = false
    var location: MutableLiveData<Location?> = MutableLiveData()
    var title: String = "標題"
    /**
     * Named setTitleOf on the JVM so it does not clash with the setter Kotlin generates for title.
     */
    @JvmName("setTitleOf") fun setTitle(title: String) { this.title = title }

    var mNetworkStateReceiver = ConnectivityReceiver()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }

    var lang: String = ""
    @JvmName("langOf") fun getLang() = lang
    @JvmName("locationOf") fun getLocation() = location

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val filter =
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION) // register BroadcastReceiver
        requireActivity().registerReceiver(mNetworkStateReceiver, filter)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        lang = getString(R.string.language)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate; the ?. call skips unregistering when no
        // activity is attached.
        activity?.unregisterReceiver(mNetworkStateReceiver)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Global.Variable.locale?.let {
            updateLocate(requireActivity(), it)
        }
    }

    /**
     * Unlike the activity version, this skips the location-service check. On denial it shows a
     * short toast before handing null to the callback. On grant the callback may run twice, once
     * for the cached location and once for the fresh fix.
     */
    fun initLocation(callback: ((location: Location?) -> Unit)? = null) {
        locationPermission(requireActivity()) {
            if (it) {
                fusedLocationClient.lastLocation.addOnSuccessListener {
                    location.value = it
                    callback?.invoke(it)
                }
                fusedLocationClient
                    .getCurrentLocation(
                        LocationRequest.PRIORITY_HIGH_ACCURACY,
                        CancellationTokenSource().token
                    )
                    .addOnSuccessListener {
                        location.value = it
                        callback?.invoke(it)
                    }
            } else {
                Toast.makeText(
                    requireContext(),
                    R.string.location_service_is_disabled_content,
                    Toast.LENGTH_SHORT
                )
                    .show()
                callback?.invoke(null)
            }
        }
    }
}
