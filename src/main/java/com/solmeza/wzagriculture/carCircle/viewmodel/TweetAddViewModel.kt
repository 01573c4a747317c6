/*
 * Holds the state for composing a tweet: an editable image grid, a category list and the post
 * result, each exposed through LiveData. Local picks enter through addImages, server uploads
 * through uploadAccusationImage and removals through removeImage. All three edit the shared images
 * list and post that same list instance to imagesLive. A trailing entry with key "default_add" and
 * an empty url marks an add slot and is appended only after a real image. Categories and posting
 * go through request with HttpRequestManger.apiService, and their failures show a toast.
 */
package com.solmeza.wzagriculture.carCircle.viewmodel

import androidx.lifecycle.MutableLiveData

import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.CircleTitleBean
import com.solmeza.wzagriculture.carCircle.bean.CircleUploadImageBean
import com.solmeza.wzagriculture.carCircle.bean.TweetBean
import com.solmeza.wzagriculture.util.CommonUtil
import com.solmeza.wzagriculture.util.ImageFileUtils
import com.solmeza.wzagriculture.util.MmkvUtils

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TweetAddViewModel : BaseViewModel() {
    val message = MutableLiveData<String>()
    /**
     * Restored from MMKV under the key "TWEET_BEAN" when the view model is created; postNewTweet
     * sends its own argument, not this field.
     */
    var tweet = MmkvUtils.getParcelable("TWEET_BEAN", TweetBean::class.java)
    val imagesLive = MutableLiveData<List<CircleUploadImageBean>>()
    val titlesLive = MutableLiveData<List<CircleTitleBean>>()

    val images = mutableListOf<CircleUploadImageBean>()
    /**
     * After removal, the add slot is appended again if the last entry is a real image. Example:
     * [A, default_add] minus A leaves [default_add], which the single-entry check below then
     * clears to an empty list.
     */
    fun removeImage(upLoadImageBean: CircleUploadImageBean) {
        images.remove(upLoadImageBean)
        if (images != null && images.size > 0) {
            if (images[images.size - 1].photoKey != "default_add" && ImageFileUtils.isImageFile(
                    images[images.size - 1].photoUrl
                )
            ) {
                images.add(CircleUploadImageBean("default_add", ""))
            }
        }
        if (images.size == 1 && images[0].photoKey == "default_add") {
            images.clear()
        }
        imagesLive.postValue(images)
    }

    fun loadCatsTitle() {
        LogUtils.debugInfo("getCatsTitle pageNo")
        request({ HttpRequestManger.apiService.getCategories() },
            {
                titlesLive.postValue(it)

                LogUtils.debugInfo("getCatsTitle ${it.size}")
            },
            {
                CommonUtil.makeToast(WzApplication.instance(), it.errorMsg.toString()).show()
                LogUtils.debugInfo("getCatsTitle ${it.errorMsg}")
            }
        )
    }

    /**
     * On success the server's reply text is posted to message.
     */
    fun postNewTweet(tweet: TweetBean) {
        request({ HttpRequestManger.apiService.addArticle(tweet = tweet) },
            {
                LogUtils.debugInfo("TweetAdd success")
                message.postValue(it.message)
            },
            {
                CommonUtil.makeToast(WzApplication.instance(), it.errorMsg.toString()).show()
                LogUtils.debugInfo("TweetAdd ${it.errorMsg}")
            }, true
        )
    }

    /**
     * Each path is stored with an empty key; the add slot is appended only while the list holds
     * fewer than six entries.
     */
    fun addImages(upLoadImageList: List<String>) {
        upLoadImageList.forEach {
            images.add(CircleUploadImageBean("", it))
        }
        if (images != null && images.size > 0 && images.size < 6) {
            if (images[images.size - 1].photoKey != "default_add" && ImageFileUtils.isImageFile(
                    images[images.size - 1].photoUrl
                )
            ) {
                images.add(CircleUploadImageBean("default_add", ""))
            }
        }
        imagesLive.postValue(images)
    }

    fun uploadAccusationImage(file: File) {
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
        request(
            { HttpRequestManger.apiService.uploadBusinessImage(body) },
            {
                // Drops the last entry, expected to be the add slot, so the uploaded key and url
                // take its place. Example: [A, B, default_add] becomes [A, B, C], then [A, B, C,
                // default_add] since three is under six.
                if (images != null && images.size > 0) {
                    images.removeAt(images.size - 1)
                }
                images.add(CircleUploadImageBean(it.key, it.url))
                if (images != null && images.size < 6 && ImageFileUtils.isImageFile(
                        images[images.size - 1].photoUrl
                    )
                ) {
                    images.add(CircleUploadImageBean("default_add", ""))
                }
                imagesLive.postValue(images)

                LogUtils.debugInfo("getVerificationCode ${it.url}")
            },
            {
                LogUtils.debugInfo("getVerificationCode ${it.errorMsg}")
            }
        )
    }
}
