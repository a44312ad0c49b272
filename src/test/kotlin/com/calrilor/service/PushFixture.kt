package com.calrilor.service

import android.app.IntentService
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.calrilor.Host
import com.calrilor.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the push tests share with the app's own start. */
object PushFixture {
    /** The app has run before: MainActivity added its FCMLog table to the shipped database. */
    fun appRanOnce() {
        MainActivity::class.java.getDeclaredMethod("addDbField").apply { isAccessible = true }.invoke(MainActivity())
    }

    val notifications get() = shadowOf(Host.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /** Creates the intent service as Android does and hands it the intent. */
    fun <T : IntentService> handle(cls: Class<T>, intent: Intent) {
        val service = Robolectric.buildIntentService(cls, intent).create().get()
        cls.getDeclaredMethod("onHandleIntent", Intent::class.java).apply { isAccessible = true }.invoke(service, intent)
    }
}
