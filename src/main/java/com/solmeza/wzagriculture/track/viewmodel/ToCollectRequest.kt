/*
 * Sends the prepared body to the collect endpoint and returns its untyped response.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.network.BaseResponse
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody

/**
 * The holder's element must be set before calling.
 */
suspend fun toCollectRequest(requestFile: Ref.ObjectRef<RequestBody>): BaseResponse<Any?> =
    HttpRequestManger.getApiService().toCollect(requestFile.element!!)
