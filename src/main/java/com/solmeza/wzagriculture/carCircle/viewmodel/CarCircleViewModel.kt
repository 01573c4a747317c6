/*
 * Loads the category titles and the current user's notice status, and publishes each result into
 * its own LiveData for the screen to observe. The two loads are independent and can be called in
 * any order. A failed load shows a toast with the error message and logs it, and leaves the
 * existing LiveData value as it was.
 */
package com.solmeza.wzagriculture.carCircle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.CircleTitleBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil

class CarCircleViewModel : BaseViewModel() {
    //集合
    var circleTitles = MutableLiveData<List<CircleTitleBean>>()
    /**
     * Holds the Boolean returned by getNoticeStatus for the user id that AppData holds at call
     * time.
     */
    var noticeState = MutableLiveData<Boolean>()
    fun loadCatsTitle() {
        LogUtils.debugInfo("getCatsTitle pageNo")
        request({ HttpRequestManger.apiService.getCategories() }, {
            //请求成功
            circleTitles.postValue(it)
            LogUtils.debugInfo("getCatsTitle ${it.size}")
        }, {
            CommonUtil.makeToast(WzApplication.context, (it.errorMsg).toString()).show()
            LogUtils.debugInfo("getCatsTitle ${it.errorMsg}")
        })
    }
    fun loadNotice() {
        request({ HttpRequestManger.apiService.getNoticeStatus(AppData.getInstance().userId) }, {
            //请求成功
            noticeState.postValue(it)
        }, {
            CommonUtil.makeToast(WzApplication.context, (it.errorMsg).toString()).show()
            LogUtils.debugInfo("getCatsTitle ${it.errorMsg}")
        })
    }
}
