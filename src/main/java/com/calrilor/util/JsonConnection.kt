package com.calrilor.util

import android.util.Log
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.json.JSONException
import org.json.JSONObject

/**
 * One synchronous HTTP request whose reply is a JSON object. Call actionConnection off the main
 * thread (the callers run it inside AsyncTasks).
 *
 * The params are URL-encoded: for GET they become the query string, for POST the form body.
 */
class JsonConnection(
    private val type: Type,
    private val url: String,
    private val params: MutableMap<String, String>
) {
    enum class Type {
        GET,
        POST
    }

    constructor(type: Type, url: String) : this(type, url, HashMap())

    /**
     * Returns the reply parsed as a JSONObject. A failed connection or a reply that is not a JSON
     * object is logged and gives an empty JSONObject, so a caller reading "data" gets a
     * JSONException.
     */
    fun actionConnection(): JSONObject {
        val query = params.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
        }
        // GET appends the params to the url, after "?" or "&" if the url already has a query.
        val target = if (type == Type.GET && query.isNotEmpty()) {
            url + (if (url.contains("?")) "&" else "?") + query
        } else url

        var connection: HttpURLConnection? = null
        try {
            connection = URL(target).openConnection() as HttpURLConnection
            connection.connectTimeout = TIME_OUT
            connection.readTimeout = TIME_OUT
            connection.requestMethod = type.name
            connection.setRequestProperty("Accept", "application/json")
            if (type == Type.POST) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                connection.outputStream.use { it.write(query.toByteArray(Charsets.UTF_8)) }
            }
            // An error status may still carry a JSON body, so it is read from the error stream.
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            val body = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() } ?: ""
            return JSONObject(body)
        } catch (e: IOException) {
            Log.e(TAG, "$target: ${e.message}")
        } catch (e: JSONException) {
            Log.e(TAG, "$target: ${e.message}")
        } finally {
            connection?.disconnect()
        }
        return JSONObject()
    }

    companion object {
        private const val TAG = "JsonConnection"
        private const val TIME_OUT = 30000
    }
}
