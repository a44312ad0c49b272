package com.calrilor

import android.app.Activity
import android.app.IntentService
import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import com.calrilor.service.PushFixture
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File

/**
 * The app's start, the host's part: boots the app in Robolectric (the server stand-in runs beside it),
 * starts IndexActivity from its launcher intent, follows each activity that the app starts, and plays a
 * steps file line by line (README, "Start the app"):
 *   tap <text or id name> · type <id name> <text> · back · wait <ms> · location <lat> <lng> · screen
 * Run: mvn -q test -Dtest=Start -Dsteps=path/to/steps.txt
 */
@RunWith(Start.Runner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class Start {

    /** Draws screens with NATIVE graphics where Robolectric's native runtime loads (x86_64 here). */
    class Runner(k: Class<*>) : RobolectricTestRunner(k) {
        companion object {
            val native = System.getProperty("os.arch") in setOf("amd64", "x86_64")

            init {
                if (native) System.setProperty("robolectric.graphicsMode", "NATIVE")
            }
        }
    }

    private class Screen(val controller: ActivityController<out Activity>, val requestCode: Int?)

    private val stack = ArrayList<Screen>()
    private var shots = 0
    private val front get() = stack.last().controller.get()

    @Test
    fun start() {
        val steps = System.getProperty("steps")?.let { File(it).readLines() } ?: listOf("wait 3000", "screen")
        val app = RuntimeEnvironment.getApplication()
        Host.grantLocation()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        stack += Screen(Robolectric.buildActivity(Host.activityClass(launch), launch).setup(), null)
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            val words = line.split(Regex("\\s+"), limit = 3)
            try {
                when (words[0]) {
                    "tap" -> Host.tap(front, line.substringAfter(' ').trim())
                    "type" -> type(words[1], words.getOrElse(2) { "" })
                    "back" -> front.onBackPressed()
                    "wait" -> settle(words[1].toLong())
                    "location" -> Host.location(words[1].toDouble(), words[2].toDouble())
                    "screen" -> screen()
                    else -> println("  unknown step")
                }
                settle(100)
            } catch (e: Throwable) {
                println("  failed: $e")
                e.stackTrace.filter { it.fileName != "Start.kt" }.take(12).forEach { println("    at $it") }
            }
        }
    }

    /** Advances the main looper's clock (with real time for background work), following the activities. */
    private fun settle(ms: Long) {
        var left = ms
        do {
            Host.settle(minOf(left, 50))
            follow()
            left -= 50
        } while (left > 0)
    }

    /** Starts the activities the front one asked for, and drops the ones that finished. */
    private fun follow() {
        while (true) {
            // the host records each start twice: once plain, once with its request code (-1 without one)
            val intent = Host.nextStarted()
            val requestCode = shadowOf(front).nextStartedActivityForResult?.requestCode?.takeIf { it >= 0 }
            if (intent != null && intent.component != null) {
                val cls = Host.activityClass(intent)
                println("  -> ${cls.simpleName}")
                stack += Screen(Robolectric.buildActivity(cls, intent).setup(), requestCode)
                continue
            } else if (intent != null) {
                println("  -> outside the app: ${intent.action} ${intent.data ?: ""}")
                continue
            }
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
            top.controller.pause().stop().destroy()
            if (top.requestCode != null)
                shadowOf(front).receiveResult(top.controller.intent, done.resultCode, done.resultIntent)
            println("  <- ${front.javaClass.simpleName}")
            stack.last().controller.resume()
        }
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
