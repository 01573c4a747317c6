/*
 * Traces each OkHttp call to the debug log. FACTORY runs once per call: it takes the next number,
 * logs the call's URL under it, and creates a listener that keeps that number and the current
 * time. OkHttp then calls the overridden hooks as the call progresses, and each hook writes one
 * line with the number, the elapsed milliseconds and the event name. Events not overridden keep
 * EventListener's empty defaults.
 */
package com.weldera.gsoncompatiblelib.lisener

import android.util.Log
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.atomic.AtomicLong

/**
 * Logs the stages of each HTTP call (DNS, connect, TLS, request, response) with the milliseconds
 * since the call started; each call gets its own number.
 */
class PrintingEventListener(private val callId: Long, private val callStartNanos: Long) : EventListener() {

    companion object {
        private const val TAG = "PrintingEventListener"
        /**
         * The counter is shared by all calls and atomic, so concurrent calls still get distinct
         * numbers, starting at 1.
         */
        private val nextCallId = AtomicLong(1L)

        @JvmField
        val FACTORY: EventListener.Factory = EventListener.Factory { call ->
            val id = nextCallId.getAndIncrement()
            Log.d(TAG, "$id ${call.request().url()}")
            // Elapsed times count from here, when the factory runs, not from callStart.
            PrintingEventListener(id, System.nanoTime())
        }
    }

    private fun printEvent(name: String) {
        // Milliseconds are whole and truncated: 2_499_999 ns gives 2, so the line reads like "7
        // 2ms dnsEnd".
        val elapsedMs = (System.nanoTime() - callStartNanos) / 1_000_000L
        Log.d(TAG, "$callId ${elapsedMs}ms $name")
    }

    override fun callStart(call: Call) = printEvent("callStart")
    /**
     * DNS, connect and TLS lines appear only when OkHttp opens a new connection; a call on a
     * pooled connection goes straight to the request lines.
     */
    override fun dnsStart(call: Call, domainName: String) = printEvent("dnsStart")
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) = printEvent("dnsEnd")
    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) = printEvent("connectStart")
    override fun secureConnectStart(call: Call) = printEvent("secureConnectStart")
    override fun secureConnectEnd(call: Call, handshake: Handshake?) = printEvent("secureConnectEnd")
    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) =
        printEvent("connectEnd")
    override fun connectFailed(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?, ioe: IOException) =
        printEvent("connectFailed")
    override fun requestHeadersEnd(call: Call, request: okhttp3.Request) = printEvent("requestHeadersEnd")
    override fun requestBodyEnd(call: Call, byteCount: Long) = printEvent("requestBodyEnd")
    override fun responseHeadersEnd(call: Call, response: okhttp3.Response) = printEvent("responseHeadersEnd")
    override fun responseBodyEnd(call: Call, byteCount: Long) = printEvent("responseBodyEnd")
    override fun callEnd(call: Call) = printEvent("callEnd")
    override fun callFailed(call: Call, ioe: IOException) = printEvent("callFailed")
}
