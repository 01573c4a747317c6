/*
 * Sits in an OkHttp chain and logs before and after passing the request on. Failures are logged
 * and rethrown unchanged, so callers see the same exception.
 */
package com.solmeza.jetpackmvvm.network.interceptor.logging

import com.solmeza.jetpackmvvm.util.LogUtils
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/**
 * Logs each request (method, URL, headers, body) and its response (code, time taken, body) through
 * LogUtils. The response body is peeked, so the caller still reads it in full.
 */
class LogInterceptor : Interceptor {
    private val tag = "LogInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Multipart bodies are summarised by size instead of copied; other bodies are written into
        // a buffer and read as UTF-8. A request with no body logs empty text.
        val requestBody = request.body()?.let { body ->
            if (body.contentType()?.type() == "multipart") "(multipart, ${body.contentLength()} bytes)"
            else Buffer().also { body.writeTo(it) }.readUtf8()
        } ?: ""
        LogUtils.debugInfo(tag, "--> ${request.method()} ${request.url()}\n${request.headers()}$requestBody")
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            LogUtils.debugInfo(tag, "<-- HTTP FAILED: $e")
            throw e
        }
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        // peekBody copies at most 1 MiB (1048576 bytes), so a longer body is logged cut short.
        val responseBody = response.peekBody(1024L * 1024L).string()
        LogUtils.debugInfo(tag, "<-- ${response.code()} ${request.url()} (${tookMs}ms)\n$responseBody")
        return response
    }
}
