/*
 * Keeps the list of logos a user may pick for a watermark, and uploads a picture as a new logo.
 * Both network calls go through request. The list lands in waterMarkPics, and a successful upload
 * reloads it through getCameraAdvert so the new logo appears. Failures show their error message as
 * a toast.
 */
package com.solmeza.wzagriculture.watercamera.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.watercamera.bean.WaterMarkPicBean
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/** The logo picker: the logos on offer, and uploading a picture of the user's own as a logo. */
class WaterMarkLogoSelectViewModel : BaseViewModel() {

    private val waterMarkPics = MutableLiveData<MutableList<WaterMarkPicBean>>()

    /**
     * Hands out the mutable holder itself, so an observer sees each new list.
     */
    fun getWaterMarkPics(): MutableLiveData<MutableList<WaterMarkPicBean>> = waterMarkPics

    fun getCameraAdvert() {
        // The "16" is sent to getCameraLogos as it is; each result is copied into a new mutable
        // list before it is posted.
        request({ HttpRequestManger.apiService.getCameraLogos("16") }, { waterMarkPics.postValue(it.toMutableList()) }, {
            CommonUtil.makeToast(WzApplication.context, it.errorMsg.toString()).show()
        })
    }

    /** Uploads a picture (its size in pixels) as a logo, then lists the logos again. */
    fun uploadAvatar(file: File, height: Int, width: Int) {
        // The file goes out as the multipart part named "file" under its own file name, while
        // height and width travel as separate arguments.
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        request({ HttpRequestManger.apiService.uploadCameraLogo(body, height, width) }, { getCameraAdvert() }, {
            CommonUtil.makeToast(WzApplication.context, it.errorMsg.toString()).show()
        })
    }
}
