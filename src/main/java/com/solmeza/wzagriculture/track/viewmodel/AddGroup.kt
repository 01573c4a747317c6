/*
 * Sends this GroupUpdateBean to the API service's addTeam call and returns its response,
 * suspending until the request completes.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.network.BaseResponse
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.track.bean.GroupUpdateBean

private suspend fun GroupUpdateBean.addGroup():BaseResponse<Any>{
    val bean = this
    return HttpRequestManger.getApiService().addTeam(bean)
}
