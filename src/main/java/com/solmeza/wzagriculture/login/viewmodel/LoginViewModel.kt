/*
 * Backs a phone login screen. Observable fields hold the form input and display state. Each of the
 * three methods builds a small JSON body, sends it through the shared API service with the base
 * request helper, and handles the result. Only checkCode publishes data, by posting the server's
 * answer to loginCodeResult. Sending a code and reporting the device only log their outcome.
 */
package com.solmeza.wzagriculture.login.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.callback.databind.BooleanObservableField
import com.solmeza.jetpackmvvm.callback.databind.StringObservableField
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.login.bean.ConnectBean
import com.solmeza.wzagriculture.login.bean.ConnectSize
import com.solmeza.wzagriculture.login.bean.LoginCodeBean
import com.solmeza.wzagriculture.util.AppVersionUtils
import okhttp3.MediaType
import okhttp3.RequestBody

class LoginViewModel : BaseViewModel() {


    var username = StringObservableField()
    var phone = StringObservableField()

    var code = StringObservableField()

    var agreeChecked = BooleanObservableField()

    var password = StringObservableField()

    // Read by the login layout's binding: the password row instead of the code button, and a tip.
    var passwordMode = BooleanObservableField()

    var tipText = StringObservableField()

    var connectList = MutableLiveData<List<ConnectBean>>()

    var connectSizeList = MutableLiveData<List<ConnectSize>>()

    /**
     * checkCode's success path fills this with postValue, so observers receive the server's
     * LoginCodeBean.
     */
    var loginCodeResult = MutableLiveData<LoginCodeBean>()
    /**
     * 校验验证码
     */
    fun checkCode(tel: String, code: String) {
        val json = JsonObject().apply {
            addProperty("phone", tel)
            addProperty("verifyCode", code)
        }
        // The JSON object is sent as the request body with an application/json media type. The
        // endpoint receives the keys phone and verifyCode.
        val requestFile =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        // Only this call passes a fourth argument, true, to the request helper alongside the
        // success and error handlers.
        request({
            HttpRequestManger.apiService.login(requestFile)
        }, {
            LogUtils.debugInfo("checkCode")
            loginCodeResult.postValue(it)
        }, {
            LogUtils.debugInfo("getConnectData:$it")
            // Failures reach the user as a short toast of the error message, shown through the
            // application context.
            Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
        }, true)
    }

    /**
     * 上报设备品牌、型号和系统版本
     */
    fun commonLoginSave(){
        val json = JsonObject().apply {
            addProperty("brand", AppVersionUtils.getBrand())
            addProperty("model", AppVersionUtils.getModel())
            // The system version is converted to text, so all three values go out as JSON strings.
            addProperty("systemVersion", AppVersionUtils.getSystemVersion().toString())
        }
        val requestFile =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        request({
            HttpRequestManger.apiService.saveMobileUserInfo(requestFile)
        }, {
            LogUtils.debugInfo("commonLoginSave")
        }, {
            // Errors here are only logged, and nothing is shown to the user.
            LogUtils.debugInfo("commonLoginSave:$it")
        })
    }


    /**
     * 发送验证码
     */
    fun sendVerifyCode(tel: String) {
        val json = JsonObject().apply {
            addProperty("phone", tel)
        }
        val requestFile =
            RequestBody.create(MediaType.parse("application/json"), json.toString())
        // The response is discarded, so the screen gets no signal here that the code was sent or
        // failed.
        request({
            HttpRequestManger.apiService.sendMessage(requestFile)
        }, {
            LogUtils.debugInfo("checkTel")
        }, {
            LogUtils.debugInfo("getConnectData:$it")
        })
    }
}
