/*
 * Backs a screen that shows another user's profile and lets the current user follow or unfollow
 * them. Each method hands an API call to request() with a success handler that posts to LiveData
 * and an error handler that toasts the error message. Follow and unfollow share one
 * FollowRequestBean and both post to followResult, so observers tell them apart only by the value
 * posted.
 */
package com.solmeza.wzagriculture.carCircle.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.carCircle.bean.FollowRequestBean
import com.solmeza.wzagriculture.carCircle.bean.UserBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.util.CommonUtil

/**
 * des : 查看他人个人资料
 */
class PersonalInfoViewModel:BaseViewModel() {

    //数据请求结果
    val userData = MutableLiveData<UserBean>()

    //关注请求
    val followRequest = FollowRequestBean()

    //关注结果
    val followResult = MutableLiveData<Int>()

    //取消关注
    fun cancelFollow(toUserId:String)
    {
        // The sender is always the logged-in user from AppData; the shared bean is overwritten on
        // every follow or unfollow call.
        followRequest.fromUserId = AppData.getInstance().userId
        followRequest.toUserId = toUserId

        request({
            HttpRequestManger.apiService.cancelFollow(followRequest)
        },{
            // Posts a fixed 0 whatever the response holds, whereas followUser posts the value
            // addFollow returns.
            followResult.postValue(0)
        },{
            CommonUtil.makeToast(WzApplication.context,it.errorMsg.toString()).show()
        })
    }

    //进行关注
    fun followUser(toUserId:String)
    {
        followRequest.fromUserId = AppData.getInstance().userId
        followRequest.toUserId = toUserId

        request({
            HttpRequestManger.apiService.addFollow(followRequest)
        },{
            followResult.postValue(it)
        },{
            CommonUtil.makeToast(WzApplication.context,it.errorMsg.toString()).show()
        })
    }

    //加载他人数据
    fun loadUserData(id:String,otherClientId:String)
    {
        request({
            HttpRequestManger.apiService.getClientInfo(
                AppData.getInstance().currentTimestamp,
                AppData.getInstance().channelId,
                id,otherClientId,"",""
            )
        },{
            userData.postValue(it)
        },{
            CommonUtil.makeToast(WzApplication.context,it.errorMsg.toString()).show()
        })
    }
}
