/*
 * Subclasses supply two hooks, and getApi applies them in order: the client hook first, through
 * okHttpClient, then the Retrofit hook, before the service proxy is created.
 */
package com.solmeza.jetpackmvvm.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Builds a Retrofit service for a base URL. Subclasses add their interceptors, converters and call
 * adapters; each getApi call builds its own client.
 */
abstract class BaseNetworkApi {

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T {
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
        return setRetrofitBuilder(retrofitBuilder).build().create(serviceClass)
    }

    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /**
     * A computed getter, so setHttpClientBuilder runs again on every read.
     */
    private val okHttpClient: OkHttpClient
        get() = setHttpClientBuilder(OkHttpClient.Builder()).build()
}
