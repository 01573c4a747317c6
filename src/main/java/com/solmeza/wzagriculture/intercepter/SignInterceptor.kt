/*
 * OkHttp interceptor that rebuilds every outgoing request with the fixed query parameters and
 * headers collected by SignInterceptorBuilder.
 */
package com.solmeza.wzagriculture.intercepter

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds fixed query parameters and headers, given once through the builder, to every request.
 */
class SignInterceptor private constructor(
    private val params: Map<String, String>,
    private val headers: Map<String, String>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url().newBuilder()
        // addQueryParameter appends, so a name that is already in the URL ends up there twice
        // instead of being replaced.
        params.forEach { (name, value) -> urlBuilder.addQueryParameter(name, value) }
        val requestBuilder = request.newBuilder().url(urlBuilder.build())
        // header() replaces any existing value for that name, unlike the query parameters above.
        headers.forEach { (name, value) -> requestBuilder.header(name, value) }
        return chain.proceed(requestBuilder.build())
    }

    class SignInterceptorBuilder {
        /**
         * LinkedHashMap keeps insertion order, so parameters are appended in the order they were
         * added; a repeated name keeps its first position and takes the last value.
         */
        private val params = LinkedHashMap<String, String>()
        private val headers = LinkedHashMap<String, String>()

        fun addParam(name: String, value: String): SignInterceptorBuilder {
            params[name] = value
            return this
        }

        fun addHeader(name: String, value: String): SignInterceptorBuilder {
            headers[name] = value
            return this
        }

        /**
         * The builder's maps are handed over without a copy, so anything added to the builder
         * after build() also reaches the interceptor.
         */
        fun build() = SignInterceptor(params, headers)
    }
}
