/*
 * Sends a prepared RequestBody to the API service's inviteTeamUser call and suspends until its
 * response arrives.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.network.BaseResponse
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import okhttp3.RequestBody

private suspend fun RequestBody.inviteUsers(): BaseResponse<Any> = HttpRequestManger.getApiService().inviteTeamUser(this)
