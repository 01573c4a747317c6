/*
 * Sends a group settings bean to the settings-update endpoint and returns the response.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.network.BaseResponse
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.track.bean.GroupUpdateBean

/**
 * The response carries untyped data.
 */
suspend fun settingUpdateRequest(bean: GroupUpdateBean): BaseResponse<Any?> =
    HttpRequestManger.getApiService().groupSettingUpdate(bean)
