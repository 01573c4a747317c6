/*
 * Provides one shared HTTP stub backend for every test in the JVM and the calls tests use to
 * reset, inspect and drive it. The first read of baseUrl either reuses the address another class
 * loader already published in a system property or starts the server and publishes it. Every
 * helper goes through call, which posts JSON or sends a GET and parses the reply envelope; admin
 * adds the SUCCEED check and unwraps data. ServerRule runs before each test: it resets the server,
 * then empties both event-bus maps by reflection so observers left by earlier tests see nothing.
 */
package com.solmeza.wzagriculture.testing

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import com.solmeza.jetpackmvvm.callback.livedata.LiveDataBus
import org.junit.rules.ExternalResource
import stubserver.StubServer

/**
 * One replacement backend (stubs/server) per test JVM, on 127.0.0.1. The system property
 * `wz.api.baseUrl` points the app at it. ServerListener starts it before any test runs; whoever
 * comes first starts it otherwise. Admin calls go over HTTP, so they work from any class loader.
 */
object TestServer {
    const val BASE_URL_PROPERTY = "wz.api.baseUrl"

    /**
     * Locking on the JVM-wide Properties object, not on this object, makes check-then-start atomic
     * across class loaders. Each loader has its own TestServer, but all of them see the same
     * property, so only the first one starts a server.
     */
    val baseUrl: String by lazy {
        synchronized(System.getProperties()) {
            System.getProperty(BASE_URL_PROPERTY)
                ?: StubServer.start(0).baseUrl().also { System.setProperty(BASE_URL_PROPERTY, it) }
        }
    }

    /** Forgets every user, team, trip, post... and reloads stubs/server/seed.json. */
    fun reset() {
        admin("reset")
    }

    /** The SMS code the server made for [phone] (as the app sent it, after decryption). */
    fun smsCode(phone: String): String = admin("sms?phone=$phone").asString

    /** Logs [phone] in without an SMS code; the reply is the app's LoginCodeBean (token, id, secret...). */
    fun login(phone: String): JsonObject = admin("login", JsonObject().apply { addProperty("phone", phone) }).asJsonObject

    /** Everything the server holds (users, teams, members, points, msgs, articles...). */
    fun state(): JsonObject = admin("state").asJsonObject

    /** A route under /__admin/ (see stubs/server/README.md); returns the reply's data, fails on FAILED. */
    fun admin(path: String, body: Any? = JsonObject()): JsonElement {
        val reply = call("/__admin/$path", body)
        // A reply whose result is anything but SUCCEED fails the test with the whole envelope in
        // the message. That makes a refused admin route visible at the call site instead of at a
        // later assertion.
        if (reply["result"].asString != "SUCCEED") throw AssertionError("admin $path: $reply")
        return reply["data"]
    }

    /** One request to the server: POST with a JSON body, or GET when [body] is null; returns the envelope. */
    fun call(path: String, body: Any? = null, token: String = ""): JsonObject {
        // The connection is opened per call and never reused. The path is appended raw, so query
        // values such as the phone in smsCode are sent exactly as given.
        val c = URL(baseUrl + path).openConnection() as HttpURLConnection
        // The token header is sent on every request and is empty when no token is given, so routes
        // see a blank token rather than a missing one.
        c.setRequestProperty("token", token)
        // With no body the connection keeps HttpURLConnection's default GET. With a body it
        // becomes a POST of body.toString(), which for a Gson JsonObject or JsonArray is its JSON
        // text.
        if (body != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        // HttpURLConnection throws from inputStream on 4xx and 5xx replies, so errorStream is read
        // instead. That lets error envelopes still be parsed and returned.
        val stream = if (c.responseCode < 400) c.inputStream else c.errorStream
        return JsonParser.parseString(stream.bufferedReader().use { it.readText() }).asJsonObject
    }
}

/**
 * `@get:Rule val server = ServerRule()`: the server is running and empty (seed data only) before each test,
 * and the app's static event bus is empty: the screens of earlier tests are never destroyed, so their
 * observers would otherwise answer this test's events (and its sticky values reach this test's screens).
 */
class ServerRule : ExternalResource() {
    /**
     * The server is reset first, so the seed data is back before the screen opens. Both buses keep
     * their registrations in a private field named bus: the first is read statically with
     * get(null), the second from the instance returned by get(). Clearing both maps drops every
     * observer and sticky value.
     */
    override fun before() {
        TestServer.reset()
        (LiveDataBus::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The event bus too: pages of earlier tests (never destroyed) still listen on it.
        (com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus::class.java.getDeclaredField("bus").apply { isAccessible = true }.get(com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus.get()) as MutableMap<*, *>).clear()
    }
}
