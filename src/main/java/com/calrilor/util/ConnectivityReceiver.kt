package com.calrilor.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.calrilor.Global

/**
 * Registered for ConnectivityManager.CONNECTIVITY_ACTION; tells its listener whether the device
 * has a connected network.
 *
 * The listener is told the current state as soon as it is set, and then each time the state
 * changes. Android delivers the first state as a sticky broadcast after registration, but the
 * fragments set the listener later than they register the receiver, and a host without that
 * sticky broadcast would never report at all; a broadcast repeating the state already reported is
 * therefore not passed on.
 */
class ConnectivityReceiver : BroadcastReceiver() {
    private var listener: OnNetworkStateChangeListener? = null
    private var reportedState: Boolean? = null

    interface OnNetworkStateChangeListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    override fun onReceive(context: Context, intent: Intent) {
        report(isConnected(context))
    }

    fun setOnNetworkStateChangeListener(listener: OnNetworkStateChangeListener) {
        this.listener = listener
        reportedState = null
        report(isConnected(Global.applicationContext()))
    }

    private fun report(isConnected: Boolean) {
        val listener = listener ?: return
        if (reportedState == isConnected) return
        reportedState = isConnected
        listener.onNetworkConnectionChanged(isConnected)
    }

    @Suppress("DEPRECATION")
    private fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
