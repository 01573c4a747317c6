/*
 * Subclasses implement the four abstract functions. The properties only forward to them, so both
 * call styles read the same values.
 */
package com.solmeza.jetpackmvvm.network

/**
 * What request() needs to know of a server reply: success, data, code and message. Some callers
 * read these as properties (it.isSucces, it.responseData, it.responseCode, it.responseMsg).
 */
abstract class BaseResponse<out T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): String

    abstract fun getResponseMsg(): String

    val isSucces: Boolean
        @JvmName("isSuccesValue") get() = isSucces()

    val responseData: T
        @JvmName("responseDataValue") get() = getResponseData()

    val responseCode: String
        @JvmName("responseCodeValue") get() = getResponseCode()

    val responseMsg: String
        @JvmName("responseMsgValue") get() = getResponseMsg()
}
