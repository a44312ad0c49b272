/*
 * Creates Retrofit instances with Gson conversion. getApiClient sets the base URL on a Builder,
 * using Global.Variable.domain unless a non-empty url is given, and sets the WebView default user
 * agent. The Builder's build adds 120-second timeouts and DnsIPv4First to the client. Every call
 * makes a new OkHttpClient and a new Retrofit.
 */
package com.calrilor.util

import android.webkit.WebSettings

import com.calrilor.Global

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RequestApiClient {
    private var retrofitBuilder: Retrofit.Builder = Retrofit.Builder().addConverterFactory(
        GsonConverterFactory.create())

    class Builder {
        private var client: OkHttpClient? = null
        private val TIME_OUT:Long = 120
        private var baseUrl: String = Global.Variable.domain
        fun baseUrl(url: String): Builder {
            baseUrl = url
            return this
        }
        fun userAgent(userAgent: String): Builder {
            client = getMyClient(userAgent)
            return this
        }
        fun build(): Retrofit {
            // newBuilder keeps the user-agent interceptor if userAgent was called; otherwise a
            // bare OkHttpClient is the base.
            val client: OkHttpClient = (this.client ?: OkHttpClient()).newBuilder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .dns(DnsIPv4First())
                .build()
            // A fresh RequestApiClient supplies the Gson-configured Retrofit.Builder.
            return RequestApiClient().retrofitBuilder.baseUrl(baseUrl).client(client).build()
        }

        private fun getMyClient(userAgant: String): OkHttpClient {
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val builder = chain.request().newBuilder()
                // Removing the header first leaves a single User-Agent header instead of adding a
                // second one.
                builder.removeHeader("User-Agent")
                    .addHeader("User-Agent", userAgant)
                val request: Request = builder.build()
                chain.proceed(request)
            }.build()
            return client
        }
    }

    companion object {
        fun getApiClient(url: String = ""): Retrofit {
            val builder = Builder()
            if (url.isNotEmpty()){
                builder.baseUrl(url)
            }
            val userAgent = WebSettings.getDefaultUserAgent(Global.applicationContext())
            builder.userAgent(userAgent)
            return builder.build()
        }
    }
}
