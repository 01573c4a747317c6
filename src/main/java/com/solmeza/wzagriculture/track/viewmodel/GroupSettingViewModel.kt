/*
 * Backs a group (team) settings screen: each public method builds a request (a Gson JSON body, a
 * multipart file part or plain arguments), runs it through BaseViewModel's request or
 * requestNoCheck helper against HttpRequestManger.apiService, and reports the outcome through the
 * LiveData and observable fields below. Results are published with postValue, so callbacks may run
 * off the main thread. The paging fields pageNum and pageSize are shared state across calls to
 * loadTeamUsers: call it with reset = true first, then with reset = false to move to the next
 * page. Both loadCollectedList and loadTeamUsers write members, so whichever response arrives last
 * is what observers see.
 */
package com.solmeza.wzagriculture.track.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.callback.databind.BooleanObservableField
import com.solmeza.jetpackmvvm.callback.databind.StringObservableField
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.ext.requestNoCheck
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.feedback.bean.UploadPhoneBean
import com.solmeza.wzagriculture.group.bean.JoinGroupBean
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import com.solmeza.wzagriculture.track.bean.GroupSettingBean
import com.solmeza.wzagriculture.track.bean.GroupUpdateBean
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class GroupSettingViewModel : BaseViewModel() {

    /**
     * Filled only by loadTeamDetail with the server's detail object.
     */
    val teamDetail = MutableLiveData<GroupSettingBean>()
    /**
     * Written by loadCollectedList and by loadTeamUsers (any authType other than "1"), and set to
     * an empty list when either gets a non-"SUCCEED" result. Each post replaces the whole list.
     */
    val members = MutableLiveData<MutableList<GroupMemberBean>>()

    /**
     * Receives a page of users only when loadTeamUsers is called with authType "1".
     */
    val collectedMembers = MutableLiveData<MutableList<GroupMemberBean>>()
    /**
     * The server's totalCount as text, posted on every successful loadTeamUsers page.
     */
    val memberCount = MutableLiveData<String>()
    //  群组信息
    val groupMessage = MutableLiveData<String>()
    /**
     * inviteMessage, authMessage and shareMessage each get a fixed success text, while
     * removeMessage gets the response's toString(). None of them is posted on failure, so
     * observers hear only about success.
     */
    val inviteMessage = MutableLiveData<String>()
    val removeMessage = MutableLiveData<String>()
    val authMessage = MutableLiveData<String>()
    val shareMessage = MutableLiveData<String>()

    /**
     * Set to true on both success and failure of joinTeam, so the UI can stop waiting either way.
     * joinError is set only on failure.
     */
    val joinFinished = BooleanObservableField()
    val joinError = StringObservableField()

    val joinResult = MutableLiveData<JoinGroupBean>()
    /**
     * Current page state for loadTeamUsers. Both fields are overwritten on every call: pageSize
     * falls back to 18, and pageNum moves as described there.
     */
    var pageNum = 1
    var pageSize = 18

    val uploadResult = MutableLiveData<UploadPhoneBean>()


    /**
     * Sends the bean as given. Both callbacks are empty, so no field here changes.
     */
    fun updateGroup(mGroupUpdateBean: GroupUpdateBean) {
        request({ HttpRequestManger.apiService.updateGroup(mGroupUpdateBean) },{

        },{

        })
    }

    fun joinTeam(teamNo: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("teamNo", teamNo)
        // Body is {"teamNo": teamNo}.
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        request(
            { HttpRequestManger.apiService.joinTeam(requestBody) },
            {
                LogUtils.debugInfo("joinTeam")
                joinFinished.set(true)
                joinResult.postValue(it)
            },
            {
                // Shows the server's error text, then marks the join as finished and stores the
                // error's string form for binding.
                Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
                joinFinished.set(true)
                joinError.set(it.toString())
            },
        )
    }

    fun loadCollectedList(teamId: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("teamId", teamId)
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        // Queries getVehicleTracks with the teamId path argument and posts the result into
        // members, not collectedMembers. Here the callback gets the whole response and checks
        // result itself.
        requestNoCheck({ HttpRequestManger.apiService.getVehicleTracks(teamId) }, {
            LogUtils.debugInfo("requestNoCheck 99999")
            // On "SUCCEED" the data is copied into a mutable list. Otherwise a toast shows the
            // server's errorMessage, or the fallback text when it is null, and an empty list
            // clears observers. The error callback is empty.
            if (it.result == "SUCCEED") {
                val data = it.data
                members.postValue(data.toMutableList())
            } else {
                Toast.makeText(
                    WzApplication.context,
                    it.errorMessage ?: "请求失败，请稍后再试",
                    Toast.LENGTH_SHORT
                ).show()
                members.postValue(arrayListOf())
            }
        }, {
        })
    }

    /**
     * Body is {"teamId", "targetUserId"}. The outcome is only logged and no LiveData is posted, so
     * the caller must refresh lists itself.
     */
    fun collectMember(teamId: String, targetUserId: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("teamId", teamId)
        jsonObject.addProperty("targetUserId", targetUserId)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        request({ HttpRequestManger.apiService.collectMember(requestBody) }, {
            LogUtils.debugInfo("getVehicleLegality")
        }, {
            LogUtils.debugInfo("getVehicleLegality " + it.toString())
        })
    }

    fun uploadFileImage(file: File) {
        val requestFile: RequestBody =
            RequestBody.create(MediaType.parse("multipart/form-data"), file)
        // Sends the file under the form field "file" with its own file name. On success the
        // response, whose url is logged, goes to uploadResult. Failure is silent.
        val multipartBodyPart: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.getName(), requestFile)

        request({
            HttpRequestManger.apiService.uploadFileImage(multipartBodyPart)
        }, {
            uploadResult.postValue(it)
            LogUtils.debugInfo("getVerificationCode " + it.url)
        }, {

        })
    }

    /**
     * Same body shape as collectMember. The outcome is likewise only logged.
     */
    fun cancelCollect(teamId: String, targetUserId: String) {
        val json = JsonObject()
        json.addProperty("teamId", teamId)
        json.addProperty("targetUserId", targetUserId)
        val requestBody = RequestBody.create(MediaType.parse("application/json"), json.toString())

        request({ HttpRequestManger.apiService.cancelCollect(requestBody) }, {
            LogUtils.debugInfo("getVehicleLegality")
        }, {
            LogUtils.debugInfo("getVehicleLegality " + it.toString())
        })
    }

    fun changeShareUser(teamId: String, sharedLocationFlag: String, mData: List<String>) {
        val jsonObject = JsonObject()
        val friendsJsonArray = JsonArray()
        // Example: mData ["7","9"] gives {"teamId":…, "sharedLocationFlag":…,
        // "userIds":["7","9"]}. An empty list sends an empty array.
        mData.forEach {
            friendsJsonArray.add(it)
        }
        jsonObject.addProperty("teamId", teamId)
        jsonObject.addProperty("sharedLocationFlag", sharedLocationFlag)
        jsonObject.add("userIds", friendsJsonArray)
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        request({ HttpRequestManger.apiService.changeShareUser(requestBody) }, {
            LogUtils.debugInfo("changeShareUser")
            shareMessage.postValue("修改成功")
        }, {

        })
    }



    /**
     * Posts the detail on success. Nothing is posted on failure, so teamDetail keeps its previous
     * value.
     */
    fun loadTeamDetail(id: String) {
        request({ HttpRequestManger.apiService.getTeamDetail(id) }, {
            LogUtils.debugInfo("getTeamDetail")
            teamDetail.postValue(it)
        }, {

        })
    }

    fun loadTeamUsers(
        teamId: String,
        reset: Boolean = true,
        pageNum: Int = 1,
        pageSize: Int = -1,
        authType: String = "",
        invitationStatus: String = "",
        sharedLocationFlag: String = ""
    ) {
        // -1 is the sentinel for the default of 18. For example, pageSize = 30 requests 30 rows,
        // and the next call without pageSize returns to 18.
        this.pageSize = if (pageSize == -1) 18 else pageSize
        LogUtils.debugInfo("getTeamUser::" + teamId)
        // With reset the pageNum argument is used (default 1). Without it the stored page is
        // incremented and the argument is ignored. For example, a reset call loads page 1 and the
        // next non-reset call loads page 2.
        if (reset) {
            this.pageNum = pageNum
        } else {
            this.pageNum++
        }

        requestNoCheck({
            HttpRequestManger.apiService.getTeamUsers(
                teamId,
                this.pageNum,
                this.pageSize,
                authType,
                invitationStatus,
                sharedLocationFlag
            )
        }, {
            LogUtils.debugInfo("requestNoCheck 99999")
            if (it.result == "SUCCEED") {
                val data = it.data
                // Only the page just fetched is posted, replacing the previous value. Any
                // accumulation across pages has to happen in the observer.
                if ("1" == authType) {
                    collectedMembers.postValue(data)
                } else {
                    members.postValue(data)
                }
                memberCount.postValue(it.totalCount.toString())
            } else {
                Toast.makeText(
                    WzApplication.context,
                    it.errorMessage ?: "请求失败，请稍后再试",
                    Toast.LENGTH_SHORT
                ).show()
                // Unlike the success branch, this always clears members whatever authType was
                // requested.
                members.postValue(arrayListOf())
            }
        }, {
            // Rolls back the increment so a retried non-reset call asks for the same page. For
            // example, page 2 → 3 fails → pageNum returns to 2.
            if (!reset) {
                this.pageNum--
            }
            Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
        })
    }

    fun addGroup(mGroupUpdateBean: GroupUpdateBean) {
        // On success groupMessage gets "创建成功". quitTeam and leaveTeam post "退出团队" to the same
        // field, so observers tell the outcomes apart only by the text.
        request({ HttpRequestManger.apiService.addGroup(mGroupUpdateBean) }, {
            LogUtils.debugInfo("groupAdd")
            groupMessage.postValue("创建成功")
        }, {

        })
    }

    fun inviteMember(teamId: String, phoneNum: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("teamId", teamId)
        // The phone number is sent under the key "username".
        jsonObject.addProperty("username", phoneNum)
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        request({ HttpRequestManger.apiService.inviteMember(requestBody) }, {
            LogUtils.debugInfo("groupRemoved")
            inviteMessage.postValue("邀请成功")
        }, {

        })
    }

    fun quitTeam(teamId: String) {
        val jsonObject = JsonObject()
        // Body key is "id", not "teamId", here and in leaveTeam.
        jsonObject.addProperty("id", teamId)
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        request({ HttpRequestManger.apiService.quitTeam(requestBody) }, {
            LogUtils.debugInfo("groupRemoveUser")
            groupMessage.postValue("退出团队")
        }, {

        })
    }

    fun removeUsers(teamId: String, mData: List<String>) {
        val jsonObject = JsonObject()
        val friendsJsonArray = JsonArray()
        // Builds {"teamId", "userIds":[…]} from mData in list order.
        mData.forEach {
            friendsJsonArray.add(it)
        }
        jsonObject.addProperty("teamId", teamId)
        jsonObject.add("userIds", friendsJsonArray)
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        request({ HttpRequestManger.apiService.removeUsers(requestBody) }, {
            LogUtils.debugInfo("groupRemoveUser")
            removeMessage.postValue(it.toString())
        }, {

        })
    }

    fun leaveTeam(id: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        request({ HttpRequestManger.apiService.leaveTeam(requestBody) }, {
            LogUtils.debugInfo("groupRemoved")
            groupMessage.postValue("退出团队")
        }, {

        })
    }

    fun setUserAuth(teamId: String, authType: String, mData: List<String>) {
        val jsonObject = JsonObject()
        val friendsJsonArray = JsonArray()
        // Sends one authType for every listed user. On success authMessage gets "修改成功".
        mData.forEach {
            friendsJsonArray.add(it)
        }
        jsonObject.addProperty("teamId", teamId)
        jsonObject.addProperty("authType", authType)
        jsonObject.add("userIds", friendsJsonArray)
        val requestBody =
            RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())

        request({ HttpRequestManger.apiService.setUserAuth(requestBody) }, {
            LogUtils.debugInfo("groupRemoveUser")
            authMessage.postValue("修改成功")
        }, {

        })
    }
}
