/*
 * Drives the paged fans list and the follow and unfollow actions for the current user. Both follow
 * actions share one FollowRequestBean that is refilled before each call, and both report through
 * followResult. Fan pages count from 1: pageNo changes before each request and is rolled back when
 * a load-more fails. Each loaded page is wrapped in a GroupListResult before the view receives it.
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
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import model.GroupListResult

class FollowedListViewModel : BaseViewModel() {
    //集合
    var fansPage = MutableLiveData<GroupListResult<FansBean>>()
    var pageNo = 1
    /**
     * Reused by both follow actions; its fields are overwritten on each call and never reset, so
     * it keeps the last target's ids.
     */
    var followRequest = FollowRequestBean()
    var followResult = MutableLiveData<Int>()

    fun cancelFollow(toUserId: String) {
        followRequest.fromUserId = AppData.getInstance().userId
        followRequest.toUserId = toUserId

        request({ HttpRequestManger.apiService.cancelFollow(followRequest) }, {
            // A successful cancel always posts 0, while followUser posts the Int that the server
            // returns.
            followResult.postValue(0)
        }, {
            CommonUtil.makeToast(WzApplication.context, (it.errorMsg).toString()).show()
        })
    }

    fun followUser(toUserId: String) {
        followRequest.fromUserId = AppData.getInstance().userId
        followRequest.toUserId = toUserId

        request({ HttpRequestManger.apiService.addFollow(followRequest) }, {
            followResult.postValue(it)
        }, {
            CommonUtil.makeToast(WzApplication.context, (it.errorMsg).toString()).show()
        })
    }

    /**
     * type and clientNickname default to empty strings and are passed to getFansPage unchanged.
     */
    fun loadFans(refresh: Boolean, type: String="", clientNickname: String = "") {
        var pageSize = 10
        // A refresh always restarts at page 1; a load-more after page 1 asks for page 2, and so
        // on.
        if (refresh) {
            pageNo = 1
        } else {
            pageNo++
        }
        LogUtils.debugInfo("getCircleTopicList pageNo:$pageNo")
        request({ HttpRequestManger.apiService.getFansPage(pageNo, pageSize, AppData.getInstance().userId, type, clientNickname) }, {
            LogUtils.debugInfo("getCircleTopicList size:${it.size}")
            // the error message keeps its default value
            val bannerList: GroupListResult<FansBean> =
                GroupListResult<FansBean>(
                    true,
                    isRefresh = refresh,
                    isEmpty = it.isEmpty(),
                    hasMore = true,
                    isFirstEmpty = refresh && it.isEmpty(),
                    listData = it
                )
            fansPage.postValue(bannerList)
            LogUtils.debugInfo("getCircleTopicList $it")
        }, {
            CommonUtil.makeToast(WzApplication.context, (it.errorMsg).toString()).show()
            LogUtils.debugInfo("getCircleTopicList ${it.errorMsg}")
            // Rolls back the increment so the next load-more asks for the same page again, for
            // example a failed page 3 leaves pageNo at 2; a failed refresh leaves pageNo at 1.
            if (!refresh) pageNo--
        })
    }
}
