package app.upload.config

import android.app.Application
import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigUpdaterTest {
    // The licence server stand-in refuses and without it the host is unreachable: both are a failure.
    @Test
    fun refusedOrUnreachableConfigServerRecordsAFailedAttempt() {
        val app = RuntimeEnvironment.getApplication()
        val status = runBlocking { ConfigUpdater().fetchConfig(WeakReference(app), "app-0001") }

        assertNotEquals(200, status)
        val prefs = app.getSharedPreferences("vp_data_config", Context.MODE_PRIVATE)
        assertEquals(1, prefs.getInt("vp_data_config_fail_attempts", 0))
        assertNotNull(prefs.getString("vp_data_config_local_update_time", null))
    }
}
