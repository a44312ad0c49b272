/*
 * Downloads the configuration for an appId over HTTPS and passes the body to ConfigStore,
 * recording a failed attempt when the status isn't 200 or the request throws. The network work
 * runs on the IO dispatcher. Afterwards, whatever the outcome, the current UTC time is stored as
 * the local update time in ConfigStore's preferences. The status code is then returned, or 0 if
 * none was read.
 */
package app.upload.config

import android.content.Context
import android.net.Uri
import android.util.Log
import app.config.ConfigStore
import java.io.BufferedReader
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

    class ConfigUpdater {


        /**
         * Suspends while the request runs on Dispatchers.IO; the caller gets the HTTP status, or 0
         * when an exception came before it was read.
         */
        suspend  fun fetchConfig(context: WeakReference<Context?>, appId: String): Int {
            var readTimeout = 3000
            var connectTimeout = 3000
            var responseCode= 0
            val response = StringBuilder()
            logDebug("GetConfigTask", "updateConfigFromServer")
                withContext(Dispatchers.IO){
                    // The appId becomes the final path segment under license_key on the fixed
                    // host.
                    val builder: Uri.Builder = Uri.Builder()
                        .scheme("https")
                        .authority("api.data-sdk.example")
                        .path("license_key/$appId")
                    var connection: HttpURLConnection? = null
                    try {
                        val get_url = URL(builder.build().toString())

                        connection = get_url.openConnection() as HttpURLConnection
                        connection.readTimeout = readTimeout
                        connection.connectTimeout = connectTimeout
                        connection.requestMethod = "GET"
                        connection.doInput = true

                        // The body is read before the status. readLine strips line breaks, so a
                        // multi-line body is joined into one string. HttpURLConnection throws an
                        // IOException from inputStream on 4xx and 5xx codes, so those end in the
                        // catch block rather than the else branch.
                        val `in` = BufferedReader(InputStreamReader(connection.inputStream))
                        var inputLine = `in`.readLine()
                        while (inputLine != null) {
                            response.append(inputLine)
                            inputLine = `in`.readLine()
                        }
                        `in`.close()
                        connection.connect()
                        responseCode = connection.responseCode
                        if (responseCode == HttpURLConnection.HTTP_OK) {
                            logDebug("GetConfigTask", "updateConfigFromServer response string: $response")
                            // Only a full body that arrived with a 200 is saved; a new ConfigStore
                            // is built from the same weak context on each path.
                            ConfigStore(context).saveConfig(response.toString())
                        } else {
                            logDebug("GetConfigTask", "updateConfigFromServer Fail, response code : $responseCode")
                            ConfigStore(context).recordFailAttempt()
                        }
                    } catch (e: Exception) {
                        logDebug("GetConfigTask", "updateConfigFromServer Fail, exception")
                        // A null message is replaced by placeholder text, and both quoted host
                        // names are removed from the text before it is logged with the stack
                        // trace.
                        val exceptionMsg = (if (e.message != null)  e.message else "Exception message null")!!
                            .replace("\"api.data-sdk.example\"", "")
                            .replace("\"api-dev.data-sdk.example\"", "")
                        Log.v("DATA-SDK", "[GetConfigTask]$exceptionMsg",e)
                        ConfigStore(context).recordFailAttempt()

                    } finally {
                        // Runs on success and failure alike, so the connection is always released.
                        connection?.disconnect()
                    }

                }
                val configStore= ConfigStore(context)
                 configStore.prefs.getString("vp_data_config_local_update_time", null)
                val date = Date()
                (configStore.prefs.edit()?.putString(
                    "vp_data_config_local_update_time",
                    date.let<Date?, String?> {
                        // Formats to milliseconds in UTC and appends a literal Z, giving an ISO
                        // 8601 style stamp.
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
                            .apply {
                                timeZone = TimeZone.getTimeZone("UTC")
                            }
                            .format(it) + "Z"
                    }
                )?.apply())
                // Returned only after the timestamp is written, so failed fetches also update the
                // local update time.
                return responseCode

            }

        }

/** Debug logging hook; the messages are not written out. */
private fun logDebug(tag: String, msg: String) {
}
