package com.calrilor

import android.app.Activity
import android.app.IntentService
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.provider.Settings
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calrilor.service.FCMService
import com.calrilor.service.PushFixture
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.pluginapi.config.GlobalConfigProvider
import java.io.File

/**
 * The app's start, the host's part: boots the app in Robolectric (the server stand-in runs beside it),
 * starts IndexActivity from its launcher intent, follows each activity that the app starts, and plays a
 * steps file line by line (README, "Start the app"):
 *   tap <text or id name> · type <id name> <text> · back · wait <ms> · location <lat> <lng> · screen
 *   marker <title> [window] · push <data_id> <title> · notification
 * Run: mvn -q test -Dtest=Start -Dsteps=path/to/steps.txt [-Dlang=zh-rTW]
 */
@RunWith(Start.Runner::class)
@Config(qualifiers = "+w411dp-h891dp-xxhdpi")
class Start {

    /** Draws screens with NATIVE graphics where Robolectric's native runtime loads (x86_64 here). */
    class Runner(k: Class<*>) : RobolectricTestRunner(k, injector) {
        companion object {
            val native = System.getProperty("os.arch") in setOf("amd64", "x86_64")

            init {
                if (native) System.setProperty("robolectric.graphicsMode", "NATIVE")
            }

            /** The device's language (-Dlang=zh-rTW), set before the app is created, as a device has it. */
            private val injector = defaultInjector().bind(GlobalConfigProvider::class.java, GlobalConfigProvider {
                Config.Builder().apply { System.getProperty("lang")?.let { setQualifiers(it) } }.build()
            }).build()
        }
    }

    private class Screen(val controller: ActivityController<out Activity>, val requestCode: Int?) {
        var stopped = false
    }

    private val stack = ArrayList<Screen>()
    private var shots = 0
    private val front get() = stack.last().controller.get()

    @Test
    fun start() {
        val steps = System.getProperty("steps")?.let { File(it).readLines() } ?: listOf("wait 3000", "screen")
        val app = RuntimeEnvironment.getApplication()
        Host.grantLocation()
        // the device has an id, as every device does
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a7e1c0de1ce0b0d")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        stack += Screen(Robolectric.buildActivity(Host.activityClass(launch), launch).setup(), null)
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            val words = line.split(Regex("\\s+"), limit = 3)
            try {
                when (words[0]) {
                    "tap" -> Host.tap(front, line.substringAfter(' ').trim())
                    "type" -> type(words[1], words.getOrElse(2) { "" })
                    // a showing dialog takes Back first, as on a device
                    "back" -> Host.dialog()?.let { it.onBackPressed() } ?: front.onBackPressed()
                    "wait" -> settle(words[1].toLong())
                    "location" -> Host.location(words[1].toDouble(), words[2].toDouble())
                    "screen" -> screen()
                    "marker" -> marker(line.substringAfter(' ').trim().removeSuffix(" window").trim(), line.endsWith(" window"))
                    "push" -> Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
                        putString("data_id", words[1]); putString("title", words.getOrNull(2))
                        putString("gcm.n.e", "1"); putString("gcm.n.title", words.getOrNull(2))
                    }))
                    "notification" -> notification()
                    else -> println("  unknown step")
                }
                settle(100)
            } catch (e: Throwable) {
                println("  failed: $e")
                e.stackTrace.filter { it.fileName != "Start.kt" }.take(12).forEach { println("    at $it") }
            }
        }
    }

    /**
     * Advances the main looper's clock (with real time for background work), following the activities; the
     * shown views' scrolls (a pager turning to its selected page) move on as each drawn frame moves them.
     */
    private fun settle(ms: Long) {
        var left = ms
        do {
            Host.settle(minOf(left, 50))
            Host.views(front.window.decorView).filter { it.isShown }.forEach { it.computeScroll() }
            follow()
            left -= 50
        } while (left > 0)
    }

    /** Starts the activities the front one asked for, and drops the ones that finished, with the lifecycle a device gives. */
    private fun follow() {
        while (true) {
            // the host hands the starts back newest first, and records each twice: once plain, once with its
            // request code (-1 without one); a stack of activities opens oldest first
            val starts = generateSequence {
                Host.nextStarted()?.let { it to shadowOf(front).nextStartedActivityForResult?.requestCode?.takeIf { code -> code >= 0 } }
            }.toList()
            for ((intent, requestCode) in starts.asReversed()) {
                if (intent.component != null) {
                    val cls = Host.activityClass(intent)
                    println("  -> ${cls.simpleName}")
                    // as on a device: the covered activity pauses, the new one comes up, then the covered one stops
                    val covered = stack.last()
                    covered.controller.pause()
                    stack += Screen(Robolectric.buildActivity(cls, intent).setup(), requestCode)
                    covered.controller.stop()
                    covered.stopped = true
                } else println("  -> outside the app: ${intent.action} ${intent.data ?: ""}")
            }
            if (starts.isNotEmpty()) continue
            // a started intent service (a fence's entry, a push) runs as Android would run it
            val service = shadowOf(Host.app).nextStartedService
            if (service != null) {
                val cls = Class.forName(service.component!!.className)
                println("  => ${cls.simpleName}")
                if (IntentService::class.java.isAssignableFrom(cls)) PushFixture.handle(cls.asSubclass(IntentService::class.java), service)
                continue
            }
            val top = stack.last()
            if (!top.controller.get().isFinishing || stack.size == 1) return
            stack.removeAt(stack.size - 1)
            val done = shadowOf(top.controller.get())
            // as on a device: the finished one pauses, the one under it (unless it finished while covered)
            // restarts, gets the result and resumes, then the finished one stops and goes
            if (!top.stopped) top.controller.pause()
            val under = stack.last()
            val back = !under.controller.get().isFinishing
            if (back) under.controller.restart()
            if (top.requestCode != null)
                shadowOf(front).receiveResult(top.controller.intent, done.resultCode, done.resultIntent)
            if (back) {
                println("  <- ${front.javaClass.simpleName}")
                under.controller.resume()
                under.stopped = false
            }
            if (!top.stopped) top.controller.stop()
            top.controller.destroy()
        }
    }

    /** Taps the marker with [title] on the shown map, or its open info window. */
    private fun marker(title: String, window: Boolean) {
        val markers = (front as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SupportMapFragment>()
            .filter { it.view?.isShown == true }.flatMap { Host.map(front, it.id).markers }
        val marker = markers.firstOrNull { it.title == title } ?: return println("  no marker $title in ${markers.map { it.title }}")
        if (window) marker.performInfoWindowClick() else marker.performClick()
    }

    /** Taps the newest notification: its intent is sent, and an auto-cancel one goes, as the system does. */
    private fun notification() {
        val manager = Host.app.getSystemService(NotificationManager::class.java)
        val posted = manager.activeNotifications.maxByOrNull { it.postTime } ?: return println("  no notification")
        println("  notification: ${posted.notification.extras.getCharSequence(Notification.EXTRA_TITLE)}")
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(posted.tag, posted.id)
        posted.notification.contentIntent.send()
    }

    private fun type(id: String, text: String) {
        when (val v = Host.find(front, id) ?: return println("  no view $id")) {
            is SearchView -> v.setQuery(text, true)
            is androidx.appcompat.widget.SearchView -> v.setQuery(text, true)
            is EditText -> v.setText(text)
            else -> Host.views(v).filterIsInstance<EditText>().firstOrNull()?.setText(text) ?: println("  $id takes no text")
        }
    }

    private fun screen() {
        println("  screen: ${front.javaClass.name}")
        for (root in Host.roots(front)) for (v in Host.views(root))
            if (v.isShown && v is TextView && v.text.isNotBlank()) println("    ${Host.idName(v) ?: "-"}: ${v.text.toString().replace('\n', ' ')}")
        if (!Runner.native) return
        val root = front.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/${++shots}-${front.javaClass.simpleName}.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  drawn: $file")
    }
}
