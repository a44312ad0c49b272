/*
 * Maps values to View visibility, VISIBLE when non-empty, non-zero or non-null and GONE otherwise,
 * and maps errors to message string ids, with UnknownHostException giving no_network.
 */
package com.calrilor.util

import android.location.Location
import android.view.View

import com.calrilor.R

import java.net.UnknownHostException

fun viewHidden(value: String): Int {
    return if (value.isNotEmpty()) View.VISIBLE else View.GONE
}

fun handleException(e: Throwable): Int {
    return if (e is UnknownHostException) R.string.no_network else R.string.error_empty_data
}

fun viewHidden(value: Int): Int {
    return if (value != 0) View.VISIBLE else View.GONE
}

fun viewHidden(value: Location?): Int {
    return if (value != null) View.VISIBLE else View.GONE
}
