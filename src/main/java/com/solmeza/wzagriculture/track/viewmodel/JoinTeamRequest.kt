/*
 * Sends the prepared body to the join-team endpoint and returns the joined group data, which may
 * be null.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.network.BaseResponse
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.group.bean.JoinGroupBean
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody

/**
 * The holder's element must be set before the call, or NullPointerException is thrown; callers
 * need a coroutine.
 */
suspend fun joinTeamRequest(requestFile: Ref.ObjectRef<RequestBody>): BaseResponse<JoinGroupBean?> =
    HttpRequestManger.getApiService().joinTeam(requestFile.element!!)
