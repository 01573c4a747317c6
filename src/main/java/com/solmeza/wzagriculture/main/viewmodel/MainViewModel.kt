/*
 * Two server calls run through the base request helper: an app update check, and a registration of
 * this device's push token. The update result goes to CheckUpdateUtil together with the caller's
 * callback and showLev. The view model keeps no state of its own between calls.
 */
package com.solmeza.wzagriculture.main.viewmodel

import com.google.gson.JsonObject
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.feedback.upgrade.CheckUpdateUtil
import com.solmeza.wzagriculture.feedback.upgrade.bean.UpdateRequestNew
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.MmkvUtils
import com.solmeza.wzagriculture.util.TripIdUtils
import okhttp3.MediaType
import okhttp3.RequestBody

class MainViewModel : BaseViewModel() {

    fun getUpdateInfo(
        body: UpdateRequestNew,
        callback: CheckUpdateUtil.UpdateCallback?, showLev: Int
    ) {
        request({ HttpRequestManger.nonApiService.checkAppUpdate(body) }, {
            CheckUpdateUtil.doUpdateCheck(it, callback, showLev)

        }, {
            CommonUtil.makeToast(WzApplication.getContext(), it.errorMsg.toString()).show()
            // On failure, null is passed in place of a response, so doUpdateCheck runs on success
            // and on failure alike; changeDialogOrder is called only on this failure path.
            CheckUpdateUtil.doUpdateCheck(null, callback, showLev)
            CheckUpdateUtil.changeDialogOrder()
        })
    }

    fun updateDeviceToken() {
        val jsonObject = JsonObject()
        // The token is read from MMKV storage under the key shown.
        jsonObject.addProperty(
            "deviceToken",
            MmkvUtils.getString("umeng_message_token")
        )
        jsonObject.addProperty("clientId", AppData.lazyInstance.userId)
        jsonObject.addProperty("targetPlatform", "ANDROID")
        jsonObject.addProperty("deviceUdid", TripIdUtils.getDeviceUuid())
        // The JSON object is sent as a raw application/json request body.
        val requestFile = RequestBody.create(
            MediaType.parse("application/json"), jsonObject.toString()
        )
        // Both the result and the error are only logged; nothing is passed back to the caller.
        request({ HttpRequestManger.apiService.saveDeviceToken(requestFile) }, {
            LogUtils.debugInfo("updateDeviceToken $it")
        }, {
            LogUtils.debugInfo("updateDeviceToken ${it.errorMsg}")
        })
    }
}
