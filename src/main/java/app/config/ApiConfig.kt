/*
 * Works out the server base URL on every call, from a system property, then the saved storage
 * value, then the production constant. Test mode and the article page URL are derived from that
 * URL, and the token, app key and issuer for calls without a user are read from AppData.
 */
package app.config

import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.MmkvUtils

/**
 * Where the app's API lives, and the values sent on calls made without a user.
 * The base URL is the JVM system property "wz.api.baseUrl" if set, else the saved MMKV value
 * "api_base_url", else the production gateway.
 */
object ApiConfig {
    const val GATEWAY_DEV_URL = "https://gateway-dev.example"
    const val GATEWAY_TEST_URL = "https://gateway-test.example"
    const val GATEWAY_URL = "https://gateway.example"

    fun getApiBaseUrl(): String {
        val property = System.getProperty("wz.api.baseUrl")
        // An empty property counts as unset and falls through to the saved value.
        if (!property.isNullOrEmpty()) return property
        val saved = MmkvUtils.getString("api_base_url")
        return if (saved.isNullOrEmpty()) GATEWAY_URL else saved
    }

    fun getGatewayBaseUrl(): String = getApiBaseUrl()

    /** Any server other than the production gateway counts as a test server. */
    fun isTestMode(): Boolean = getApiBaseUrl() != GATEWAY_URL

    /**
     * The default getter name for this property, isTestMode, would clash with the function of that
     * name on the JVM, so Java callers use testMode().
     */
    @get:JvmName("testMode")
    val isTestMode: Boolean
        get() = isTestMode()

    /** Article detail and share pages: this URL plus "?articleId=...". */
    fun getArticleUrl(): String = getApiBaseUrl() + "/h5/article"

    /**
     * Same reason: the default getter, getArticleUrl, would clash with the function.
     */
    @get:JvmName("articleUrl")
    val articleUrl: String
        get() = getArticleUrl()

    /**
     * Read from AppData on each call rather than kept here.
     */
    fun getAuthToken(): String = AppData.getLazyInstance().token

    fun getAppKey(): String = AppData.getLazyInstance().appKey

    fun getIssuer(): String = AppData.getLazyInstance().appName
}
