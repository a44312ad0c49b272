package com.calrilor.service

import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.os.Bundle
import com.calrilor.Host
import com.calrilor.fragment.trigger.NavPointContentFragment
import com.calrilor.fragment.trigger.ScenicListTriggerFragment
import com.calrilor.fragment.trigger.ScenicTriggerFragment
import com.calrilor.fragment.trigger.ShopListTriggerFragment
import com.calrilor.fragment.trigger.ShopTriggerFragment
import com.calrilor.fragment.trigger.StayTriggerFragment
import com.calrilor.fragment.trigger.VideoTraggerFragment
import com.calrilor.util.getDataBase
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push message, the tap on its notification, and the screen FCMActionService opens for the content. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PushTest {
    @Before
    fun ranOnce() = PushFixture.appRanOnce()

    /** Runs the intent service as Android does: its worker thread handles the intent; then the main looper. */
    private fun handle(intent: Intent): Intent? {
        PushFixture.handle(FCMActionService::class.java, intent)
        var started: Intent? = null
        Host.waitFor(5000) { Host.nextStarted()?.also { started = it } != null }
        return started
    }

    private fun fcmLog(contentId: Int) = getDataBase().rawQuery("select name from FCMLog where content_id = ?", arrayOf("$contentId"))
        .use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }

    private fun tapIntent(n: Notification) = shadowOf(n.contentIntent).savedIntent

    @Test
    fun aPushShowsANotificationWhoseTapOpensTheContent() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("data_id", "101"); putString("title", "Seaside Park")
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Nearby"); putString("gcm.n.body", "A park by the sea")
        }))
        // a data-only push still gets its notification, titled from its data
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").addData("data_id", "103").addData("title", "City parks").build())

        assertEquals(listOf("Nearby", "City parks"), PushFixture.notifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
        val tap = tapIntent(PushFixture.notifications[0])
        assertEquals(FCMActionService::class.java.name, tap.component!!.className)
        assertEquals(103, tapIntent(PushFixture.notifications[1]).getIntExtra("content_id", 0))

        val started = handle(tap)!!
        assertEquals(ScenicTriggerFragment::class.java.name, started.component!!.className)
        val screen = Host.start(ScenicTriggerFragment::class.java, started)
        assertTrue(Host.texts(screen).toString(), "Seaside Park" in Host.texts(screen))
        assertEquals(listOf("Seaside Park"), fcmLog(101))
    }

    /** The content's template picks the screen; each screen shows the content it is given. */
    @Test
    fun theTemplateOpensItsScreen() {
        val cases = listOf(
            Triple(102, ShopTriggerFragment::class.java, listOf("Rice Noodle House")),
            Triple(107, StayTriggerFragment::class.java, listOf("Ocean View Hotel")),
            Triple(103, ScenicListTriggerFragment::class.java, listOf("City parks", "Forest Park", "Seaside Park")),
            Triple(106, ShopListTriggerFragment::class.java, listOf("Rice Noodle House", "Craft Workshop", "Ocean View Hotel")),
            Triple(105, VideoTraggerFragment::class.java, listOf("The coast at dawn.", "clrfilm0001")),
            Triple(104, NavPointContentFragment::class.java, listOf("Seaside Park guide", "Listen to a tour of the coast.", "Seaside Park website")),
        )
        for ((id, screen, shows) in cases) {
            val started = handle(Intent(Host.app, FCMActionService::class.java).putExtra("content_id", id).putExtra("title", "t$id"))
            assertEquals("content $id", screen.name, started?.component?.className)
            val activity: Activity = Host.start(screen, started)
            Host.settle(300)
            val texts = Host.texts(activity)
            for (s in shows) assertTrue("content $id: $s in $texts", texts.any { s in it })
            assertEquals(listOf("t$id"), fcmLog(id))
        }
    }

    @Test
    fun anUnknownContentOpensNothing() {
        assertNull(handle(Intent(Host.app, FCMActionService::class.java).putExtra("content_id", 999)))
        assertEquals(emptyList<String>(), fcmLog(999))
    }
}
