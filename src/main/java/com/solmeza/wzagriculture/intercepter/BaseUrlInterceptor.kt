/*
 * Redirects a request to another host when it carries a BASE_TYPE_URL header. The value
 * "BASE_BUSSINESS_URL" selects the gateway URL from ApiConfig. Any other value keeps the request's
 * own URL. Requests without the header pass through unchanged.
 */
package com.solmeza.wzagriculture.intercepter

import app.config.ApiConfig
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 *Description:基地址拦截器
 */
class BaseUrlInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request = chain.request()
    val oldHttpUrl = request.url()
    val builder = request.newBuilder()
    val headerValues = request.headers("BASE_TYPE_URL")
    val newRequest: Request
    if (headerValues.size > 0) {//有配置新url
      builder.removeHeader("urlname")//移除标记

      val urlname = headerValues[0]
      val baseUrl = HttpUrl.parse("https://gateway.example")
      // If ApiConfig.getGatewayBaseUrl() returns text that HttpUrl.parse rejects, this value is
      // null and port() below throws.
      val baseBussinessUrl = if ("BASE_BUSSINESS_URL" == urlname) {
        val url = ApiConfig.getGatewayBaseUrl()//这里使用ApiConfig中保存的url
        HttpUrl.parse(url)
      } else {
        oldHttpUrl
      }

      // Only the scheme, host and port change, so path and query survive. For example, a request
      // to /api/list?p=1 keeps that path and query on the gateway host.
      val newUrl = oldHttpUrl.newBuilder()
          .scheme(baseBussinessUrl?.scheme())
          .host(baseBussinessUrl?.host())
          .port(baseBussinessUrl!!.port())
          .build()

      newRequest = builder.url(newUrl).build()
      return chain.proceed(newRequest)
    } else {
      newRequest = request
      return chain.proceed(newRequest)
    }

  }
}
