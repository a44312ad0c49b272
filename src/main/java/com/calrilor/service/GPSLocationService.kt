package com.calrilor.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Build
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.calrilor.R
import com.calrilor.model.GPSLocationModel
import com.calrilor.model.repository.GPSLocationRepository

/**
 * Location-triggered notifications. startService refreshes the trigger points near the location
 * (GPSLocationRepository stores them in LocationNotification); setGPSCheck registers a geofence
 * for each stored point, whose entry GeofenceTransitionsIntentService turns into a notification.
 */
class GPSLocationService(private val context: Context, private val location: Location) {
    private val repository = GPSLocationRepository()

    fun startService() {
        val param = GPSLocationModel.Param()
        param.latitude = location.latitude
        param.longitude = location.longitude
        param.lang = context.getString(R.string.language)
        repository.getData(param)
    }

    /**
     * The fence's request id is the point's name, which GeofenceTransitionsIntentService looks up
     * again. Points without coordinates or radius get no fence.
     */
    fun setGPSCheck() {
        val geofences = repository.getLocalData()
            .filter { it.coordinate_nlat != null && it.coordinate_elong != null && it.trigger_radius > 0 }
            .map {
                Geofence.Builder()
                    .setRequestId(it.name)
                    .setCircularRegion(it.coordinate_nlat!!, it.coordinate_elong!!, it.trigger_radius.toFloat())
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .build()
            }
        if (geofences.isEmpty()) return

        val request = GeofencingRequest.Builder()
            .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            .addGeofences(geofences)
            .build()
        // Location services fill in the event extras, so the intent must stay mutable.
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0)
        val pendingIntent = PendingIntent.getService(
            context, 0, Intent(context, GeofenceTransitionsIntentService::class.java), flags)
        LocationServices.getGeofencingClient(context).addGeofences(request, pendingIntent)
    }
}
