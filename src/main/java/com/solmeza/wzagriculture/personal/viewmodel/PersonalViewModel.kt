/*
 * Loads the current user's profile, sends profile edits and uploads an avatar file, each through
 * request() against the shared API service. Each successful result is posted to its own LiveData
 * field for observers, while failures are only logged.
 */
package com.solmeza.wzagriculture.personal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.feedback.bean.UploadPhoneBean
import com.solmeza.wzagriculture.personal.bean.PersonalInfoBean
import com.solmeza.wzagriculture.util.StringUtils
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class PersonalViewModel : BaseViewModel() {

    //上传头像返回
    val uploadResult = MutableLiveData<UploadPhoneBean>()

    //当前用户信息返回
    val userInfo = MutableLiveData<PersonalInfoBean>()

    //修改用户信息返回
    val updateResult = MutableLiveData<String>()

    /**
     * 获取当前用户信息
     */
    fun fetchCurUserInfo() {
        // The first lambda makes the call, the second receives its result and the third receives
        // an error carrying errorMsg.
        request(
            {
                HttpRequestManger.getApiService()
                    .getCurrentUserInfo()
            },
            {
                userInfo.postValue(it)
            },
            {
                LogUtils.debugInfo("getVerificationCode ${it.errorMsg}")
            }
        )
    }

    /**
     * 修改用户信息
     */
    fun saveUserInfo(nickname: String, userAvatar: String, roleType: String) {
        // Each field is added only when non-empty, so the JSON body holds just the values being
        // changed; for example nickname "Tom", empty userAvatar and roleType "-1" give
        // {"nickname":"Tom"}.
        val jsonObject = JsonObject()
        if (StringUtils.isNotEmpty(nickname)) jsonObject.addProperty("nickname", nickname)
        if (StringUtils.isNotEmpty(userAvatar)) jsonObject.addProperty("userAvatar", userAvatar)
        // A roleType of "-1" is left out, just like an empty one.
        if (StringUtils.isNotEmpty(roleType) && roleType != "-1") jsonObject.addProperty("roleType", roleType)
        // The body is built before the call so the request lambda sends the exact JSON that was
        // logged.
        val requestFile = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        LogUtils.debugInfo("updateMy::$jsonObject")
        request(
            {
                HttpRequestManger.getApiService()
                    .updateUserInfo(requestFile)
            },
            {
                updateResult.postValue(it)
            },
            {
                LogUtils.debugInfo("getVerificationCode ${it.errorMsg}")
            }
        )
    }

    /**
     * 上传头像
     */
    fun uploadFile(file: File) {

        // The whole file goes under the form field "file", keeping its own file name.
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestBody)

        request(
            {
                HttpRequestManger.getApiService()
                    .uploadCommonFile(body)
            },
            {
                // postValue may be called off the main thread, and observers see only the latest
                // value.
                uploadResult.postValue(it)
                LogUtils.debugInfo("getVerificationCode ${it.url}")
            },
            {
                LogUtils.debugInfo("getVerificationCode ${it.errorMsg}")
            }
        )
    }
}
