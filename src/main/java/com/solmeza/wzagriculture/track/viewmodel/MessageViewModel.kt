/*
 * Sends message-related API calls through the base view model's request helper and publishes each
 * successful result on a LiveData field for observers. Calls that send a body build it as JSON.
 * Every failure path logs the error and shows a short toast with its errorMsg. List paging keeps
 * its position in pageIndex. loadMessageList advances or resets pageIndex before each call and
 * rolls it back when a load-more fails, so overlapping list loads would all move the same counter.
 */
package com.solmeza.wzagriculture.track.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.track.bean.MesageDataBean
import com.solmeza.wzagriculture.track.bean.MesageDetaileBean
import com.solmeza.wzagriculture.track.bean.VerifyMessageBean
import com.solmeza.wzagriculture.util.StringUtils
import model.GroupListResult
import okhttp3.MediaType
import okhttp3.RequestBody

class MessageViewModel : BaseViewModel() {

    val messageCenter: MutableLiveData<MesageDataBean> = MutableLiveData()
    val messageDetailState: MutableLiveData<GroupListResult<MesageDetaileBean>> =
        MutableLiveData()
    /**
     * This is a 1-based page number. A refresh resets it to 1, and each later load adds 1, so
     * successive loads go 1 → 2 → 3.
     */
    var pageIndex = 1
    var pageSize = 10
    /**
     * Only the fixed string "1" is ever posted here, as a success signal that carries no response
     * data.
     */
    val messageLookResult = MutableLiveData<String>()

    val verifyMessage: MutableLiveData<VerifyMessageBean> = MutableLiveData()

    fun lookMessage(
        msgType: String?,
        otherId: String?,
        id: String?
    ) {
        LogUtils.debugInfo("messageLook:msgType:${msgType},,otherId:${otherId} ,,id:${id}")
        val jsonObject = JsonObject()
        // Each field is added only when StringUtils.isNotEmpty passes for it, so a skipped field
        // is absent from the body rather than sent empty.
        if (StringUtils.isNotEmpty(msgType)) jsonObject.addProperty(
            "msgType",
            msgType
        )
        if (StringUtils.isNotEmpty(otherId)) jsonObject.addProperty(
            "otherId",
            otherId
        )
        if (StringUtils.isNotEmpty(id)) jsonObject.addProperty(
            "id",
            id
        )
        // The JSON is serialized once and wrapped as an application/json body for messageLook.
        val requestFile = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )

        LogUtils.debugInfo("messageLook::$jsonObject")
        request(
            { HttpRequestManger.apiService.messageLook(requestFile) },
            {
                LogUtils.debugInfo("messageLook")
                // postValue is used so the result can be delivered from whichever thread the
                // success callback runs on.
                messageLookResult.postValue("1")
            },
            {
                LogUtils.debugInfo("getConnectData:$it")
                Toast.makeText(WzApplication.getInstance(), it.errorMsg.toString(), Toast.LENGTH_SHORT)
                    .show()
            })
    }

    fun auditInvite(id: String, invitationStatus: String) {
        LogUtils.debugInfo("messageLook:invitationStatus:${invitationStatus},, ,,id:${id}")
        val jsonObject = JsonObject()
        // Follows the same rule as lookMessage: empty arguments are omitted from the JSON instead
        // of sent as blank values.
        if (StringUtils.isNotEmpty(invitationStatus)) jsonObject.addProperty(
            "invitationStatus",
            invitationStatus
        )
        if (StringUtils.isNotEmpty(id)) jsonObject.addProperty(
            "id",
            id
        )

        val requestFile = RequestBody.create(
            MediaType.parse("application/json"),
            jsonObject.toString()
        )

        LogUtils.debugInfo("messageLook::$jsonObject")
        request(
            { HttpRequestManger.apiService.auditInvite(requestFile) },
            {
                LogUtils.debugInfo("messageLook")
                // The server's VerifyMessageBean is forwarded unchanged, so observers see the
                // audit outcome the server returned.
                verifyMessage?.postValue(it)
            },
            {
                LogUtils.debugInfo("getConnectData:$it")
                Toast.makeText(WzApplication.getInstance(), it.errorMsg.toString(), Toast.LENGTH_SHORT)
                    .show()
            })
    }

    /*消息中心*/
    fun loadMessageCenter() {
        // Takes no arguments and publishes the whole MesageDataBean to messageCenter on success.
        request(
            { HttpRequestManger.apiService.getMessageCenter() },
            {
                LogUtils.debugInfo("getTeamDetail")
                messageCenter.postValue(it)
            },
            {
                LogUtils.debugInfo("getConnectData:$it")
                Toast.makeText(WzApplication.getInstance(), it.errorMsg.toString(), Toast.LENGTH_SHORT)
                    .show()
            })
    }

    /*消息列表*/
    fun loadMessageList(
        msgType: String,
        otherId: String,
        refresh: Boolean
    ) {
        // For example, a refresh requests page 1, and three following load-mores request pages 2,
        // 3 and 4.
        if (refresh) {
            pageIndex = 1
        } else {
            pageIndex += 1
        }
        request(
            {
                HttpRequestManger.apiService.getMessageList(
                    msgType,
                    otherId,
                    pageIndex,
                    pageSize
                )
            },
            {
                LogUtils.debugInfo("msglistPage")
                // The empty-list flag is passed twice: once on its own and once combined with
                // refresh, which is true only when a refresh returned no items.
                messageDetailState.postValue(
                    GroupListResult(
                        true, null, refresh, it.isEmpty(), true, refresh && it.isEmpty(), it
                    )
                )
            },
            {
                LogUtils.debugInfo("getConnectData:$it")
                // A failed load-more undoes its increment so a retry asks for the same page. For
                // example, a failed page 3 leaves pageIndex at 2, and the next load-more requests
                // 3 again.
                if (!refresh) pageIndex -= 1
                Toast.makeText(WzApplication.getInstance(), it.errorMsg.toString(), Toast.LENGTH_SHORT)
                    .show()
            })
    }

}
