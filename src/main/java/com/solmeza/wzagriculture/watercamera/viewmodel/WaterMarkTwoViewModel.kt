/*
 * Checks whether the advert picked as watermark two's logo is still usable, and posts the answer
 * into a private holder. Screens read it through advertBanner as read-only LiveData, so only
 * loadAdvertBanner can set it, and a failed request leaves it unchanged.
 */
package com.solmeza.wzagriculture.watercamera.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerDataBean

/** Watermark two: whether its chosen logo (an advert id) can still be used. */
class WaterMarkTwoViewModel : BaseViewModel() {

    private val banner = MutableLiveData<HomeBannerDataBean>()

    fun advertBanner(): LiveData<HomeBannerDataBean> = banner

    fun loadAdvertBanner(advertId: String) {
        request({ HttpRequestManger.apiService.getAdvertCanUse(advertId) }, { banner.postValue(it) })
    }
}
