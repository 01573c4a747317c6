/*
 * Adds identity and signing headers to each outgoing request and, when the reply carries one of
 * the expiry error codes, refreshes the token and resends once. intercept reads the body and asks
 * isTokenExpired, then calls getNewToken, which starts a coroutine and stores its Job in
 * refreshJob; intercept blocks on that Job so the AppData values written by the refresh are in
 * place before the retry is built. AppData.pageIndex is shared state: intercept raises it per
 * refresh and a refresh that returns data resets it to 0, capping back-to-back refreshes. A failed
 * refresh or error code 000145 posts to the start_login channel.
 */
package com.solmeza.wzagriculture.intercepter

import com.solmeza.jetpackmvvm.callback.livedata.event.LiveDataBus
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.data.model.bean.ApiResponse
import com.solmeza.wzagriculture.login.bean.LoginCodeBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.AppVersionUtils
import com.solmeza.wzagriculture.util.GsonUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody

class TokenAuthenticator : Interceptor {
    private val logTag = "TokenAuthenticator"
    @Volatile
    private var refreshJob: Job? = null

    /**
     * Returns an empty string at once; the refresh result is seen only through AppData, so callers
     * must join refreshJob before reading the new token.
     */
    fun getNewToken(block: suspend () -> ApiResponse<LoginCodeBean>): String {
        try {
            refreshJob = GlobalScope.launch(Dispatchers.IO) {
                // A thrown network or parse error becomes a failure result here and is handled by
                // the exception branch below.
                val result = kotlin.runCatching {
                    block()
                }
                if (result.isSuccess) {
                    val response = result.getOrThrow()
                    // runBlocking keeps the IO coroutine, and so refreshJob, unfinished until the
                    // main-thread writes are done.
                    runBlocking(Dispatchers.Main) {
                        val code = response.errorCode
                        val data = response.responseData
                        if (data != null) {
                            // Resetting pageIndex restarts the count of allowed refreshes; only
                            // non-null fields overwrite stored values.
                            AppData.getInstance().pageIndex = 0
                            if (data.token != null) AppData.getInstance().token = data.token
                            if (data.id != null) AppData.getInstance().userId = data.id
                            if (data.nickname != null) AppData.getInstance().realName = data.nickname
                            if (data.username != null) AppData.getInstance().userName = data.username
                            if (data.userAvatar != null) AppData.getInstance().userAvatar =
                                data.userAvatar
                            if (data.secret != null) AppData.getInstance().secret = data.secret
                        }
                        if ("000145" == code) {
                            LiveDataBus.get().with("start_login").value = 0
                        }
                    }
                }

                // 设置异常流程
                val exception = result.exceptionOrNull()
                if (exception != null) {
                    LogUtils.debugInfo("222 :" + exception.message)
                    runBlocking(Dispatchers.Main) { LiveDataBus.get().with("start_login").value = 0 }
                }
            }
        } catch (ee: Exception) {
            LogUtils.debugInfo("getNewToken", "data ee :$ee")
        }
        return ""
    }

    /**
     * False for a null or empty body. True for a FAILED body whose errorCode is one of the three
     * listed. A 401 clears the login flag, asks for login, and returns false so no retry happens.
     * Parse errors return false.
     */
    fun isTokenExpired(responseBody: String?): Boolean {
        try {
            if (responseBody == null || responseBody.isEmpty()) {
                return false
            }
            // A cheap text check first, so only bodies that look like failure replies are parsed
            // as JSON.
            if (responseBody.contains("FAILED") && responseBody.contains("errorCode")) {
                LogUtils.debugInfo("getNewToken", "isTokenExpired token code$responseBody")
                val errorResponse = GsonUtils.fromJson(responseBody, ApiResponse::class.java)
                if (errorResponse.errorCode != null || errorResponse.errorCode != "") {
                    val errorCode = errorResponse.errorCode
                    if ("000029" == errorCode || "000031" == errorCode || "000032" == errorCode) {
                        return true
                    }
                    if ("401" == errorCode) {
                        LogUtils.debugInfo("getNewToken", "isTokenExpired token code 401")
                        // Blocks the network thread until the login flag is cleared and
                        // start_login is posted on the main thread.
                        runBlocking(Dispatchers.Main) {
                            MmkvUtils.put("login", 0)
                            LogUtils.debugInfo("getNewToken", "isTokenExpired token code 401 000000")
                            LiveDataBus.get().with("start_login").value = 0
                        }
                        return false
                    }
                } else {
                    LogUtils.debugInfo("getNewToken", "errorCode == null")
                }
            } else {
                LogUtils.debugInfo("getNewToken", "contains == success")
            }
            return false
        } catch (e: Exception) {
            LogUtils.debugInfo("getNewToken", "responseBody$responseBody")
            e.printStackTrace()
        }
        return false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val oldHttpUrl = oldRequest.url() //获取旧的HttpUrl
        LogUtils.debugInfo(logTag, "oldHttpUrl:$oldHttpUrl")
        val oldBuilder = oldRequest.newBuilder()
        val newRequestBuilder = oldBuilder
            .header("token", AppData.getInstance().token)
            .header("Authorization", AppData.getInstance().token)
            .header("X-Request-Id", AppData.getInstance().appKey)
            .header("X-Token-Issuer", AppData.getInstance().appName)
            .header("X-User-Id", AppData.getInstance().userId)
            .header("A-Sign", AppData.getInstance().buildSecretTime())
            .header("Version", AppVersionUtils.getVersionName(WzApplication.context))
            .method(oldRequest.method(), oldRequest.body())
        val newRequest = newRequestBuilder.build()
        LogUtils.debugInfo("TokenAuthenticator:")
        val response = chain.proceed(newRequest)
        // The body can be read only once, so its text and content type are kept to rebuild the
        // response passed on when no retry happens.
        val contentType = response.body()?.contentType()
        var responseBody = response.body()?.string()
        //判断是否是token过期
        return if (isTokenExpired(responseBody) && AppData.getInstance().pageIndex <= 5) {
            //获取最新的Token
            AppData.getInstance().pageIndex = AppData.getInstance().pageIndex + 1
            getNewToken {
                HttpRequestManger.apiService.refreshToken(AppData.getInstance().secret)
            }
            // Waits for the refresh so AppData holds the refreshed token and user id when the
            // retry headers are read.
            runBlocking { refreshJob?.join() }
            LogUtils.debugInfo("getNewToken", "44444")
            //创建新的请求
            val newRequest = chain.request().newBuilder().addHeader("Authorization", AppData.getInstance().token)
                .header("X-Request-Id", AppData.getInstance().appKey)
                .header("X-Token-Issuer", AppData.getInstance().appName)
                .header("X-User-Id", AppData.getInstance().userId)
                .header("A-Sign", AppData.getInstance().buildSecretTime())
                .header("Version", AppVersionUtils.getVersionName(WzApplication.context))
                .build()
            //发送新的请求
            chain.proceed(newRequest)
        } else response.newBuilder().body(ResponseBody.create(contentType, responseBody)).build()
    }
}
