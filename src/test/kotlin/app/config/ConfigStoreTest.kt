package app.config

import android.app.Application
import java.lang.ref.WeakReference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigStoreTest {
    private val store = ConfigStore(WeakReference(RuntimeEnvironment.getApplication()))

    private fun config(expiredTime: String, retryTimes: Int = 3) =
        """{"android":{"update_time":"2024-05-01T08:00:00.000Z","expired_time":"$expiredTime","version":"2.1.0",
        "update_to_default_retry_times":$retryTimes,"WiFi_scan_gap_time":60,"WiFi_nearby_level_threshold":-70,
        "WiFi_nearby_overall_record_limit":50,"WiFi_nearby_per_ssid_record_limit":5}}"""

    private fun assertDefaults(loaded: ConfigStore) {
        assertTrue(loaded.prefs.all.isEmpty())
        assertEquals("1.0.0", loaded.version)
        assertEquals(30, loaded.wifiScanGapTime)
        assertEquals(0, loaded.wifiNearbyOverallRecordLimit)
    }

    @Test
    fun savedConfigIsLoadedWhileItHasNotExpired() {
        store.saveConfig(config("2999-01-01T00:00:00.000Z"))
        val loaded = ConfigStore(WeakReference(RuntimeEnvironment.getApplication())).loadConfig()
        assertEquals("2.1.0", loaded.version)
        assertEquals(1714550400000L, loaded.updateTime.time)
        assertEquals(3, loaded.restoreDefaultRetryTime)
        assertEquals(60, loaded.wifiScanGapTime)
        assertEquals(-70, loaded.wifiNearbyLevelThreshold)
        assertEquals(50, loaded.wifiNearbyOverallRecordLimit)
        assertEquals(5, loaded.wifiNearbyPerSsidRecordLimit)
    }

    @Test
    fun expiredOrUnreadableExpiryRestoresTheDefaults() {
        for (expiry in listOf("2020-01-01T00:00:00.000Z", "next year")) {
            store.saveConfig(config(expiry))
            assertDefaults(store.loadConfig())
        }
    }

    @Test
    fun malformedConfigCountsAsFailedAttemptAndTheLimitRestoresTheDefaults() {
        store.saveConfig(config("2999-01-01T00:00:00.000Z", retryTimes = 2))
        store.saveConfig("""{"android":{"version":"3.0.0",""")
        assertEquals(1, store.prefs.getInt("vp_data_config_fail_attempts", 0))
        assertEquals("2.1.0", store.loadConfig().version)

        store.recordFailAttempt()
        assertDefaults(store.loadConfig())
    }
}
