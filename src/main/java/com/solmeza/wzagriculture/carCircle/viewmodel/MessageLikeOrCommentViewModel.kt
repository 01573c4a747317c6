/*
 * Handles the current user's like and comment notice screen: it loads message pages, follows or
 * unfollows users, marks notices read and reports shares. Each action runs its API call through
 * the base class's request helper, with a success block and an error block that shows the server's
 * errorMsg as a toast. List pages and follow results are posted to LiveData for the UI to observe.
 * The page counter and the two request beans are shared state that each call overwrites.
 */
package com.solmeza.wzagriculture.carCircle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.CircleListBean
import com.solmeza.wzagriculture.carCircle.bean.FollowRequestBean
import com.solmeza.wzagriculture.carCircle.bean.ReadNoticeReqBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil
import model.GroupListResult

class MessageLikeOrCommentViewModel : BaseViewModel() {

    //全文评论的列表
    val messageList = MutableLiveData<GroupListResult<CircleListBean>>()
    //记录当前页码
    var page = 1
    /**
     * A single request bean is kept and refilled before every readNotice call rather than created
     * anew.
     */
    val readNoticeReq= ReadNoticeReqBean();
    /**
     * Receives 0 after an unfollow and the server's integer result after a follow.
     */
    val followResult = MutableLiveData<Int>();
    val followRequest=FollowRequestBean();

    //取消关注
    fun cancelFollow(toUserId: String){
        followRequest.fromUserId = AppData.getLazyInstance().userId
        followRequest.toUserId=toUserId;
        request ({
            HttpRequestManger.getApiService().cancelFollow(followRequest);
        },{
            followResult.postValue(0) //取消关注
        },{
            CommonUtil.makeToast(WzApplication.getContext(),"${it.errorMsg}").show();
        })
    }

    //加关注
    fun follow(toUserId: String){
        followRequest.fromUserId = AppData.getLazyInstance().userId
        followRequest.toUserId=toUserId;
        request ({
           HttpRequestManger.getApiService().addFollow(followRequest);
        },{
            followResult.postValue(it)
        },{
            CommonUtil.makeToast(WzApplication.getContext(),"${it.errorMsg}").show();
        })
    }

    /**
     * 加载全文评论列表
     */
    fun loadMessageList(refresh: Boolean, messageType: String) {

        val pageSize = 10
        // A refresh restarts at page 1; otherwise the counter moves forward before the request, so
        // from page 3 the call asks for page 4.
        if (refresh) {
            page = 1
        } else page++
        request({
            //调用网络接口 获取 列表内容
            HttpRequestManger.getApiService()
                .getArticleMessages(page,pageSize,AppData.getLazyInstance().userId,messageType);
        }, {
            // hasMore is always true here, whatever the page size. isFirstEmpty is true only when
            // a refresh comes back with an empty list.
            val result = GroupListResult<CircleListBean>(
                isSuccess = true,
                isRefresh = refresh,
                isEmpty = it.isEmpty(),
                hasMore = true,
                isFirstEmpty = refresh && it.isEmpty(),
                listData = it
                )
            LogUtils.debugInfo("nestedScrollView","getCirclePageList" + "00000000")
            messageList.postValue(result)
            LogUtils.debugInfo("nestedScrollView","getCirclePageList ${it.size}")
        }, {
            CommonUtil.makeToast(WzApplication.getContext(),"${it.errorMsg}").show();
            // A failed load-more rolls the counter back, so after page 2 fails it returns to 1 and
            // the next call asks for page 2 again.
            if (!refresh) page--
            LogUtils.debugInfo("getCirclePageList ${it.errorMsg}")
        })
    }

    fun  readNotice( type:String){
        readNoticeReq.clientId= AppData.getLazyInstance().userId
        readNoticeReq.loginType=type
        request ({
            HttpRequestManger.getApiService().addReadNotice(readNoticeReq);
        },{
            LogUtils.debugInfo("reportRead ${it}")
        },{
            CommonUtil.makeToast(WzApplication.getContext(),"${it.errorMsg}").show();
        })
    }

    /**
     * The client id is taken from the caller, not from AppData, and success is only logged.
     */
    fun updateShare(clientId: String ,articleId:String){
        request({
            HttpRequestManger.getApiService()
                .shareFavorite(clientId,articleId);
        }, {
            LogUtils.debugInfo("postCommentary ${it}")
        }, {
            CommonUtil.makeToast(WzApplication.getContext(),"${it.errorMsg}").show();
        })
    }
}
