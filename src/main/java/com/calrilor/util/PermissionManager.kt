/*
 * Resolves pending permission callbacks when results arrive. The request code looks up and removes
 * the callback stored by the PermissionUtil helpers, and only the first permission's result
 * decides the answer.
 */
package com.calrilor.util

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

object PermissionManager {
    val permissionList: HashMap<Int, _Permission?> = hashMapOf()
    fun onRequestPermissionsResult(activity: Activity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (permissionList.containsKey(requestCode)) {
            val any = permissionList.remove(requestCode) ?: return
            if (permissions.isNotEmpty()) {
                val requestPermission = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[0])
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // While the system still offers a rationale, a denial re-registers the same
                    // callback under a fresh code and asks again. The callback therefore fires
                    // only on a grant or a final denial, and an empty permissions array counts as
                    // denied.
                    if (requestPermission) {
                        permissionCode++
                        val id = permissionCode
                        permissionList[id] = any
                        ActivityCompat.requestPermissions(activity, permissions, id)
                        return
                    } else {
                        any.granted(false)
                    }
                } else {
                    any.granted(true)
                }
            } else {
                any.granted(false)
            }
        }
    }
}
