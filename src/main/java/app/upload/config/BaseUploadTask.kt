package app.upload.config

import android.net.Uri
import java.net.HttpURLConnection
import java.net.URL

object BaseUploadTask {

    /**
     * Posts the task's JSON to https://api.data-sdk.example/<path>. Returns the HTTP status code, or 0
     * if an exception is thrown before the status is read. Blocking: call it off the main thread.
     */
    fun sendData(task: RawUploadTask, path: String): Int {
        val builder: Uri.Builder = Uri.Builder()
            .scheme("https")
            .authority("api.data-sdk.example")
            .path(path)
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(builder.build().toString()).openConnection() as HttpURLConnection
            connection.readTimeout = 3000
            connection.connectTimeout = 3000
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            connection.outputStream.use { it.write(task.json.toByteArray(Charsets.UTF_8)) }
            connection.responseCode
        } catch (e: Exception) {
            0
        } finally {
            connection?.disconnect()
        }
    }
}
