package com.calrilor.util

import android.app.Application
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * JsonConnection against a plain-HTTP server on 127.0.0.1 in the test JVM: the params reach the
 * server (query string for GET, form body for POST) and the reply comes back parsed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonConnectionTest {
    private lateinit var server: HttpServer
    private var method = ""
    private var query = ""
    private var body = ""

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/update/scenic") { exchange ->
            method = exchange.requestMethod
            query = exchange.requestURI.rawQuery ?: ""
            body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val reply = """{"success":true,"data":[{"data_id":7,"name":"燈塔"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        server.stop(0)
    }

    private fun url() = "http://127.0.0.1:${server.address.port}/api/update/scenic"

    private fun decode(form: String) = form.split("&").associate {
        val (k, v) = it.split("=")
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    @Test
    fun getSendsParamsAsQueryAndParsesReply() {
        val params: MutableMap<String, String> = linkedMapOf("date" to "2024-01-02 03:04:05", "lang" to "zh-tw")

        val reply = JsonConnection(JsonConnection.Type.GET, url(), params).actionConnection()

        assertEquals("GET", method)
        assertEquals(mapOf("date" to "2024-01-02 03:04:05", "lang" to "zh-tw"), decode(query))
        assertEquals("", body)
        assertEquals("燈塔", reply.getJSONArray("data").getJSONObject(0).getString("name"))
    }

    @Test
    fun postSendsParamsAsFormBody() {
        val params: MutableMap<String, String> = linkedMapOf("id" to "12", "note" to "a&b=c")

        val reply = JsonConnection(JsonConnection.Type.POST, url(), params).actionConnection()

        assertEquals("POST", method)
        assertEquals("", query)
        assertEquals(mapOf("id" to "12", "note" to "a&b=c"), decode(body))
        assertEquals(7, reply.getJSONArray("data").getJSONObject(0).getInt("data_id"))
    }
}
