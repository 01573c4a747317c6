/*
 * Runs the app's own HTTP clients, interceptors included, against the rule's test server and a
 * local HttpServer that one test starts. Requests run on an IO coroutine because the token
 * interceptor waits on the main thread, and the test polls with waitUntil instead of blocking. The
 * tests cover three cases. The first is a request that carries the token. The second is a reply
 * saying the token expired, which triggers a refresh and one retry. The third is an unknown token,
 * which clears the login flag and posts start_login.
 */
package com.solmeza.wzagriculture.network

import app.config.ApiService
import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.wzagriculture.base.NetworkApi
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.testing.ServerRule
import com.solmeza.wzagriculture.testing.TestServer
import com.solmeza.wzagriculture.testing.waitUntil
import com.solmeza.wzagriculture.util.MmkvUtils
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** The app's own clients (interceptors included) against servers on 127.0.0.1. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WzApplication::class)
class HttpRequestMangerTest {
    @get:Rule
    val server = ServerRule()

    /** Off the main thread, as the app calls: the token interceptor waits on the main thread. */
    private fun <T> call(block: suspend () -> T): T {
        // GlobalScope keeps the request off the test's thread, and its result is read once it
        // completes.
        val reply = GlobalScope.async(Dispatchers.IO) { block() }
        waitUntil(what = "the reply") { reply.isCompleted }
        // The deferred is already complete, so runBlocking returns its value, or rethrows its
        // failure, at once.
        return runBlocking { reply.await() }
    }

    private fun logIn(phone: String): String {
        val login = TestServer.login(phone)
        // Both token and secret are stored, because the refresh uses the stored secret.
        AppData.getInstance().token = login["token"].asString
        AppData.getInstance().secret = login["secret"].asString
        return login["token"].asString
    }

    @Test
    fun requestCarriesTheTokenAndReturnsTheBean() {
        logIn("13800000001")
        val reply = call { HttpRequestManger.apiService.currentUserInfo() }
        assertEquals("SUCCEED", reply.result)
        assertEquals("13800000001", reply.data.username)
    }

    @Test
    fun expiredTokenReplyRefreshesTheTokenAndRetries() {
        val oldToken = logIn("13800000002")
        val tokens = CopyOnWriteArrayList<String?>()
        // Port 0 lets the system pick a free port. The handler runs on the server's own threads,
        // so the recorded tokens go into a copy-on-write list.
        val expiringServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                tokens += exchange.requestHeaders.getFirst("Authorization")
                // Only the first request gets the expired-token reply with error code 000029;
                // every later one succeeds.
                val body = if (tokens.size == 1) {
                    """{"result":"FAILED","resultType":0,"errorCode":"000029","errorMessage":"token expired"}"""
                } else {
                    """{"result":"SUCCEED","resultType":1,"errorCode":"0","errorMessage":"","data":{"username":"13800000002"}}"""
                }.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            // NetworkApi builds this client against the local server, so the app's interceptors
            // sit on it.
            val service = NetworkApi.getInstance().getApi(ApiService::class.java, "http://127.0.0.1:${expiringServer.address.port}")
            val reply = call { service.currentUserInfo() }
            // Two requests reach the server: the original and exactly one retry.
            assertEquals(2, tokens.size)
            assertEquals("13800000002", reply.data.username)
            // The retry waits for the refresh and carries the new token.
            assertEquals(oldToken, tokens[0])
            assertNotEquals(oldToken, tokens[1])
            // The retry carries the token the refresh stored.
            assertEquals(AppData.getInstance().token, tokens[1])
            // The refresh goes to the app's server with the stored secret and stores the new token.
            waitUntil(what = "the refreshed token") { AppData.getInstance().token != oldToken }
            // The app's server also accepts the new token.
            assertEquals("SUCCEED", call { HttpRequestManger.apiService.currentUserInfo() }.result)
        } finally {
            // Stops the server at once, with no grace period, whether or not the asserts passed.
            expiringServer.stop(0)
        }
    }

    @Test
    fun unknownTokenAsksForLogin() {
        AppData.getInstance().token = "no-such-token"
        MmkvUtils.put("login", 1)
        var asked = false
        LiveDataBus.get().with("start_login").observeForever { asked = true }
        // observeForever may deliver an earlier value at once, so the flag is reset before the
        // request.
        asked = false
        val reply = call { HttpRequestManger.apiService.currentUserInfo() }
        // The server answers an unknown token with error code 401.
        assertEquals("401", reply.errorCode)
        waitUntil(what = "the login request") { asked }
        // The app also clears the stored login flag.
        assertEquals(0, MmkvUtils.getInt("login"))
    }
}
