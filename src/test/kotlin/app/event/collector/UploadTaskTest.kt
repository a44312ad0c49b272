package app.event.collector

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import app.upload.config.BaseUploadTask
import app.upload.config.RawUploadTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    private val collector = EventDataCollector(app)

    private fun queue(uploadType: String, vararg payloads: Pair<String, String>): SharedPreferences {
        val prefs = app.getSharedPreferences(uploadType + collector.uploadTag, Context.MODE_PRIVATE)
        val editor = prefs.edit().putStringSet("vp_data_not_upload", payloads.map { it.first }.toSet())
        for ((id, payload) in payloads) editor.putString(id, payload)
        editor.commit()
        return prefs
    }

    private fun SharedPreferences.attempts(id: String) = getInt(collector.uploadAttemptKey + id, 0)

    private fun SharedPreferences.isQueued(id: String) =
        getStringSet("vp_data_not_upload", null)!!.contains(id) && contains(id)

    private fun SharedPreferences.isDropped(id: String) =
        !getStringSet("vp_data_not_upload", null)!!.contains(id) && !contains(id) &&
            !contains(collector.uploadAttemptKey + id)

    @Test
    fun queuedPayloadIsRemovedOnceSentElseCountedAsFailedAttempt() {
        // 200 where the server stand-in answers the upload host; 0 where there is no server.
        val accepted = RawUploadTask(app, "{}", "event").run { BaseUploadTask.sendData(this, path) } == 200
        val prefs = queue("event", "e1" to """{"event":"open","time":1714550400}""")

        UploadTask(collector, "event").run()

        if (accepted) {
            assertTrue(prefs.isDropped("e1"))
        } else {
            assertTrue(prefs.isQueued("e1"))
            assertEquals(1, prefs.attempts("e1"))
        }
    }

    @Test
    fun detectionPayloadsAreDecryptedCountedAndDroppedAfterTheSecondFailedAttempt() {
        fun encrypted(json: String) = Base64.encodeToString(collector.encrypt(json.toByteArray()), Base64.NO_WRAP)
        val prefs = queue(
            "detection",
            "d1" to encrypted("""{"${collector.sendTimesKey}":3}"""),
            "d2" to encrypted("""{"count":3}"""),
            "d3" to Base64.encodeToString("plain text".toByteArray(), Base64.NO_WRAP)
        )

        UploadTask(collector, "detection").run()
        // d1 decrypts, gets its count raised and is sent encrypted again: gone, or one failed attempt.
        assertTrue(prefs.isDropped("d1") || prefs.attempts("d1") == 1)
        // d2 decrypts but has no send count: left as it was.
        assertTrue(prefs.isQueued("d2"))
        assertEquals(0, prefs.attempts("d2"))
        // d3 does not decrypt: a failed attempt.
        assertTrue(prefs.isQueued("d3"))
        assertEquals(1, prefs.attempts("d3"))

        UploadTask(collector, "detection").run()
        assertTrue(prefs.isDropped("d1"))
        assertTrue(prefs.isQueued("d2"))
        assertTrue(prefs.isDropped("d3"))
    }
}
