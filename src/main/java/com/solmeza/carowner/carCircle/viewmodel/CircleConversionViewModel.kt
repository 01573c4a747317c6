/*
 * Backs a topic discussion screen. Each method makes one network call through request and then
 * either posts the result to a LiveData for observers or shows a toast with the error message.
 * Topic details go to conversionInfo, a new comment's id goes to commentId, follow results go to
 * followState and article pages go to circlePage. loadTopPage keeps its paging state in pageIndex
 * and timeByTopic: a refresh resets both, and later load-more calls reuse the timestamp that the
 * refresh stored for that topic.
 */
package com.solmeza.carowner.carCircle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.CircleListBean
import com.solmeza.wzagriculture.carCircle.bean.CommentaryBean
import com.solmeza.wzagriculture.carCircle.bean.ConversionBean
import com.solmeza.wzagriculture.carCircle.bean.FollowRequestBean
import com.solmeza.wzagriculture.carCircle.bean.HomeBannerBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import model.GroupListResult

class CircleConversionViewModel : BaseViewModel() {


    var conversionInfo = MutableLiveData<ConversionBean>()
    var circleList = MutableLiveData<ArrayList<CircleListBean>>()
    var banners = MutableLiveData<ArrayList<HomeBannerBean>>()
    var commentId = MutableLiveData<String>()
    /**
     * One object is reused for every submission. This class sets only content, so any other fields
     * keep whatever values they already hold.
     */
    var commentary = CommentaryBean()
    val circlePage = MutableLiveData<GroupListResult<CircleListBean>>()
    /**
     * Starts at 1. Other classes can read it, but only loadTopPage changes it.
     */
    var pageIndex = 1
        private set

    /**
     * 同一个话题 加载更多 该时间保持一致...
     */
    val timeByTopic = hashMapOf<String, String>()

    fun fetchConversationInfo(topicId: String) {
        // Errors are dropped: on failure conversionInfo keeps its previous value and nothing is
        // shown.
        request({ HttpRequestManger.apiService.getTopicInfo(topicId) }, {
            conversionInfo.postValue(it)
            LogUtils.debugInfo("conversionInfo $it")
        }, { })

    }

    fun submitCommentary(text: String) {
        // Content is written into the shared object before the call, so the request carries the
        // latest text.
        commentary.content = text
        request(
            { HttpRequestManger.apiService.createComment(commentary) },
            {
                LogUtils.debugInfo("postCommentary ${it.commentsId}")
                commentId.postValue(it.commentsId)
            },
            { CommonUtil.makeToast(WzApplication.context, it.errorMsg.toString()).show() }
        )
    }

    fun loadTopPage(articleTopicId: String, isRefresh: Boolean) {
        val pageSize = 10
        // With no stored time for this topic, a load-more sends the current time. Example: a
        // refresh at 1000 stores "1000", so the next load-more requests page 2 with time "1000".
        var time = timeByTopic[articleTopicId] ?: System.currentTimeMillis().toString()
        if (isRefresh) {
            pageIndex = 1
            // A refresh replaces the stored time, so the new list and its following pages are
            // anchored to this moment.
            timeByTopic[articleTopicId] = System.currentTimeMillis().toString()
            time = timeByTopic[articleTopicId] ?: ""
        } else {
            // pageIndex is one counter for every topic, and it advances before the request; a
            // failed load-more moves it back.
            pageIndex++
        }
        request({
            HttpRequestManger.apiService.getTopicArticlePage(
                pageIndex,
                pageSize,
                articleTopicId,
                AppData.lazyInstance.userId,
                time
            )
        }, { pageList ->
            LogUtils.debugInfo("topPageList: ${pageList.size}")
            // hasMore is always true whatever the page size. isFirstEmpty is true only when a
            // refresh returns no items.
            val listData: GroupListResult<CircleListBean> = GroupListResult(
                true,
                isRefresh = isRefresh,
                isEmpty = pageList.isEmpty(),
                hasMore = true,
                isFirstEmpty = isRefresh && pageList.isEmpty(),
                listData = pageList
            )
            circlePage.postValue(listData)
        }, {
            CommonUtil.makeToast(WzApplication.context, it.errorMsg.toString()).show()
            if (!isRefresh) pageIndex--
        })

    }

    /**
     * followUser and cancelFollow both overwrite this single object before sending it.
     */
    val followRequest = FollowRequestBean()
    val followState = MutableLiveData<Int>()
    fun followUser(toUserId: String) {
        followRequest.fromUserId = AppData.lazyInstance.userId
        followRequest.toUserId = toUserId
        request(
            { HttpRequestManger.apiService.addFollow(followRequest) },
            { followState.postValue(it) },
            { CommonUtil.makeToast(WzApplication.context, it.errorMsg.toString()).show() }
        )
    }

    fun cancelFollow(toUserId: String) {
        followRequest.fromUserId = AppData.lazyInstance.userId
        followRequest.toUserId = toUserId
        request(
            { HttpRequestManger.apiService.cancelFollow(followRequest) },
            { followState.postValue(0) },
            { CommonUtil.makeToast(WzApplication.context, it.errorMsg.toString()).show() }
        )
    }

    fun addFavorite(clientId: String, articleId: String) {
        request(
            { HttpRequestManger.apiService.addFavorite(clientId, articleId) },
            { LogUtils.debugInfo("postCommentary $it") },
            { CommonUtil.makeToast(WzApplication.context, it.errorMsg.toString()).show() }
        )
    }

    fun removeFavorite(clientId: String, articleId: String) {
        request(
            { HttpRequestManger.apiService.deleteFavorite(clientId, articleId) },
            { LogUtils.debugInfo("postCommentary $it") },
            { CommonUtil.makeToast(WzApplication.context, it.errorMsg.toString()).show() }
        )
    }

    fun recordShare(clientId: String, articleId: String) {
        request(
            { HttpRequestManger.apiService.shareFavorite(clientId, articleId) },
            { LogUtils.debugInfo("postCommentary $it") },
            { }
        )
    }

}
