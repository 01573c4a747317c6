/*
 * Suspending helper that passes one multipart file part to apiService.uploadCommonFile and returns
 * its BaseResponse wrapping an UploadPhoneBean.
 */
package com.solmeza.wzagriculture.track.viewmodel

import com.solmeza.jetpackmvvm.network.BaseResponse
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.feedback.bean.UploadPhoneBean
import kotlin.jvm.internal.Ref
import okhttp3.MultipartBody

suspend fun uploadFileImageRequest(body: Ref.ObjectRef<MultipartBody.Part>): BaseResponse<UploadPhoneBean> {
    // The part is read from the Ref holder only when this call runs.
    return HttpRequestManger.apiService.uploadCommonFile(body.element)
}
