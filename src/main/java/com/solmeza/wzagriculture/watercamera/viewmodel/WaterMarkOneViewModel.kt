/*
 * Asks the server whether the advert chosen as watermark one's logo can still be used, and posts
 * the answer to bannerData for the screen to observe. A failed request posts nothing, because only
 * the success lambda writes to bannerData.
 */
package com.solmeza.wzagriculture.watercamera.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerDataBean

/** Watermark one: whether its chosen logo (an advert id) can still be used. */
class WaterMarkOneViewModel : BaseViewModel() {

    val bannerData = MutableLiveData<HomeBannerDataBean>()

    fun getAdvertListCanUser(advertId: String) {
        request({ HttpRequestManger.apiService.getAdvertCanUse(advertId) }, { bannerData.postValue(it) })
    }
}
