package com.calrilor.service

import android.app.IntentService
import android.content.Intent
import com.calrilor.MainActivity
import com.calrilor.util.AssetsDatabaseManager
import com.calrilor.util.getDataBase
import com.squareup.picasso.Picasso
import org.robolectric.Robolectric

/** What the push tests share with the app's own start. */
object PushFixture {
    /** The app has run before: MainActivity added its FCMLog table to the shipped database. */
    fun appRanOnce() {
        MainActivity::class.java.getDeclaredMethod("addDbField").apply { isAccessible = true }.invoke(MainActivity())
    }

    /** Creates the intent service as Android does and hands it the intent. */
    fun <T : IntentService> handle(cls: Class<T>, intent: Intent) {
        val service = Robolectric.buildIntentService(cls, intent).create().get()
        cls.getDeclaredMethod("onHandleIntent", Intent::class.java).apply { isAccessible = true }.invoke(service, intent)
    }

    /** This test's app opens its own copy of the shipped database, not one an earlier test left open and changed. */
    fun freshDatabase() {
        val instance = AssetsDatabaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }
        if (instance.get(null) != null) getDataBase().close()
        instance.set(null, null)
    }

    /** Global.onCreate sets Picasso's singleton, which the next test's app may set only once it is gone. */
    fun reset() {
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        freshDatabase()
    }
}
