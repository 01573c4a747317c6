/*
 * Registered as a JUnit run listener so the test server starts before any test runs.
 */
package com.solmeza.wzagriculture.testing

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/** Surefire listener (see pom.xml): starts the test server before the first test, so the app never caches another base URL. */
class ServerListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        // Read only for its side effect of starting the server; the value is discarded.
        TestServer.baseUrl
    }
}
