/*
 * Holds the state of a report form: the images uploaded for it and the result of sending it.
 * imageBeans feeds the image grid through uploadImagesLiveData and holds at most three images.
 * While fewer than three are shown, the list ends with a "default_add" placeholder entry.
 * imageUrls keeps the uploaded addresses beside it. submitAccusation copies those addresses into
 * the report and posts the server message. Failures are only logged.
 */
package com.solmeza.wzagriculture.carCircle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.AccusationBean
import com.solmeza.wzagriculture.carCircle.bean.CircleUploadImageBean
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class AccusationViewModel : BaseViewModel() {

    /**
     * Addresses of uploaded images, removed in step with imageBeans and added to the report on
     * submit.
     */
    val imageUrls: MutableList<String> = ArrayList()

    val messageLiveData = MutableLiveData<String?>()
    val uploadImagesLiveData = MutableLiveData<List<CircleUploadImageBean>>()

    val imageBeans: MutableList<CircleUploadImageBean> = ArrayList()

    fun removeImage(upLoadImageBean: CircleUploadImageBean) {
        // A placeholder is missing only when three images fill the list, so one is added back
        // before removing. Example: [A,B,C] becomes [A,B,C,add] and then [A,C,add] when B is
        // removed.
        if (imageBeans != null && imageBeans.size > 0 && !imageBeans[imageBeans.size - 1].photoKey.equals(
                "default_add"
            )
        ) {
            imageBeans.add(CircleUploadImageBean("default_add", ""))
        }
        imageUrls.remove(upLoadImageBean.photoUrl)
        imageBeans.remove(upLoadImageBean)
        uploadImagesLiveData.postValue(imageBeans)
    }

    fun submitAccusation(bean: AccusationBean) {
        // Each call appends the current addresses to the report's picture list.
        bean.reportPicture.addAll(imageUrls)
        request(
            { HttpRequestManger.getApiService().reportAccusation(bean) }, result = {
                messageLiveData.postValue(it.message)
            }, error = {
                LogUtils.debugInfo("submitAccusation ${it.errorMsg}")
            }
        )
    }

    fun uploadAccusationImage(file: File) {
        val requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        request(
            { HttpRequestManger.getApiService().uploadBusinessImage(part) }, result = {
                val up = it
                if (imageBeans != null && imageBeans.size > 0) {
                    // Drops the last entry, which is expected to be the placeholder. Example:
                    // [A,add] becomes [A], then [A,B], then [A,B,add]. [A,B,add] becomes [A,B,C],
                    // and no placeholder is added back.
                    imageBeans.removeAt(imageBeans.size - 1)
                }
                imageBeans.add(CircleUploadImageBean(up.key, up.url))
                up.url?.let { it1 -> imageUrls.add(it1) }
                if (imageBeans != null && imageBeans.size < 3) {
                    imageBeans.add(CircleUploadImageBean("default_add", ""))
                }
                uploadImagesLiveData.postValue(imageBeans)
                LogUtils.debugInfo("getVerificationCode ${up.url}")
            }, error = {
                LogUtils.debugInfo("getVerificationCode ${it.errorMsg}")
            }
        )
    }

}
