/*
 * Backs a settings screen by sending account requests through HttpRequestManger.apiService via the
 * inherited request helper and publishing results in LiveData fields for observers. Each method
 * builds its call, then hands request a call block, a success callback and an error callback.
 * Success results go to a LiveData field or only to the log. Failures are logged, and some methods
 * also show a Toast. Apart from these fields, nothing is kept between calls.
 */
package com.solmeza.wzagriculture.home.viewmmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.home.bean.UpateVersionBean
import com.solmeza.wzagriculture.login.bean.LoginCodeBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.personal.bean.PersonalInfoBean
import com.solmeza.wzagriculture.util.isNoE
import com.solmeza.wzagriculture.util.TripIdUtils
import com.solmeza.wzagriculture.util.MmkvUtils
import okhttp3.MediaType
import okhttp3.RequestBody

class SettingViewModel : BaseViewModel() {

    /**
     * Filled by logout(), not by any login call, with the LoginCodeBean the logout endpoint
     * returns.
     */
    val loginData = MutableLiveData<LoginCodeBean>()
    val versionList = MutableLiveData<List<UpateVersionBean>>()
    /**
     * Filled only by logoutCancel() with the string returned by cancelAccount().
     */
    val logoutCancelResult = MutableLiveData<String>()
    val userInfo = MutableLiveData<PersonalInfoBean>()

    val updateMyResult = MutableLiveData<String>()

    /**
     * Identifies this device to the server by its stored push token (key umeng_message_token), the
     * current user id, the fixed platform ANDROID and the device UUID. The same values must be
     * sent so the server can match the registered token.
     */
    fun delDeviceToken() {
        var bodyJson = JsonObject()
        bodyJson.addProperty("deviceToken", MmkvUtils.getString("umeng_message_token"))
        bodyJson.addProperty("clientId", AppData.instance.userId)
        bodyJson.addProperty("targetPlatform", "ANDROID")
        bodyJson.addProperty("deviceUdid", TripIdUtils.getDeviceUuid())
        var requestFile = RequestBody.create(
            MediaType.parse("application/json"), bodyJson.toString()
        );
        request({
            HttpRequestManger.apiService.deleteDeviceToken(requestFile)
        }, {
            // Success is only logged. No LiveData is posted, so callers cannot observe when the
            // deletion finishes.
            LogUtils.debugInfo("delDeviceToken " + it)
        }, {
            Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
            LogUtils.debugInfo("delDeviceToken " + it.errorMsg)
        })
    }


    /**
     * On success, userInfo receives the PersonalInfoBean. On failure, the error is only logged and
     * no Toast is shown.
     */
    fun getCurUserInfo() {
        request({
            HttpRequestManger.apiService.currentUserInfo()
        }, {
            userInfo.postValue(it)
        }, {
            LogUtils.debugInfo("getVerificationCode " + it.errorMsg)
        })
    }

    //注销账号
    fun logout() {
        request({
            HttpRequestManger.apiService.logout()
        }, {
            LogUtils.debugInfo("getTeamDetail")
            // postValue is used instead of setValue, so observers get the bean on the main thread
            // whichever thread runs this callback.
            loginData.postValue(it)
        }, {
            LogUtils.debugInfo("getConnectData:$it")
            Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT)
                .show()
        })
    }

    //注销账号
    fun logoutCancel() {
        request({
            HttpRequestManger.apiService.cancelAccount()
        }, {
            LogUtils.debugInfo("getTeamDetail")
            // Shows the server's success string in a Toast before publishing it to
            // logoutCancelResult.
            Toast.makeText(WzApplication.context, it.toString(), Toast.LENGTH_SHORT).show()
            logoutCancelResult.postValue(it)
        }, {
            LogUtils.debugInfo("getConnectData:$it")
            Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT)
                .show()
        })
    }


    fun updateMy(
        nickname: String,
        userAvatar: String,
        roleType: String, msgPushFlag: String
    ) {
        // "-1" means the value is left unchanged
        var bodyJson = JsonObject()
        // A field is added only when isNoE() holds for it, so the body carries just the fields
        // being changed. If isNoE() holds for all four, a call with roleType "-1" and msgPushFlag
        // "1" sends nickname, userAvatar and msgPushFlag but no roleType.
        if (nickname.isNoE()) bodyJson.addProperty("nickname", nickname)
        if (userAvatar.isNoE()) bodyJson.addProperty("userAvatar", userAvatar)
        if (roleType.isNoE() && roleType != "-1") bodyJson.addProperty("roleType", roleType)
        if (msgPushFlag.isNoE() && msgPushFlag != "-1") bodyJson.addProperty("msgPushFlag", msgPushFlag)

        var requestFile = RequestBody.create(
            MediaType.parse("application/json"), bodyJson.toString()
        );
        LogUtils.debugInfo("updateMy::$bodyJson")
        request({
            HttpRequestManger.apiService.updateUserInfo(requestFile)
        }, {
            // Failures reach only the log, so updateMyResult is posted solely on success.
            updateMyResult.postValue(it)
        }, {
            LogUtils.debugInfo("getVerificationCode " + it.errorMsg)
        })
    }
}
