/*
 * Supplies shared behaviour for the app's activities: a language string read in onCreate, a
 * location LiveData filled by initLocation, and helpers for sharing text, setting up a toolbar and
 * checking connectivity. onCreate must run before initLocation, because it creates the fused
 * location client that initLocation uses. Permission results are passed on to PermissionManager,
 * and the toolbar home item is turned into a back press.
 */
package com.calrilor.base

import android.app.AlertDialog
import android.content.Intent
import android.location.Location
import android.net.ConnectivityManager
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.calrilor.Global
import com.calrilor.R
import com.calrilor.util.PermissionManager
import com.calrilor.util.checkLocationService
import com.calrilor.util.locationPermission
import com.calrilor.util.sendTracker

open class BaseActivity : AppCompatActivity() {
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    var location: MutableLiveData<Location?> = MutableLiveData()
    var lang: String = ""
    /**
     * The explicit JVM names keep these functions from clashing with the getters Kotlin already
     * generates for the lang and location properties.
     */
    @JvmName("langOf") fun getLang() = lang
    @JvmName("locationOf") fun getLocation() = location

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network the ?. call yields null, which fails the == true test.
     */
    fun Context.isConnected(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork?.isConnected == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lang = getString(R.string.language)

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }

    fun shareTo(subject: String, body: String){
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)

        startActivity(Intent.createChooser(intent, getString(R.string.share)))
        // Runs right after the chooser is started, passing the subject to sendTracker as the
        // label.
        sendTracker("分享", subject)
    }


    fun initToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }


    /**
     * Pushes each result to both the location LiveData and the optional callback. When permission
     * is granted, two requests run, the cached last location and a fresh high-accuracy fix, so the
     * callback can fire twice and the cached value may be null. When permission is denied or
     * location services are off, the callback receives null once.
     */
    fun initLocation(callback: ((location: Location?) -> Unit)? = null) {
        if (checkLocationService(this)) {
            locationPermission(this) {
                if (it) {
                    fusedLocationClient.lastLocation.addOnSuccessListener {
                        location.value = it
                        callback?.invoke(it)
                    }
                    fusedLocationClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, CancellationTokenSource().token)
                        .addOnSuccessListener {
                            location.value = it
                            callback?.invoke(it)
                        }
                } else {
                    callback?.invoke(null)
                }
            }
        } else {
            // Both flags suppress later prompts: no_location_dialog_show is set as soon as the
            // dialog is shown, and nolocation is set when the user taps Cancel.
            if (Global.Variable.nolocation.not() && Global.Variable.no_location_dialog_show.not()) {
                // Ask the user to enable location services; "OK" opens the
                // location settings, "Cancel" stops asking again.
                val builder = AlertDialog.Builder(this)
                builder.setTitle(resources.getString(R.string.location_service_is_disabled))
                builder.setMessage(resources.getString(R.string.location_service_is_disabled_content))
                builder.setPositiveButton(resources.getString(R.string.ok)) { _, _ ->
                    this.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
                builder.setNegativeButton(resources.getString(R.string.cancel)) { _, _ ->
                    Global.Variable.nolocation = true
                }
                builder.show()
                Global.Variable.no_location_dialog_show = true
            }

            // Callers get null at once, even while the dialog is open, so they never wait on the
            // user's choice.
            callback?.invoke(null)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionManager.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // The up arrow enabled in initToolbar arrives as android.R.id.home and is handled as a
            // back press.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }
}
