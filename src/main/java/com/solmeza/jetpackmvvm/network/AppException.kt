/*
 * Carries a failed request as a code plus text for the user. The secondary constructor turns any
 * Throwable into code "-1", picks the message by the throwable's type, and keeps the throwable as
 * the cause.
 */
package com.solmeza.jetpackmvvm.network

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException

/** The error handed to request()'s error callback; errorMsg is the text shown to the user. */
class AppException(var errCode: String, error: String?, val throwable: Throwable? = null) :
    Exception(error, throwable) {

    /**
     * A null error becomes empty text, so errorMsg is never null.
     */
    var errorMsg: String = error ?: ""

    /** Wraps a failure that is not a business error: network, HTTP status or reply format. */
    constructor(throwable: Throwable) : this(
        "-1",
        when (throwable) {
            is HttpException -> "网络连接错误，请稍后重试"
            is IOException -> "网络连接异常，请检查网络后重试"
            is JsonParseException -> "数据解析错误，请稍后重试"
            else -> "请求失败，请稍后再试"
        },
        throwable
    )
}
