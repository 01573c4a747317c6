/*
 * Holds one shared instance whose trust manager and socket factory are built on first use and then
 * reused. sslSocketFactory and getX509TrustManager hand out the same trust manager, the pair
 * OkHttp expects together.
 */
package com.solmeza.jetpackmvvm.network

import okhttp3.internal.tls.OkHostnameVerifier
import java.security.KeyStore
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The TLS pieces the app's OkHttp clients are given: the platform's trusted certificates and the
 * usual host name check.
 */
class HttpsUtil private constructor() {

    companion object {
        private val single by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { HttpsUtil() }

        @JvmStatic
        fun getInstance(): HttpsUtil = single
    }

    private val trustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default trusted certificates.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if no X509 manager is present.
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    val sslSocketFactory: SSLSocketFactory by lazy {
        val context = SSLContext.getInstance("TLS")
        context.init(null, arrayOf(trustManager), null)
        context.socketFactory
    }

    val hostnameVerifier: HostnameVerifier = OkHostnameVerifier.INSTANCE

    fun getX509TrustManager(): X509TrustManager = trustManager
}
