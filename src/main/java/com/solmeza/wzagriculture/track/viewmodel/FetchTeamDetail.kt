/*
 * Uses the receiver string as the team id and fetches that team's GroupSettingBean from the API
 * service, suspending until it returns.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.network.BaseResponse
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.track.bean.GroupSettingBean

private suspend fun String.fetchTeamDetail(): BaseResponse<GroupSettingBean> {
    val id = this
    return HttpRequestManger.getApiService().getTeamDetail(id)
}
