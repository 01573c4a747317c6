/*
 * Adapts the server's reply envelope to BaseResponse, which reads success, payload, code and
 * message through these overrides.
 */
package com.solmeza.wzagriculture.data.model.bean

import com.solmeza.jetpackmvvm.network.BaseResponse

data class ApiResponse<T>(
    val errorCode : String =  "0",

    val errorMessage: String,

    val data: T,

    val result: String,

    val resultType: Int
): BaseResponse<T>()  {

     /**
      * True when result is exactly "SUCCEED" or resultType is 1; errorCode plays no part in the
      * check.
      */
     override fun isSucces()= "SUCCEED" == result ||  resultType==1

     override fun getResponseData(): T =data

     override fun getResponseCode(): String =errorCode

     override fun getResponseMsg(): String=errorMessage
 }
