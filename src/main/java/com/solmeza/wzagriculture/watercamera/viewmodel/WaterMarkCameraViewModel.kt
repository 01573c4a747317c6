/*
 * Drives the watermark camera screen. A coroutine started at construction rewrites dateText and
 * timeText every second from a shared CameraClock. getSystemTime corrects that clock by the
 * server's offset, and lockTime and unlockTime freeze and release it. The advert, upload, save and
 * history calls each go through request and post to a LiveData the screen observes. History also
 * keeps a page counter across calls.
 */
package com.solmeza.wzagriculture.watercamera.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.callback.databind.StringObservableField
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerDataBean
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerNewBean
import com.solmeza.wzagriculture.feedback.bean.UploadPhoneBean
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.watercamera.bean.WaterItemBean
import com.solmeza.wzagriculture.watercamera.bean.WaterMarkPicBean
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import model.GroupListResult
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The watermark camera: the time the watermarks show (the server's clock, ticking; frozen while a
 * photo is taken), the adverts around the preview, uploading and recording a photo, and the
 * photo history.
 */
class WaterMarkCameraViewModel : BaseViewModel() {

    /**
     * showTime rewrites both fields on every tick.
     */
    val dateText = StringObservableField()
    val timeText = StringObservableField()

    /** Logos of the logo position, the first one is the default logo. */
    val advertBanner = MutableLiveData<List<WaterMarkPicBean>>()
    /**
     * advertQr and bottomPic receive the raw advert groups, unlike advertBanner, which is
     * flattened into logos.
     */
    val advertQr = MutableLiveData<List<HomeBannerNewBean>>()
    val bottomPic = MutableLiveData<List<HomeBannerNewBean>>()
    val canUserAdvert = MutableLiveData<HomeBannerDataBean>()

    val uploadResult = MutableLiveData<UploadPhoneBean>()
    val savePhotoResult = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<Boolean>()

    val waterHistory = MutableLiveData<GroupListResult<WaterItemBean>>()
    /**
     * The page last requested. It starts at 1 and is kept across calls, so loading more continues
     * from it.
     */
    private var pageNo = 1

    init {
        // Runs in viewModelScope, so the tick stops when the view model is cleared; delay and
        // isActive end the loop on cancel.
        viewModelScope.launch {
            while (isActive) {
                showTime()
                // The minute shown can lag the real change by up to a second.
                delay(1000)
            }
        }
    }

    private fun showTime() {
        val now = Date(clock.now())
        // Locale.CHINA sets the language of the EEEE weekday name; new formatters are made on
        // every call and nothing is cached between ticks.
        dateText.set(SimpleDateFormat("yyyy-MM-dd EEEE", Locale.CHINA).format(now))
        timeText.set(SimpleDateFormat("HH:mm", Locale.CHINA).format(now))
    }

    /** Freezes the shown time (a photo is being taken) until unlockTime. */
    fun lockTime() {
        // Redraws at once, so the frozen value shows without waiting for the next tick.
        clock.lock()
        showTime()
    }

    fun unlockTime() {
        clock.unlock()
        showTime()
    }

    /** Sets the clock from the server's time. */
    fun getSystemTime() {
        request({ HttpRequestManger.apiService.getSystemTime() }, {
            // Stores server time minus phone time. If the server is 1000 ms ahead, the offset is
            // 1000 and every later now() adds 1000. A frozen clock stays frozen, and the new
            // offset shows only after unlock.
            clock.offset = it - System.currentTimeMillis()
            showTime()
        }, {
            // A failure only logs; the offset keeps its last value, or 0 if it was never set.
            LogUtils.debugInfo("getSystemTime ${it.errorMsg}")
        })
    }

    fun getAdvertBannerData(appProviderType: String, positionNo: String) {
        // Flattened in group order and then advert order, like the logo screen, into unchosen
        // logos.
        request({ HttpRequestManger.apiService.getAdvertBanner(appProviderType, positionNo) }, { groups ->
            advertBanner.postValue(groups.flatMap { it.adverts }.map { WaterMarkPicBean(it.advertId, it.advertPictureUrl) })
        })
    }

    fun getAdvertQRData(appProviderType: String, positionNo: String) {
        request({ HttpRequestManger.apiService.getAdvertBanner(appProviderType, positionNo) }, {
            advertQr.postValue(it)
        })
    }

    fun getBottomPicData(appProviderType: String, positionNo: String) {
        request({ HttpRequestManger.apiService.getAdvertBanner(appProviderType, positionNo) }, {
            bottomPic.postValue(it)
        })
    }

    fun requestCanUserAdvert(adId: String) {
        request({ HttpRequestManger.apiService.getAdvertCanUse(adId) }, {
            canUserAdvert.postValue(it)
        })
    }

    /** Uploads the saved watermark photo; uploadResult carries its URL on. */
    fun uploadWaterPhoto(file: File) {
        // The whole file is sent as one multipart part named "file", under the file's own name.
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        request({ HttpRequestManger.apiService.uploadCommonFile(body) }, {
            uploadResult.postValue(it)
        }, {
            // On failure only a toast shows and uploadResult is not posted, so observers hear
            // nothing.
            CommonUtil.makeToast(WzApplication.context, it.errorMsg.toString()).show()
        })
    }

    /** Records an uploaded photo; photoType "0" is a check-in, "1" a photo. */
    fun waterSavePhoto(
        photoNote: String,
        photoAddress: String,
        vehicleLicense: String,
        photoUrl: String,
        longitude: String,
        latitude: String,
        photoType: String
    ) {
        // The JSON is built by hand, and all seven values go as strings, coordinates included.
        val json = JsonObject()
        json.addProperty("photoNote", photoNote)
        json.addProperty("photoAddress", photoAddress)
        json.addProperty("vehicleLicense", vehicleLicense)
        json.addProperty("photoUrl", photoUrl)
        json.addProperty("longitude", longitude)
        json.addProperty("latitude", latitude)
        json.addProperty("photoType", photoType)
        val body = RequestBody.create(MediaType.parse("application/json"), json.toString())
        request({ HttpRequestManger.apiService.saveWaterPhoto(body) }, {
            // Both outcomes post, true or false, so an observer hears back either way.
            savePhotoResult.postValue(true)
        }, {
            savePhotoResult.postValue(false)
            CommonUtil.makeToast(WzApplication.context, it.errorMsg.toString()).show()
        })
    }

    /** A page of a user's photos ("0" check-ins only, "" all), 10 a page. */
    fun requestWaterHistory(isRefresh: Boolean, checkinState: String = "", userId: String) {
        // hasMore is judged against this size: a full page of 10 means another page may exist.
        val pageSize = 10
        // A refresh starts again at page 1, and loading more moves on first: after pages 1 and 2,
        // the next call asks for 3.
        if (isRefresh) {
            pageNo = 1
        } else {
            ++pageNo
        }
        request({ HttpRequestManger.apiService.getWaterPhotoPage(userId, checkinState, pageNo, pageSize) }, {
            // isEmpty refers to this page only, and isFirstEmpty is set only when a refresh comes
            // back empty. A last page of exactly 10 still reports hasMore, and the next call then
            // gets an empty page.
            waterHistory.postValue(
                GroupListResult(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = it.isEmpty(),
                    hasMore = it.size >= pageSize,
                    isFirstEmpty = isRefresh && it.isEmpty(),
                    listData = it
                )
            )
        }, {
            // Undoes the increment so that a retry loads the same page; a refresh is already at 1.
            if (!isRefresh) pageNo--
            waterHistory.postValue(GroupListResult(isSuccess = false, errMessage = it.errorMsg, isRefresh = isRefresh))
            CommonUtil.makeToast(WzApplication.context, it.errorMsg.toString()).show()
        })
    }

    /**
     * One clock for every camera screen and watermark page: the server's time (an offset to the
     * phone's), frozen while locked.
     */
    private class CameraClock {
        /**
         * Volatile, so a write from one thread (a request callback or a lock call) is seen by the
         * ticking loop on another.
         */
        @Volatile
        var offset = 0L
        @Volatile
        private var frozenAt = 0L

        /**
         * While frozen, this returns the same value on every call; otherwise phone time plus
         * offset.
         */
        fun now(): Long = if (frozenAt != 0L) frozenAt else System.currentTimeMillis() + offset

        fun lock() {
            // Captures the corrected time at the moment of locking; a second lock moves the frozen
            // time to the later call.
            frozenAt = System.currentTimeMillis() + offset
        }

        fun unlock() {
            frozenAt = 0L
        }
    }

    companion object {
        /**
         * The clock lives in the companion, so every instance of this view model shares one clock
         * and offset. A server time fetched by one screen corrects the others, and a lock in one
         * freezes them all.
         */
        private val clock = CameraClock()
    }
}
