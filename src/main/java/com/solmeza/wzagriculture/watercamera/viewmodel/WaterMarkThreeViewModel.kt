/*
 * Checks through getAdvertCanUse whether the logo chosen for watermark three is still usable, and
 * posts the server's answer to logoBanner. Only a successful reply reaches logoBanner; watermarks
 * one and two make the same call.
 */
package com.solmeza.wzagriculture.watercamera.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerDataBean

/** Watermark three (check-in): whether its chosen logo (an advert id) can still be used. */
class WaterMarkThreeViewModel : BaseViewModel() {

    val logoBanner = MutableLiveData<HomeBannerDataBean>()

    fun loadLogoBanner(logoId: String) {
        request({ HttpRequestManger.apiService.getAdvertCanUse(logoId) }, { logoBanner.postValue(it) })
    }
}
