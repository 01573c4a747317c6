/*
 * Sends a prepared RequestBody to the API service's quitTeam call and suspends until its response
 * arrives.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.network.BaseResponse
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import okhttp3.RequestBody

private suspend fun RequestBody.quitGroup():BaseResponse<Any> =

    HttpRequestManger.getApiService().quitTeam(this)
