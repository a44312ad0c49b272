package com.calrilor.util

import android.app.Application
import android.content.ContentValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The shipped database is copied into the app's database folder once; what the app writes into
 * it is still there the next time the app opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AssetsDatabaseManagerTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun copiesTheAssetOnceAndKeepsLaterWrites() {
        val manager = AssetsDatabaseManager(context)
        val db = manager.getDatabase("MobileV2.db")!!
        assertTrue(context.getDatabasePath("MobileV2.db").exists())
        assertSame(db, manager.getDatabase("MobileV2.db"))
        db.execSQL("CREATE TABLE FCMLog_probe (name TEXT)")
        db.insert("FCMLog_probe", null, ContentValues().apply { put("name", "written") })

        // A new manager, as after a restart, opens the copy instead of copying the asset again.
        val reopened = AssetsDatabaseManager(context).getDatabase("MobileV2.db")!!
        reopened.rawQuery("select name from FCMLog_probe", null).use {
            assertEquals(1, it.count)
            it.moveToFirst()
            assertEquals("written", it.getString(0))
        }
    }
}
