/*
 * Fetches the collected member list for a team id.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.data.model.bean.ApiResponse
import com.solmeza.wzagriculture.track.bean.GroupMemberBean

/**
 * The list inside the response may be null, so callers must handle a missing list.
 */
suspend fun myCollectedListRequest(teamId: String): ApiResponse<List<GroupMemberBean>?> =
    HttpRequestManger.getApiService().myCollectedList(teamId)
