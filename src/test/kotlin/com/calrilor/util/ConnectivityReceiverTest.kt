package com.calrilor.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The home tab loads its data only when told the network is connected: the listener hears the
 * current state as soon as it is set (no sticky broadcast is needed), and afterwards each change.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityReceiverTest {
    private val context = RuntimeEnvironment.getApplication()
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun broadcast() {
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun reportsCurrentStateOnSetThenOnlyChanges() {
        val heard = ArrayList<Boolean>()
        val networkInfo = connectivityManager.activeNetworkInfo
        val receiver = ConnectivityReceiver()
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        receiver.setOnNetworkStateChangeListener(object : ConnectivityReceiver.OnNetworkStateChangeListener {
            override fun onNetworkConnectionChanged(isConnected: Boolean) {
                heard.add(isConnected)
            }
        })
        assertEquals(listOf(true), heard)

        broadcast()
        assertEquals(listOf(true), heard)

        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        broadcast()
        assertEquals(listOf(true, false), heard)

        shadowOf(connectivityManager).setActiveNetworkInfo(networkInfo)
        broadcast()
        assertEquals(listOf(true, false, true), heard)
    }
}
