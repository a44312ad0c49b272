/*
 * Keeps a remotely supplied Android config in the private "vp_data_config" preferences file and
 * exposes it as fields. saveConfig parses a JSON string and writes its values to preferences.
 * loadConfig reads them back into the fields, and first wipes everything if the stored expiry has
 * passed, so callers must call loadConfig after saveConfig to see new values. A JSON string that
 * fails to parse goes through recordFailAttempt, which counts failures in preferences and wipes
 * the store once the count reaches the stored retry limit; after a wipe, loadConfig yields the
 * hard-coded defaults.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

class ConfigStore(val contextRef: WeakReference<Context?>) {
    /**
     * Dereferences the weak reference once, at construction, so the Context must still be alive
     * then; this class does not read the reference again.
     */
    val prefs: SharedPreferences = contextRef.get()!!.getSharedPreferences("vp_data_config", Context.MODE_PRIVATE)
    /**
     * Holds the failure count last computed by recordFailAttempt; the persisted count in
     * preferences is what each call builds on.
     */
    var failAttempts = 0
    /**
     * Mirrors the stored retry limit; 3 is used when none is stored.
     */
    var restoreDefaultRetryTime = 3
    var wifiScanGapTime = 30
    var wifiNearbyLevelThreshold = 0
    var wifiNearbyOverallRecordLimit = 0
    var wifiNearbyPerSsidRecordLimit = 0
    /**
     * Set by loadConfig only when a stored expiry other than "Never" exists; reading it otherwise
     * throws because it is lateinit.
     */
    lateinit var expireTime: Date
    lateinit var updateTime: Date
    lateinit var version: String

    fun recordFailAttempt() {
        // Counts from the persisted value rather than the field, so failures add up across
        // instances. Example: a stored count of 1 with a limit of 3 gives 2, which is saved; the
        // next failure gives 3, which reaches the limit and wipes the store.
        failAttempts = prefs.getInt("vp_data_config_fail_attempts", 0) + 1
        restoreDefaultRetryTime = prefs.getInt("vp_data_config_restore_default_retry_time", 3)
        if (failAttempts >= restoreDefaultRetryTime) {
            // Clearing removes the counter too, so counting starts again from zero.
            restoreDefault()
        } else {
            prefs.edit().putInt("vp_data_config_fail_attempts",failAttempts).apply()
        }
    }

    fun loadConfig(): ConfigStore {
        /**
         * 先確認 config 的有效時間
         */
        val expireTimeStr = prefs.getString("vp_data_config_expire_time", "Never")!!
        // A missing expiry reads as "Never", which skips the expiry check entirely.
        if (expireTimeStr != "Never") {
            var tmpDate: Date?
            try {
                // The pattern has no zone field, so the UTC time zone decides how the text is
                // read; parse stops after the milliseconds and ignores any trailing characters
                // such as a zone suffix.
                val simpleDateFormatSS = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                simpleDateFormatSS.timeZone = TimeZone.getTimeZone("UTC")
                tmpDate = simpleDateFormatSS.parse(expireTimeStr)
            } catch (ignore: Exception) {
                tmpDate = null
            }
            // An unparsable expiry is treated as the current time, which counts as expired.
            expireTime = tmpDate ?: Date()
            // An expiry equal to or before now wipes the stored config. apply() updates the
            // in-memory preferences at once, so every read below returns its default.
            if (!expireTime.after(Date())) {
                /**
                 * 超過有效時間則把設定還原成預設
                 */
                restoreDefault()
            }
        }

        /**
         * 取得 app config
         */
        val updateTimeStr = prefs.getString("vp_data_config_update_time", "2020-12-25T00:00:00.000Z")!!
        var tmpDate: Date?
        try {
            val simpleDateFormatSS = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
            simpleDateFormatSS.timeZone = TimeZone.getTimeZone("UTC")
            tmpDate = simpleDateFormatSS.parse(updateTimeStr)
        } catch (ignore: Exception) {
            tmpDate = null
        }
        // A missing update time falls back to the fixed default string, and an unparsable one
        // becomes the current time.
        updateTime = tmpDate ?: Date()
        version = prefs.getString("vp_data_config_version", "1.0.0")!!
        restoreDefaultRetryTime = prefs.getInt("vp_data_config_restore_default_retry_time", 3)
        wifiScanGapTime = prefs.getInt("vp_data_config_wifi_scan_gap_time", 30)
        wifiNearbyLevelThreshold = prefs.getInt("vp_data_config_wifi_nearby_level_threshold", 0)
        wifiNearbyOverallRecordLimit = prefs.getInt("vp_data_config_wifi_nearby_over_all_record_limit", 0)
        wifiNearbyPerSsidRecordLimit = prefs.getInt("vp_data_config_wifi_nearby_per_ssid_record_limit", 0)

        return this
    }

    /**
     * 還原成預設
     */
    fun restoreDefault() {
        prefs.edit().clear().apply()
    }

    /**
     * 儲存設定
     */
    fun saveConfig(jsonString: String) {
        // Every JSON read comes before the first write, so a missing key or wrong type throws
        // before preferences change and only counts a failure.
        try {
            val rootJson = JSONObject(jsonString)
            // Only the nested "android" object is read, and all eight of its keys are required.
            val android = rootJson.getJSONObject("android")
            val tmpUpdateTime = android.getString("update_time")
            val tmpExpireTime = android.getString("expired_time")
            val version = android.getString("version")
            val updateToDefaultRetryTimes = android.getInt("update_to_default_retry_times")
            val WiFiScanGapTime = android.getInt("WiFi_scan_gap_time")
            val WiFiNearbyLevelThreshold = android.getInt("WiFi_nearby_level_threshold")
            val WiFiNearbyOverallRecordLimit = android.getInt("WiFi_nearby_overall_record_limit")
            val WiFiNearbyPerSsidRecordLimit = android.getInt("WiFi_nearby_per_ssid_record_limit")

            // Writes go to preferences only; the fields keep their old values until loadConfig
            // runs again.
            val editor = prefs.edit()
            editor
                .putString("vp_data_config_update_time", tmpUpdateTime).apply()
            editor
                .putString("vp_data_config_expire_time", tmpExpireTime).apply()
            editor
                .putString("vp_data_config_version", version).apply()
            editor
                .putInt("vp_data_config_restore_default_retry_time", updateToDefaultRetryTimes)
                .apply()
            editor
                .putInt("vp_data_config_wifi_scan_gap_time", WiFiScanGapTime).apply()
            editor
                .putInt("vp_data_config_wifi_nearby_level_threshold", WiFiNearbyLevelThreshold)
                .apply()
            editor
                .putInt("vp_data_config_wifi_nearby_over_all_record_limit", WiFiNearbyOverallRecordLimit)
                .apply()
            editor
                .putInt("vp_data_config_wifi_nearby_per_ssid_record_limit", WiFiNearbyPerSsidRecordLimit)
                .apply()
        } catch (e: JSONException) {
            // A successful save does not reset the stored failure count; only a wipe does.
            recordFailAttempt()
        }
    }

}
