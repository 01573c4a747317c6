/*
 * Reports a sign-in for the current user under a given rule number. uploadIntegral builds a JSON
 * object holding the user id as clientId and the rule number, sends it as an application/json body
 * through request(), ignores a successful result and shows a toast with the error message on
 * failure.
 */
package com.solmeza.wzagriculture.carCircle.viewmodel

import com.google.gson.JsonObject
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * des : 用于车友圈签到
 */
class SinInViewModel: BaseViewModel() {

    fun uploadIntegral(ruleNumber:String) {
        LogUtils.debugInfo("uploadItegral ")
        val json = JsonObject()
        json.addProperty("clientId",AppData.getInstance().userId)
        json.addProperty("ruleNumber",ruleNumber)
        val body = RequestBody.create(MediaType.parse("application/json"),json.toString())

        request({
            HttpRequestManger.apiService.uploadIntegralLog(body)
        },{
        },{
            CommonUtil.makeToast(WzApplication.context,it.errorMsg.toString()).show()
        })
    }

}
