package com.calrilor.service

import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import com.calrilor.Global
import com.calrilor.Host
import com.calrilor.MainActivity
import com.calrilor.fragment.trigger.ScenicTriggerFragment
import com.calrilor.model.repository.GPSLocationRepository
import com.calrilor.util.getDataBase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** Location-triggered notifications (zh-tw only): the fences GPSLocationService registers, their entry, the notification. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "zh-rTW")
class GeofenceTest {
    private val locale = Global.Variable.locale

    @Before
    fun zhTw() {
        Host.grantLocation()
        Global.Variable.locale = Locale.TAIWAN
    }

    @After
    fun restore() {
        Global.Variable.locale = locale
    }

    private fun location(lat: Double, lng: Double, provider: String = LocationManager.GPS_PROVIDER) = Location(provider).apply {
        latitude = lat; longitude = lng; accuracy = 5f
        time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    /** The device's fix moves; the fences' PendingIntent starts the transition service, which Android then runs. */
    private fun moveTo(lat: Double, lng: Double) {
        Host.location(lat, lng)
        Host.settle()
        while (true) {
            val started = shadowOf(Host.app).nextStartedService ?: break
            assertEquals(GeofenceTransitionsIntentService::class.java.name, started.component!!.className)
            PushFixture.handle(GeofenceTransitionsIntentService::class.java, started)
        }
        Host.settle(1000)
    }

    private fun logs() = getDataBase().rawQuery("select data_id, lang from NotificationLog where type = 'GPS'", null)
        .use { c -> List(c.count) { c.moveToPosition(it); "${c.getInt(0)} ${c.getString(1)}" } }

    @Test
    fun enteringAFenceNotifiesOncePerPointAndLanguage() {
        // the points near the fix come from the server
        getDataBase().execSQL("delete from LocationNotification")
        val far = location(22.70, 121.00)
        GPSLocationService(Host.app, far).startService()
        assertTrue(Host.waitFor { GPSLocationRepository().getLocalData().size == 2 })
        // the same point notified in English does not count for zh-tw
        getDataBase().execSQL("insert into NotificationLog (data_id, content_id, type, lang) values (1, 101, 'GPS', 'en')")
        moveTo(22.70, 121.00)
        // fences set in English before a switch to zh-tw come first and have no row now: they are skipped
        getDataBase().execSQL("update LocationNotification set name = 'Seaside Park' where gps_id = 1")
        GPSLocationService(Host.app, far).setGPSCheck()
        getDataBase().execSQL("update LocationNotification set name = '海濱公園' where gps_id = 1")
        GPSLocationService(Host.app, far).setGPSCheck()

        moveTo(22.7871, 121.1521)
        assertTrue(Host.waitFor { PushFixture.notifications.size == 1 })
        assertEquals(listOf("1 en", "1 zh-tw"), logs())
        val notification = PushFixture.notifications[0]
        assertEquals("海濱公園", notification.extras.getString("android.title"))
        assertEquals("歡迎來到海濱公園", notification.extras.getString("android.text"))
        // its tap opens the point's screen over MainActivity
        val stack = shadowOf(notification.contentIntent).savedIntents
        assertEquals(listOf(MainActivity::class.java.name, ScenicTriggerFragment::class.java.name), stack.map { it.component!!.className })
        val screen = Host.start(ScenicTriggerFragment::class.java, stack.last())
        assertTrue(Host.texts(screen).toString(), "海濱公園" in Host.texts(screen))

        // leaving and entering again notifies no more
        moveTo(22.70, 121.00)
        moveTo(22.7870, 121.1520)
        assertEquals(1, PushFixture.notifications.size)
        assertEquals(listOf("1 en", "1 zh-tw"), logs())
    }
}
