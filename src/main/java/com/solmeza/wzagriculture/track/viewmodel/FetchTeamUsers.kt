/*
 * Requests one page of team members matching three filters, reading pageNum and pageSize from the
 * receiving GroupSettingViewModel.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.track.bean.GroupMemberDataBean

private suspend fun GroupSettingViewModel.fetchTeamUsers(teamId: String, authType: String, invitationStatus: String, sharedLocationFlag: String): GroupMemberDataBean {
    val id = teamId
    val authType = authType
    val invitationStatus = invitationStatus
    val sharedLocationFlag = sharedLocationFlag
    // Paging comes from the view model at call time, so it must be set before this runs.
    val pageNum = pageNum
    val pageSize = pageSize
    // The API takes the id first, then paging, then the filters.
    return HttpRequestManger.getApiService().getTeamUsers(id,pageNum, pageSize, authType, invitationStatus, sharedLocationFlag)
}
