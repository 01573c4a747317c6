/*
 * Adds authorization and identity headers, taken from ApiConfig and AppData at call time, to every
 * outgoing request. It then reads the whole response body into a string and returns a copy of the
 * response with a new body of the same content type.
 */
package com.solmeza.wzagriculture.intercepter

import app.config.ApiConfig
import com.solmeza.wzagriculture.network.AppData
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class AuthHeaderInterceptor : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val newRequestBuilder = request.newBuilder()
    val response = chain.proceed(
        newRequestBuilder
            .header("Authorization", ApiConfig.getAuthToken())
            .header("X-Request-Id", ApiConfig.getAppKey())
            .header("X-Token-Issuer", ApiConfig.getIssuer())
            .header("X-User-Id", AppData.getLazyInstance().userId)
            .method(request.method(), request.body())
            .build()
    )

    val mediaType = response.body()?.contentType()
    // string() consumes and closes the original body, so the response must be rebuilt with a fresh
    // body before it is returned.
    val body = response.body()?.string()
    return response.newBuilder().body(ResponseBody.create(mediaType, body)).build()
  }
}
