/*
 * Activity extensions that ask for one permission group and report the outcome through a callback.
 * Each one first checks a single representative permission and calls back true at once if it is
 * held. Otherwise it takes a fresh code from the shared permissionCode counter, stores the
 * callback in PermissionManager.permissionList under that code and requests the whole group.
 * PermissionManager.onRequestPermissionsResult later delivers the answer, judged by the first
 * permission in the requested array.
 */
package com.calrilor.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * PermissionManager shares this counter and bumps it when it asks again. The counter is
 * incremented before use, so the first request code is 1 and each request gets a code one higher
 * than the last.
 */
internal var permissionCode = 0

fun Activity.locationPermission(granted: (Boolean) -> Unit) {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        granted(true)
        return
    }
    permissionCode++
    val id = permissionCode
    PermissionManager.permissionList[id] = _Permission(granted)
    // Coarse location is first in this array, so the final answer follows the coarse result,
    // although the pre-check looks at fine location.
    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), id)
}
/**
 * A plain function with its own JVM name, so that it does not clash with the extension above,
 * which compiles to the same static signature; Java calls it as locationPermissionOf(activity,
 * callback).
 */
@JvmName("locationPermissionOf") fun locationPermission(activity: Activity, granted: (Boolean) -> Unit) = activity.locationPermission(granted)

fun Activity.storagePermission(granted: (Boolean) -> Unit) {
    // Only read access is checked here, and the answer follows read access too because it is first
    // in the array.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
        granted(true)
        return
    }
    permissionCode++
    val id = permissionCode
    PermissionManager.permissionList[id] = _Permission(granted)
    val permissions = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
    ActivityCompat.requestPermissions(this, permissions, id)
}

fun Activity.contactsPermission(granted: (Boolean) -> Unit) {
    // Write access and GET_ACCOUNTS are requested as well, yet the answer follows READ_CONTACTS
    // alone.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
        granted(true)
        return
    }
    permissionCode++
    val id = permissionCode
    PermissionManager.permissionList[id] = _Permission(granted)
    val permissions = arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.WRITE_CONTACTS)
    ActivityCompat.requestPermissions(this, permissions, id)
}

fun Activity.phonePermission(granted: (Boolean) -> Unit) {
    // The pre-check looks at CALL_PHONE, but READ_CALL_LOG is first in the array and decides the
    // answer.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
        granted(true)
        return
    }
    permissionCode++
    val id = permissionCode
    PermissionManager.permissionList[id] = _Permission(granted)
    val permissions = arrayOf(
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.USE_SIP,
            Manifest.permission.PROCESS_OUTGOING_CALLS,
            "com.android.voicemail.permission.ADD_VOICEMAIL")
    ActivityCompat.requestPermissions(this, permissions, id)
}

fun Activity.calendarPermission(granted: (Boolean) -> Unit) {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
        granted(true)
        return
    }
    permissionCode++
    val id = permissionCode
    PermissionManager.permissionList[id] = _Permission(granted)
    val permissions = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR)
    ActivityCompat.requestPermissions(this, permissions, id)
}

fun Activity.cameraPermission(granted: (Boolean) -> Unit) {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
        granted(true)
        return
    }
    permissionCode++
    val id = permissionCode
    PermissionManager.permissionList[id] = _Permission(granted)
    // With a single permission, the pre-check and the answer look at the same one; the same holds
    // for the sensor and microphone helpers.
    val permissions = arrayOf(Manifest.permission.CAMERA)
    ActivityCompat.requestPermissions(this, permissions, id)
}

fun Activity.sensorsPermission(granted: (Boolean) -> Unit) {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.BODY_SENSORS) == PackageManager.PERMISSION_GRANTED) {
        granted(true)
        return
    }
    permissionCode++
    val id = permissionCode
    PermissionManager.permissionList[id] = _Permission(granted)
    val permissions = arrayOf(Manifest.permission.BODY_SENSORS)
    ActivityCompat.requestPermissions(this, permissions, id)
}

fun Activity.microphonePermission(granted: (Boolean) -> Unit) {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
        granted(true)
        return
    }
    permissionCode++
    val id = permissionCode
    PermissionManager.permissionList[id] = _Permission(granted)
    val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    ActivityCompat.requestPermissions(this, permissions, id)
}

fun Activity.smsPermission(granted: (Boolean) -> Unit) {
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED) {
        granted(true)
        return
    }
    permissionCode++
    val id = permissionCode
    PermissionManager.permissionList[id] = _Permission(granted)
    val permissions = arrayOf(
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_WAP_PUSH,
            Manifest.permission.RECEIVE_MMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.SEND_SMS)
    ActivityCompat.requestPermissions(this, permissions, id)
}

fun Activity.vponAnalyticsPermission(granted: (Boolean) -> Unit) {
    // Both phone state and fine location must already be held to skip the request; if either is
    // missing, all four are asked for.
    if (ContextCompat.checkSelfPermission(this,Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        granted(true)
        return
    }
    permissionCode++
    val id = permissionCode
    PermissionManager.permissionList[id] = _Permission(granted)
    // The first entry, fine location, is the one PermissionManager judges the answer by.
    val permissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.READ_PHONE_STATE,
        "android.permission.ACCESS_BACKGROUND_LOCATION"
    )
    ActivityCompat.requestPermissions(this, permissions, id)
}
