/*
 * Holds the follow, fans-list and read-notice network calls behind LiveData for a screen to
 * observe. Each method fills a request bean or parameters from the current user id in AppData,
 * then passes `request` a call lambda, a success lambda and a failure lambda. Failures always show
 * the server error as a toast. `followRequest`, `readNoticeReq` and `pageNo` are fields shared
 * across calls, not per-call locals.
 */
package com.solmeza.wzagriculture.carCircle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.FansBean
import com.solmeza.wzagriculture.carCircle.bean.FollowRequestBean
import com.solmeza.wzagriculture.carCircle.bean.ReadNoticeReqBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import model.GroupListResult

class MessageFollowViewModel : BaseViewModel() {

    var fansMessage: MutableLiveData<GroupListResult<FansBean>> = MutableLiveData()

    var pageNo = 1
    /**
     * Both follow methods overwrite the ids on this single bean instead of creating a new one, so
     * it always holds the ids from the most recent call.
     */
    var followRequest: FollowRequestBean = FollowRequestBean()
    var readNoticeReq: ReadNoticeReqBean = ReadNoticeReqBean()
    /**
     * Receives 0 after an unfollow, or the addFollow result after a follow.
     */
    var followState:MutableLiveData<Int> = MutableLiveData()

    /**
     * User Relationship
     */
    fun cancelFollow(toUserId:String){
        followRequest.fromUserId = AppData.getLazyInstance().userId
        followRequest.toUserId = toUserId
        request(
            {
                HttpRequestManger.apiService.cancelFollow(followRequest)
            },
            {
                // The unfollow response body is ignored, and a fixed 0 is posted.
                followState.postValue(0)
            },
            {
                CommonUtil.makeToast(
                    WzApplication.context,
                    it.errorMsg.toString()
                ).show()
            }
        )
    }

    fun followUser(toUserId:String){
        followRequest.fromUserId = AppData.getLazyInstance().userId
        followRequest.toUserId = toUserId
        request(
            {
                HttpRequestManger.apiService.addFollow(followRequest)
            },
            {
                // The addFollow response is posted to `followState` as it arrives.
                followState.postValue(it)
            },
            {
                CommonUtil.makeToast(
                    WzApplication.context,
                    it.errorMsg.toString()
                ).show()
            }
        )
    }


    /**
     * 查询粉丝
     */
    fun loadFansMessage(refresh:Boolean){
        val pageSize = 10
        if (refresh){
            pageNo = 1
        }else{
            // The page number advances before the request is sent, and the failure callback steps
            // it back. With 10 per page, a refresh then one load-more asks for page 2.
            ++pageNo
        }
        LogUtils.debugInfo("getCircleTopicList pageNo:$pageNo")
        request(
            {
                HttpRequestManger.apiService.getFansMessages(pageNo,pageSize,AppData.getLazyInstance().userId)
            },
            {
                LogUtils.debugInfo("getCircleTopicList size:${it.size}")
                // `hasMore` is always true here, so an empty page never ends paging by itself. For
                // example, a load-more that returns no items gives isEmpty true and isFirstEmpty
                // false, while an empty refresh sets both to true.
                fansMessage.postValue(
                    GroupListResult(
                        isEmpty = it.isEmpty(),
                        isSuccess = true,
                        isRefresh = refresh,
                        listData = it,
                        isFirstEmpty = refresh && it.isEmpty(),
                        hasMore = true
                    )
                )
                LogUtils.debugInfo("getCircleTopicList $it")
            },
            {
                CommonUtil.makeToast(
                    WzApplication.context,
                    it.errorMsg.toString()
                ).show()
                LogUtils.debugInfo("getCircleTopicList ${it.errorMsg}")
                // A failed refresh leaves `pageNo` at 1, because only a load-more moved it.
                if (!refresh) {
                    --pageNo
                }
            }
        )
    }

    /**
     * 刷新消息已读状态
     */
    fun readNotice(){
        // The same bean is reused for every call, with its fields set again each time.
        readNoticeReq.apply {
            clientId = AppData.getLazyInstance().userId
            loginType = "2"
        }
        request(
            {
                HttpRequestManger.apiService.addReadNotice(readNoticeReq)
            },
            {
                // A successful response is only logged, and no LiveData is updated.
                LogUtils.debugInfo("reportRead $it")
            },
            {
                CommonUtil.makeToast(
                    WzApplication.context,
                    it.errorMsg.toString()
                ).show()
            }
        )
    }

}
