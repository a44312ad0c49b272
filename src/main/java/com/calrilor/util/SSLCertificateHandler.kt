package com.calrilor.util

import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

/**
 * Builds OkHttp clients that verify server certificates against the platform's trusted CAs.
 */
object SSLCertificateHandler {

    /**
     * The builder's TLS uses the default trust store (no certificate is trusted beyond it), and
     * OkHttp's own hostname verifier stays in place.
     */
    fun getVerifierOkHttpClientBuilder(): OkHttpClient.Builder {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        val sslContext = SSLContext.getInstance("TLS")
        sslContext.init(null, arrayOf(trustManager), null)
        return OkHttpClient.Builder().sslSocketFactory(sslContext.socketFactory, trustManager)
    }
}
