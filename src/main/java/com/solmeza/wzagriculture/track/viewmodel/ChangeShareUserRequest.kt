/*
 * Sends a prepared RequestBody to the API service's changeShareUser call, suspending until a
 * response wrapping a PortBean comes back.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.network.BaseResponse
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.home.database.PortBean
import okhttp3.RequestBody

private suspend fun RequestBody.changeShareUserRequest(): BaseResponse<PortBean> =

    HttpRequestManger.getApiService().changeShareUser(this)
