/*
 * Wraps a comment API reply as a BaseResponse, with the getters returning errorCode, errorMessage
 * and data as they are; only errorCode has a default, "0".
 */
package com.solmeza.wzagriculture.carCircle.bean

import com.solmeza.jetpackmvvm.network.BaseResponse

data class CommentaryBaseResponse<out T>(
    val errorCode: String = "0",
    val errorMessage: String,
    val data: T,
    val result: String,
    val requestId: String,
    val resultType: Int,
    val timestamp: String
) : BaseResponse<T>() {
    /**
     * Counts as success if result is exactly "SUCCEED" or resultType is 1, so result "FAILED" with
     * resultType 1 still succeeds.
     */
    override fun isSucces() = "SUCCEED" == result || resultType ==1
    override fun getResponseCode() = errorCode
    override fun getResponseMsg() = errorMessage
    override fun getResponseData() = data
}
