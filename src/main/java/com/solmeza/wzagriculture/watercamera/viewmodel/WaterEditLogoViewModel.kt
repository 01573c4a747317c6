/*
 * Fetches the logos and advert availability for the logo screen and posts the results to two
 * LiveData the screen observes. request runs the call and the success block posts; no error block
 * is given, so a failure posts nothing.
 */
package com.solmeza.wzagriculture.watercamera.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerDataBean
import com.solmeza.wzagriculture.watercamera.bean.WaterMarkPicBean

/** The logo screen: the logos of the logo position and whether the chosen one can still be used. */
class WaterEditLogoViewModel : BaseViewModel() {

    private val advertList = MutableLiveData<HomeBannerDataBean>()
    private val advertBanner = MutableLiveData<MutableList<WaterMarkPicBean>>()

    fun getAdvertListLiveData(): MutableLiveData<HomeBannerDataBean> = advertList

    fun getAdvertBannerLiveData(): MutableLiveData<MutableList<WaterMarkPicBean>> = advertBanner

    fun getAdvertBannerData(appProviderType: String, positionNo: String) {
        // Flattens the advert groups into one list, in group order and then advert order, keeping
        // only the id and picture URL. Groups of 2 and 3 adverts give 5 logos, all unchosen.
        request({ HttpRequestManger.apiService.getAdvertBanner(appProviderType, positionNo) }, { groups ->
            advertBanner.postValue(groups.flatMap { it.adverts }.map { WaterMarkPicBean(it.advertId, it.advertPictureUrl) }.toMutableList())
        })
    }

    fun getAdvertListCanUser(advertId: String) {
        // Posts the server's answer for that advert id unchanged.
        request({ HttpRequestManger.apiService.getAdvertCanUse(advertId) }, { advertList.postValue(it) })
    }
}
