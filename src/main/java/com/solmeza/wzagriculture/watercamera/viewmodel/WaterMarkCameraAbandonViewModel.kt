/*
 * Holds the bound address and note text, a banner list from the advert endpoint, and a paused
 * flag. pause and resume only flip the flag; what stops or restarts is left to the screen.
 */
package com.solmeza.wzagriculture.watercamera.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.callback.databind.StringObservableField
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerNewBean

/** The older Camera1 screen: its address and note lines, its banner, and a paused state while a shot is shown. */
class WaterMarkCameraAbandonViewModel : BaseViewModel() {

    val address = StringObservableField()
    val note = StringObservableField()
    val advertBannerLiveData = MutableLiveData<List<HomeBannerNewBean>>()

    /** True while a taken photo is shown (between pause and resume). */
    var paused = false
        /**
         * Only pause and resume can change it.
         */
        private set

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    fun getAdvertBannerData(appProviderType: String, positionNo: String) {
        // Posts the advert groups unchanged; no error block is given.
        request({ HttpRequestManger.apiService.getAdvertBanner(appProviderType, positionNo) }, {
            advertBannerLiveData.postValue(it)
        })
    }
}
