/*
 * Loads team, member, trip and trip-statistics data for the tracking screens and posts each result
 * to its own LiveData for observers. The paged loaders each keep a page counter. A refresh sets
 * the counter to the given page, and any other call moves it one past its last value. Each reply
 * is wrapped in a GroupListResult that carries the refresh and emptiness flags, so the list can
 * replace or append. Failures show a toast, and the paged loaders also post an empty result with
 * the same flags. loadTeamUsers reads pageSize, which only loadMyTeam changes.
 */
package com.solmeza.wzagriculture.track.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.ext.requestNoCheck
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.group.bean.JoinGroupBean
import com.solmeza.wzagriculture.home.bean.GroupDataBean
import com.solmeza.wzagriculture.home.bean.WeatherDataBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.bean.GroupMemberBean
import com.solmeza.wzagriculture.track.bean.TeamLastTripBean
import com.solmeza.wzagriculture.track.bean.TripBean
import model.GroupListResult
import okhttp3.MediaType
import okhttp3.RequestBody

class TrackViewModel :BaseViewModel() {

    /**
     * Every reply of loadMyTeam, success or failure, is posted here as one page wrapped with its
     * flags.
     */
    val myTeams: MutableLiveData<GroupListResult<GroupDataBean>>  = MutableLiveData()
    val listItems = mutableListOf<Any>()
    /**
     * Page counter for loadMyTeam. loadTeamUsers keeps its own counter.
     */
    var teamPage = 1
        private set
    private var memberPage = 1
    /**
     * loadTeamUsers also uses this as its limit, so a size passed to loadMyTeam carries over to
     * member requests.
     */
    var pageSize = 20
        private set
    val teamMembers = MutableLiveData<GroupListResult<GroupMemberBean>>()
    /**
     * Set as text from the reply's totalCount, and only on a SUCCEED reply.
     */
    val memberCount = MutableLiveData<String>()
    val teamLastTrips = MutableLiveData<List<TeamLastTripBean>>()
    /**
     * Posted only by loadTeamLastTrips, when its request fails.
     */
    val errorMessage = MutableLiveData<String>()

    val tripStatistics: MutableLiveData<GroupListResult<TripBean>> = MutableLiveData()

    val historyTrips = MutableLiveData<List<TripBean>>()
    val currentTrips = MutableLiveData<List<TripBean>>()

    /**
     * Page counter for loadTripStatistics. The page size stays 10 because its setter is private
     * and nothing in this class changes it.
     */
    var statisticsPage = 1
        private set
    var statisticsPageSize = 10
        private set

    val weather = MutableLiveData<WeatherDataBean>()
    /**
     * With isRefresh true and page 1, teamPage becomes 1, and two later calls with isRefresh false
     * ask for pages 2 and 3. The size argument is stored in pageSize before the request is sent.
     */
    fun loadMyTeam(isRefresh:Boolean, page: Int = 1, size: Int = 20) {
        pageSize = size
        teamPage = if(!isRefresh){
            teamPage + 1
        }else{
            page
        }

        request(
            {
                // The user id is read inside the request block, when the request runs, not when
                // loadMyTeam is called.
                val userId: String = AppData.instance.userId
                HttpRequestManger.getApiService().getMyTeams(userId, teamPage, pageSize)
            },
            {
                LogUtils.debugInfo("getMyTeam")
                // isFirstEmpty is true only when a refresh returns no teams. An empty later page
                // gives isEmpty true with isFirstEmpty false.
                val l = GroupListResult(true, isRefresh = isRefresh!!, isEmpty = it!!.isEmpty()!!, hasMore = true, isFirstEmpty = isRefresh!! && it!!.isEmpty()!!, listData = it!!)
                myTeams.postValue(l!!)
            },
            {
                LogUtils.debugInfo("getMyTeam:"+it)
                Toast.makeText(WzApplication.getContext(),it!!.errorMsg.toString(), Toast.LENGTH_SHORT).show()
                // On failure an empty list is posted with the same refresh flag, so observers get
                // a result for this call either way.
                val l = GroupListResult(true, isRefresh = isRefresh, isEmpty = true, hasMore = true, isFirstEmpty = isRefresh, listData = ArrayList<GroupDataBean>())
                myTeams.postValue(l!!)
            })
    }

    fun loadTeamUsers(
        teamId: String,
        isRefresh: Boolean = true,
        page: Int = 1,
        authType: String = "",
        invitationStatus: String = "",
        shareLocationFlag: String = ""
    ) {
        LogUtils.debugInfo("getTeamUser::"+teamId+",,,isRefresh:"+isRefresh)
        // Same rule as teamPage, but on memberPage: a refresh jumps to page, any other call moves
        // to the next page.
        memberPage = if(!isRefresh){
            memberPage + 1
        }else{
            page
        }
        LogUtils.debugInfo("getTeamUser:page:"+memberPage+",,,limit:"+pageSize)
        // The response is checked here for "SUCCEED" rather than by the wrapper. A request that
        // fails outright shows a toast and posts an empty result.
        requestNoCheck(
            {
                HttpRequestManger.getApiService().getTeamUsers(
                    teamId,
                    memberPage,
                    pageSize,
                    authType,
                    invitationStatus,
                    shareLocationFlag
                )
            },
            {
                LogUtils.debugInfo("requestNoCheck 99999")
                // Only the exact string SUCCEED counts as success. Any other result shows the
                // server's errorMessage, or the fixed fallback text when that is null, and posts
                // an empty page.
                if (it.result == "SUCCEED") {

                    val members = it.data
                    val l =
                        GroupListResult(
                            true,
                            isRefresh = isRefresh,
                            isEmpty = members.isEmpty(),
                            hasMore = true,
                            isFirstEmpty = isRefresh && members.isEmpty(),
                            listData = members
                        )
                    LogUtils.debugInfo("getTeamUser:;"+l!!.list.size)
                    teamMembers.postValue(l!!)
                    // memberCount changes only here, so a non-SUCCEED reply or a failed request
                    // leaves the previous count in place.
                    memberCount.postValue(it.totalCount.toString())
                } else {
                    Toast.makeText(
                        WzApplication.getContext(),
                        it.errorMessage ?: "请求失败，请稍后再试",
                        Toast.LENGTH_SHORT
                    ).show()
                    teamMembers.postValue(GroupListResult(true, isRefresh = isRefresh, isEmpty = true, hasMore = true, isFirstEmpty = isRefresh, listData = ArrayList<GroupMemberBean>()))
                }
            },
            {
                LogUtils.debugInfo("getTeamUser:"+it)
                Toast.makeText(WzApplication.getContext(),it!!.errorMsg.toString(), Toast.LENGTH_SHORT).show()
                teamMembers.postValue(GroupListResult(true, isRefresh = isRefresh, isEmpty = true, hasMore = true, isFirstEmpty = isRefresh, listData = ArrayList<GroupMemberBean>()))
            }
        )
    }

    fun loadTeamLastTrips(teamId:String){
        // No paging here: the whole list for the team arrives in one reply and is posted as is.
        request({HttpRequestManger.getApiService().getTeamUserLastTrips(teamId)}
            ,{LogUtils.debugInfo("getTeamUserLastedTrip")
                teamLastTrips.postValue(it!!)
            }
            ,{LogUtils.debugInfo("getConnectData:"+it);
                Toast.makeText(WzApplication.getContext(),it!!.errorMsg.toString(), Toast.LENGTH_SHORT).show()
                // The error text is posted to errorMessage as well as shown in the toast, so an
                // observer can react to it.
                errorMessage.postValue(it!!.errorMsg.toString())
            })
    }

    /**
     * The same endpoint feeds currentTrips when currentTrip is true and historyTrips otherwise.
     * Replies are set on the main thread, so each one reaches the observers, even when an empty
     * reply lands right behind a trip's.
     */
    fun loadTripDetails(tripId:String,currentTrip:Boolean = false){
        request({HttpRequestManger.getApiService().getTripDetailList(tripId)}
            ,{LogUtils.debugInfo("getTripDetailList")
                // The flag only picks which LiveData receives the list; the request and reply are
                // the same in both cases.
                if(currentTrip){
                    currentTrips.value = it!!
                }else {
                    historyTrips.value = it!!
                }
            }
            ,{LogUtils.debugInfo("getConnectData:"+it);
                Toast.makeText(WzApplication.getContext(),it!!.errorMsg.toString(), Toast.LENGTH_SHORT).show()
            })
    }

    fun loadTripStatistics(type: String = "", isRefresh: Boolean = true,
                           page: Int = 1,iserId:String = AppData.instance.userId) {
        // Same counter rule: isRefresh true sets statisticsPage to page, and false moves it to the
        // next page.
        statisticsPage = if(!isRefresh){
            statisticsPage + 1
        }else{
            page
        }

        // When iserId is omitted, its default is read from AppData at each call, so it follows the
        // current user.
        request({HttpRequestManger.getApiService().getTripStatistics(iserId, type,
                statisticsPage, statisticsPageSize)}
            ,{LogUtils.debugInfo("getTripStatisticsList")
                val stats =  GroupListResult(true, isRefresh = isRefresh, isEmpty = it!!.isEmpty()!!, hasMore = true, isFirstEmpty = isRefresh && it!!.isEmpty()!!, listData = it!!)
                tripStatistics.postValue(
                    stats!!
                )
            }
            ,{LogUtils.debugInfo("getConnectData:"+it);
                Toast.makeText(WzApplication.getContext(),it!!.errorMsg.toString(), Toast.LENGTH_SHORT).show()
                tripStatistics.postValue(
                    GroupListResult(true, isRefresh = isRefresh, isEmpty = true, hasMore = true, isFirstEmpty = isRefresh, listData = ArrayList<TripBean>())
                )
            })
    }

    val joinResult = MutableLiveData<JoinGroupBean>()

    fun joinTeam(teamNo: String) {
        // The body is the JSON object with a single teamNo property, sent as application/json.
        val requestBody = JsonObject().apply {
            addProperty("teamNo", teamNo)
        }

        // 创建 RequestBody
        val requestFile = RequestBody.create(
            MediaType.parse("application/json"),
            requestBody.toString()
        )
        // Only a successful reply posts to joinResult. A failure shows a toast and leaves
        // joinResult unchanged.
        request({ HttpRequestManger.getApiService().joinTeam(requestFile) }
            ,{LogUtils.debugInfo("joinTeam")
                joinResult.postValue(it!!)
            }
            ,{
                Toast.makeText(WzApplication.getContext(),it!!.errorMsg.toString(), Toast.LENGTH_SHORT).show()
            })
    }

}
