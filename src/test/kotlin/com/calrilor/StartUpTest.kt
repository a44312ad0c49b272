package com.calrilor

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import com.calrilor.fragment.FindFragment
import com.calrilor.fragment.IndexFragment
import com.calrilor.fragment.home.liveStream.LiveStreamFragment
import com.calrilor.service.FCMActionService
import com.calrilor.util.getDataBase
import com.google.firebase.FirebaseApp
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The start-up jobs: splash, privacy consent, the tab shell, push extras, and what Global sets up. */
@RunWith(RobolectricTestRunner::class)
class StartUpTest {
    private val policy get() = Host.app.getSharedPreferences("policy", Context.MODE_PRIVATE)

    /** The splash as the launcher starts it; returns the activity it opened after its 3 s. */
    private fun splash(extras: Intent? = null): Intent {
        val launch = Host.app.packageManager.getLaunchIntentForPackage(Host.app.packageName)!!
        extras?.extras?.let { launch.putExtras(it) }
        val splash = Host.start(IndexActivity::class.java, launch)
        Host.settle(2500)
        assertNull("nothing opens before 3 s", Host.nextStarted())
        Host.settle(600)
        assertTrue(splash.isFinishing)
        return Host.nextStarted()!!
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    fun splashOpensThePolicyFirstInZhTwUntilAnswered() {
        assertEquals(Policies::class.java.name, splash().component!!.className)
        policy.edit().putBoolean("agree", false).commit()
        assertEquals(MainActivity::class.java.name, splash(Intent().putExtra("message", "m")).also {
            assertEquals("m", it.getStringExtra("message"))
        }.component!!.className)
    }

    @Test
    fun splashGoesStraightToTheTabsInEnglish() {
        assertEquals(MainActivity::class.java.name, splash().component!!.className)
    }

    @Test
    @Config(qualifiers = "zh-rTW")
    fun policyStoresTheAnswerAndOpensTheTabs() {
        for ((button, agreed) in listOf("agree" to true, "skip" to false)) {
            val page = Host.start(Policies::class.java, Intent().putExtra("data_id", "7"))
            Host.tap(page, button)
            assertEquals(agreed, policy.getBoolean("agree", !agreed))
            assertTrue(policy.getLong("date", 0) > 0)
            val next = Host.nextStarted()!!
            assertEquals(MainActivity::class.java.name, next.component!!.className)
            assertEquals("7", next.getStringExtra("data_id"))
            assertTrue(page.isFinishing)
        }
    }

    @Test
    fun tabsSwitchFragmentsAndBackReturnsHomeThenAsksToLeave() {
        val main = Host.start(MainActivity::class.java)
        val tabs = main.tabLayout
        assertEquals(5, tabs.tabCount)
        val titles = (0 until 5).map { tabs.getTabAt(it)!!.text.toString() }
        assertEquals(listOf(R.string.tab_title_01, R.string.tab_title_02, R.string.tab_title_05, R.string.tab_title_03, R.string.tab_title_04)
            .map { main.getString(it) }, titles)
        val home = tabs.getTabAt(0)!!.tag as IndexFragment

        Host.tap(main, titles[1])
        val find = tabs.getTabAt(1)!!.tag as FindFragment
        assertTrue(find.isVisible)
        assertTrue(home.isHidden)
        Host.tap(main, titles[4])
        Host.tap(main, titles[1])
        assertTrue(find.isVisible)

        main.onBackPressed()
        Host.settle()
        assertEquals(0, tabs.selectedTabPosition)
        assertTrue(home.isVisible)
        assertTrue(find.isHidden)
        assertNull(Host.dialog())

        main.onBackPressed()
        Host.settle()
        assertEquals(main.getString(R.string.exit_app), shadowOf(Host.dialog() as AlertDialog).title)
        assertFalse(main.isFinishing)
    }

    @Test
    fun theTabsPatchTheDatabaseSchema() {
        Host.start(MainActivity::class.java)
        getDataBase().rawQuery("select data_id, content_id, name, isCheck, isClear, trigged_time, template_id, lang from FCMLog", null).use {
            assertEquals(8, it.columnCount)
        }
    }

    @Test
    fun pushExtrasOpenTheContentServiceOrTheMessage() {
        Host.start(MainActivity::class.java, Intent().putExtra("data_id", "101").putExtra("title", "t"))
        val service = shadowOf(Host.app).nextStartedService!!
        assertEquals(FCMActionService::class.java.name, service.component!!.className)
        assertEquals(101, service.getIntExtra("content_id", 0))
        assertEquals("t", service.getStringExtra("title"))

        val main = Host.start(MainActivity::class.java, Intent().putExtra("title", "Live now").putExtra("message", "Balloons up")
            .putExtra("action_id", "live_stream").putExtra("action_title", "Watch"))
        val dialog = Host.dialog() as AlertDialog
        assertEquals("Balloons up", shadowOf(dialog).message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle()
        assertEquals(LiveStreamFragment::class.java.name, Host.nextStarted()!!.component!!.className)
        assertFalse(main.isFinishing)
    }

    @Test
    fun globalSetsUpFirebaseNotificationsPicassoAndPreferences() {
        assertTrue(Host.app is Global)
        assertNotNull(FirebaseApp.getInstance())
        val channels = Host.app.getSystemService(NotificationManager::class.java)
        assertNotNull(channels.getNotificationChannel("channel_notification"))
        assertThrows(IllegalStateException::class.java) { Picasso.setSingletonInstance(Picasso.Builder(Host.app).build()) }
        Global.Variable.myPreferences.edit().putString("k", "v").commit()
        assertEquals("v", android.preference.PreferenceManager.getDefaultSharedPreferences(Host.app).getString("k", null))
    }
}
