/*
 * ViewModel behind the feedback screens, exposing one LiveData each for the paged feedback list,
 * the photo grid, the submit result and the feedback detail. Every operation goes through
 * `request`, which takes an API call, a success block that posts to the matching LiveData, and a
 * failure block. The photo operations share `phoneBeans`: uploads append to it and deletes remove
 * from it, then the same list is posted. While the list is below ten entries, uploads keep a
 * trailing entry with key "default_add" that stands for the add-photo tile.
 */
package com.solmeza.carowner.personal.viewmode

import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.feedback.bean.BusinessFeedbackVO
import com.solmeza.wzagriculture.feedback.bean.FeedBackAllRequestBean
import com.solmeza.wzagriculture.feedback.bean.FeedBackDetaileBean
import com.solmeza.wzagriculture.feedback.bean.FeedBackListDataBean
import com.solmeza.wzagriculture.feedback.bean.FeedBackPhoneBean
import com.solmeza.wzagriculture.feedback.bean.UploadPhoneBean
import com.solmeza.wzagriculture.login.bean.CommonLoginBean
import com.solmeza.wzagriculture.util.CommonUtil
import model.GroupListResult
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class FeedbackViewModel() : BaseViewModel() {

    private var photoListLiveData = MutableLiveData<List<FeedBackPhoneBean>>()
    /**
     * Posted by reference to `photoListLiveData`, so observers hold this same mutable instance
     * rather than a snapshot.
     */
    private var phoneBeans = mutableListOf<FeedBackPhoneBean>()
    private var feedbackAddResult = MutableLiveData<String>()
    private var feedbackDetail = MutableLiveData<FeedBackDetaileBean>()
    private var loginResult = MutableLiveData<CommonLoginBean>()
    private var feedbackListLiveData = MutableLiveData<GroupListResult<FeedBackListDataBean>>()
    fun getFeedbackListLiveData(): MutableLiveData<GroupListResult<FeedBackListDataBean>> {
        return feedbackListLiveData
    }

    /**
     * Changes `pageNo` on the caller's bean, so the caller's next call continues from the updated
     * page. `hasMore` is the adjusted page number compared with `pageSize`. Example without
     * refresh: page 2 of size 3 moves to page 3 and hasMore = 3 < 3 = false. A later call at page
     * 3 falls back to page 1 with hasMore = 1 < 3 = true.
     */
    fun feedBackListAll(isRefresh: Boolean, bean: FeedBackAllRequestBean) {
        var isRefreshNew = isRefresh
        var hasMore: Boolean
        if (isRefresh) {
            bean.pageNo = 1
            hasMore = 1 < bean.pageSize
        } else {
            LogUtils.debugInfo("feedBackListAll", "000000000000000")
            hasMore = bean.pageNo < bean.pageSize
            if (hasMore) {
                LogUtils.debugInfo("feedBackListAll", "11111111111111111111")
                bean.pageNo++  //上啦加载页+1
                hasMore = bean.pageNo < bean.pageSize
            } else {
                LogUtils.debugInfo("feedBackListAll", "22222222222222222222")
                //没有下一页时按首页处理
                isRefreshNew = true
                bean.pageNo = 1
                hasMore = 1 < bean.pageSize
            }
        }

        // `isFirstEmpty` uses the caller's `isRefresh` flag, not `isRefreshNew`. A fallback to
        // page 1 is marked as a refresh but never counts as a first empty load.
        request({
            HttpRequestManger.apiService.listAllFeedback(bean)
        }, {
            LogUtils.debugInfo("feedBackListAll l}")
            val groupListResult = GroupListResult(
                isSuccess = true,
                isRefresh = isRefreshNew,
                isEmpty = it.isEmpty(),
                hasMore = hasMore,
                isFirstEmpty = isRefresh && it.isEmpty(),
                listData = it
            )
            LogUtils.debugInfo("feedBackListAll", hasMore.toString())
            feedbackListLiveData.postValue(groupListResult)
        }, {
            //请求失败，处理错误
            LogUtils.debugInfo("feedBackListAll " + "${it?.errorMsg}")
            // A failure still posts a result with the computed refresh and `hasMore` flags and an
            // empty list, so observers get a value on both paths.
            feedbackListLiveData.postValue(GroupListResult(
                isSuccess = false,
                isRefresh = isRefreshNew,
                isEmpty = true,
                hasMore = hasMore,
                isFirstEmpty = false,
                listData = arrayListOf<FeedBackListDataBean>()
            ))
        },false)
    }
    fun getPhotoListLiveData(): MutableLiveData<List<FeedBackPhoneBean>> {
        return photoListLiveData
    }

    fun getPhoneBeans(): MutableList<FeedBackPhoneBean> {
        return phoneBeans
    }

    fun getFeedbackAddResult(): MutableLiveData<String> {
        return feedbackAddResult
    }

    fun getFeedbackDetail(): MutableLiveData<FeedBackDetaileBean> {
        return feedbackDetail
    }


    fun getLoginResult(): MutableLiveData<CommonLoginBean> {
        return loginResult
    }

    /**
     * Sends the file as a multipart part named "file" with type multipart/form-data.
     */
    fun uploadFeedbackImage(file: File) {

        val mediaType = MediaType.parse("multipart/form-data")
        val requestFile = RequestBody.create(mediaType, file)
        val body = MultipartBody.Part.createFormData("file", file.name, requestFile)

        request({
            HttpRequestManger.apiService.uploadBusinessImage(body)
        }, { it ->
            if (phoneBeans != null && phoneBeans!!.size>0) {
                phoneBeans!!.removeAt(phoneBeans!!.size -1)//先清除曾经添加的加号
            }
            // The server's returned key and url become the new photo entry. It is added after the
            // removed tail entry, so it sits at the end of the real photos.
            val it1 = FeedBackPhoneBean(
                photoKey = it.key,
                photoUrl = it.url
            )
            phoneBeans!!.add(it1)

            // The tile is re-added only while the list holds fewer than ten entries. Example: the
            // ninth upload leaves nine entries, so the tile makes ten. The tenth upload leaves ten
            // entries and no tile is added.
            if (phoneBeans != null && phoneBeans!!.size <10) {
                phoneBeans!!.add(FeedBackPhoneBean(
                    photoKey = "default_add",
                    photoUrl = ""
                ))
            }

            photoListLiveData.postValue(phoneBeans)
            LogUtils.debugInfo("getVerificationCode " + "${it?.url}")
        }, {
            LogUtils.debugInfo("getVerificationCode " + "${it?.errorMsg}")
        })
    }
    /**
     * The local list changes only after the server confirms removal of `photoKey`. `remove` drops
     * the first entry equal to the argument. On failure the server's message is shown as a toast
     * and the list is left unchanged.
     */
    fun deletePhoto(upLoadImageBean: FeedBackPhoneBean) {

        request({
            HttpRequestManger.apiService.removeAttachment(upLoadImageBean.photoKey)
        }, { it ->
            phoneBeans.remove(upLoadImageBean)
            photoListLiveData.postValue(phoneBeans)

        }, {
            CommonUtil.makeToast(WzApplication.context,it.errorMsg.toString()).show()
        })
    }

    /**
     * Failures are only logged, so `feedbackAddResult` gets a value only when the submission
     * succeeds.
     */
    fun feedBackAdd(vo: BusinessFeedbackVO) {

        request({
            HttpRequestManger.apiService.submitFeedback(vo)
        }, { it ->
            LogUtils.debugInfo("feedBackAdd "+"l}")
            feedbackAddResult.postValue(it)

        }, {
            LogUtils.debugInfo("feedBackAdd "+"${it?.errorMsg}")
        }, true)
    }

    /**
     * As with submit, a failed lookup only logs and leaves `feedbackDetail` holding its previous
     * value.
     */
    fun feedBackDetaile(feedbackId: String) {

        request({
            HttpRequestManger.apiService.getFeedbackDetail(feedbackId)
        }, { it ->
            LogUtils.debugInfo("feedBackAdd "+"l}")
            feedbackDetail.postValue(it)

        }, {
            LogUtils.debugInfo("feedBackAdd "+"${it?.errorMsg}")
        }, false)
    }
}
