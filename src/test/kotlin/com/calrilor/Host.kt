package com.calrilor

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The host's side of driving the app in tests and in the start runner: the main looper's clock, with real
 * time for the background work (network calls to the server stand-in), the activities the app starts, and
 * the views a person would see and tap.
 */
object Host {
    val app get() = RuntimeEnvironment.getApplication()

    /** Advances the main looper by [ms] in small steps, giving background threads real time as well. */
    fun settle(ms: Long = 100) {
        val main = shadowOf(Looper.getMainLooper())
        var left = ms
        do {
            val step = minOf(left, 50)
            main.idleFor(Duration.ofMillis(step))
            Thread.sleep(minOf(step, 20))
            left -= step
        } while (left > 0)
        main.idle()
    }

    /** Settles until [done] holds (true) or [ms] have passed (false). */
    fun waitFor(ms: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            if (done()) return true
            settle(50)
        }
        return done()
    }

    /** Sets the device's fix, from both providers. */
    fun location(lat: Double, lng: Double) {
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            shadowOf(lm).setProviderEnabled(provider, true)
            shadowOf(lm).simulateLocation(Location(provider).apply {
                latitude = lat
                longitude = lng
                accuracy = 5f
                time = System.currentTimeMillis()
                elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
        }
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { settle() }

    /** The next activity the app started (and its start recorded with a request code), or null. */
    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    /** The next started activity's intent, which must open [cls]. */
    fun started(cls: Class<*>): Intent {
        val intent = nextStarted() ?: throw AssertionError("nothing started, expected ${cls.simpleName}")
        assertEquals(cls.name, intent.component?.className)
        return intent
    }

    /** Drops the starts recorded so far. */
    fun drain() { while (nextStarted() != null) Unit }

    fun activityClass(intent: Intent): Class<out Activity> = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)

    /** Starts the activity the app asked for last, as Android would. */
    fun follow(): Activity {
        val intent = nextStarted() ?: throw AssertionError("no activity was started")
        return start(activityClass(intent), intent)
    }

    /** [repo] as on a device that is offline: its `api` calls a port on this machine where nothing listens. */
    fun <T : Any> offline(repo: T): T {
        val port = java.net.ServerSocket(0).use { it.localPort }
        val api = repo.javaClass.getDeclaredField("api").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        api.set(repo, com.calrilor.util.RequestApiClient.getApiClient("http://localhost:$port/").create(api.type as Class<Any>))
        return repo
    }

    fun grantLocation() = shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** The GoogleMap of the map fragment [id] in [a]. */
    fun map(a: Activity, id: Int = R.id.map): GoogleMap {
        var map: GoogleMap? = null
        ((a as FragmentActivity).supportFragmentManager.findFragmentById(id) as SupportMapFragment).getMapAsync { map = it }
        settle()
        return map!!
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    /** What a person sees: the showing dialog first, then the activity. */
    fun roots(activity: Activity): List<View> = listOfNotNull(dialog()?.window?.decorView, activity.window.decorView)

    fun idName(v: View) = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null

    fun texts(activity: Activity): List<String> = roots(activity).flatMap { root ->
        views(root).filter { it.isShown && it is TextView && it.text.isNotBlank() }.map { (it as TextView).text.toString() }.toList()
    }

    /**
     * The shown view with this id name, text, or content description (whole text first, then a part): one on
     * screen first (a pager's selected page, not the pages it keeps beside it), else one further down a list.
     */
    fun find(activity: Activity, what: String): View? {
        for (root in roots(activity)) {
            val all = views(root).filter { it.isShown }.toList()
            for (shown in listOf(all.filter { it.getGlobalVisibleRect(Rect()) }, all)) {
                shown.firstOrNull { idName(it) == what }?.let { return it }
                shown.firstOrNull { it is TextView && it.text.toString().trim() == what }?.let { return it }
                shown.firstOrNull { it.contentDescription?.toString() == what }?.let { return it }
                shown.firstOrNull { it is TextView && it.text.toString().contains(what) }?.let { return it }
            }
        }
        return null
    }

    /** Taps what shows [what]: the view itself, its nearest clickable parent, or the list row it is in. */
    fun tap(activity: Activity, what: String) {
        var v = find(activity, what) ?: throw AssertionError("nothing shows \"$what\" in ${texts(activity)}")
        while (!v.isClickable && v.parent is View && v.parent !is AbsListView) v = v.parent as View
        val list = v.parent as? AbsListView
        if (!v.isClickable && list != null) list.performItemClick(v, list.getPositionForView(v), 0) else v.performClick()
        settle()
    }
}
