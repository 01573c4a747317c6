package com.solmeza.wzagriculture.home.viewmmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.home.bean.GroupDataBean
import com.solmeza.wzagriculture.home.bean.TripQueryBean
import com.solmeza.wzagriculture.home.bean.WeatherDataBean
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.bean.TripBean
import com.solmeza.wzagriculture.util.StringUtils
import model.GroupListResult
import okhttp3.MediaType
import okhttp3.RequestBody

class HomeViewModel : BaseViewModel() {

    var pageNum = 1
    var pageSize = 10

    val teamLiveData = MutableLiveData<GroupListResult<GroupDataBean>>()
    val weatherLiveData = MutableLiveData<WeatherDataBean>()
    val statusLiveData = MutableLiveData<String>()
    val msgNoReadLiveData = MutableLiveData<Int>()
    val countLiveData = MutableLiveData<Int>()
    val tripLiveData = MutableLiveData<TripBean>()
    val tripQueryLiveData = MutableLiveData<List<TripQueryBean>>()

    fun loadMyTeam(isRefresh: Boolean, defaultPage: Int = 1) {
        // The page number moves before the request is sent; a failed load-more moves it back. Refresh
        // with the default sets it to 1; each later load-more asks for 2, 3 and so on.
        pageNum = if (!isRefresh) {
            pageNum + 1
        } else {
            defaultPage
        }
        request(
            { HttpRequestManger.instance.getMyTeams(AppData.instance.userId, pageNum, pageSize) },
            {
                LogUtils.debugInfo("getMyTeam")
                // An empty page sets isEmpty. It is also the first-page-empty case only when this
                // call was a refresh.
                val isLoadNoMore = it.isEmpty()
                // hasMore is always true here, so the end of the list is signalled only through
                // isEmpty.
                val result = GroupListResult(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = isLoadNoMore,
                    hasMore = true,
                    isFirstEmpty = isRefresh && isLoadNoMore,
                    listData = it
                )
                teamLiveData.postValue(result)
            },
            {
                LogUtils.debugInfo("getMyTeam:$it")
                if (!isRefresh) pageNum--
                // Uses the application context, so the toast does not depend on any screen still
                // being alive.
                Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
                // A failure still posts an empty result with isSuccess = true, so observers see an
                // empty list rather than an error state. isFirstEmpty follows isRefresh alone.
                val result = GroupListResult<GroupDataBean>(
                    isSuccess = true,
                    isRefresh = isRefresh,
                    isEmpty = true,
                    hasMore = true,
                    isFirstEmpty = isRefresh,
                    listData = ArrayList()
                )
                teamLiveData.postValue(result)
            }
        )

    }

    fun getWeather(lng: Double, lat: Double, city: String) {
        request(
            { HttpRequestManger.instance.getWeather(lng, lat, city) },
            {
                LogUtils.debugInfo("getWeather")
                weatherLiveData.postValue(it)
            },
            {
                LogUtils.debugInfo("getConnectData:$it")
                // On failure no weather is posted, so weatherLiveData keeps its last value. Only
                // statusLiveData reports "failed".
                statusLiveData?.postValue("failed")
                Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
            }
        )
    }

    fun messageLook(msgType: String? = "", otherId: String? = "", id: String? = "") {
        LogUtils.debugInfo("messageLook:msgType:$msgType,,otherId:$otherId ,,id:$id")
        // Only fields that pass StringUtils.isNotEmpty are added. If none pass, the body sent is
        // "{}".
        var json = JsonObject()
        if (StringUtils.isNotEmpty(msgType))
            json.addProperty("msgType", msgType)
        if (StringUtils.isNotEmpty(otherId))
            json.addProperty("otherId", otherId)
        if (StringUtils.isNotEmpty(id))
            json.addProperty("id", id)
        val jsonType = MediaType.parse("application/json")
        val requestFile = RequestBody.create(jsonType, json.toString())

        LogUtils.debugInfo("messageLook::$json")
        request(
            { HttpRequestManger.instance.markMessagesRead(requestFile) },
            {
                LogUtils.debugInfo("messageLook")
            },
            {
                LogUtils.debugInfo("getConnectData:$it")
                Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
            }
        )
    }

    /**
     * Failure is only logged, so msgNoReadLiveData keeps its previous count.
     */
    fun loadMessageState(msgType: String = "2") {
        request(
            { HttpRequestManger.instance.getUnreadCount(msgType) },
            {
                LogUtils.debugInfo("msgNoReadTotal 898:$it")
                msgNoReadLiveData?.postValue(it)
            },
            {
                LogUtils.debugInfo("msgNoReadTotal:$it")
            }
        )
    }

    fun saveLatestLatLng(
        lng: Double,
        lat: Double,
        address: String,
        province: String,
        city: String,
        area: String,
        todaySteps: Int = 0
    ) {
        LogUtils.debugInfo("messageLook:lng:$lng,,lat:$lat ,,")
        // Every field is always sent, and todaySteps is 0 unless the caller gives a value.
        var json = JsonObject()
        json.addProperty("lng", lng)
        json.addProperty("lat", lat)
        json.addProperty("address", address)
        json.addProperty("todaySteps", todaySteps)//今日步数
        json.addProperty("province", province)
        json.addProperty("city", city)
        json.addProperty("area", area)
        val jsonType = MediaType.parse("application/json")
        val requestFile = RequestBody.create(jsonType, json.toString())

        LogUtils.debugInfo("saveLatestLatLng::$json")
        request(
            { HttpRequestManger.instance.saveLatestLocation(requestFile) },
            {
                LogUtils.debugInfo("saveLatestLatLng")
            },
            {
                LogUtils.debugInfo("getConnectData:$it")
            }
        )
    }

    fun reportMemoryInfo(time: String, data: String) {
        var json = JsonObject()
        json.addProperty("operation", "wz-assistant")
        json.addProperty("time", time)
        json.addProperty("method", "==")
        json.addProperty("params", data)

        // The endpoint receives an array, here holding exactly one entry with fixed operation and
        // method values.
        val array = JsonArray()
        array.add(json)
        val jsonType = MediaType.parse("application/json")
        val requestFile = RequestBody.create(jsonType, array.toString())

        LogUtils.debugInfo("saveLog::$array")
        request(
            { HttpRequestManger.instance.saveSysLog(requestFile) },
            {
                LogUtils.debugInfo("saveLog")
            },
            {
                LogUtils.debugInfo("saveLog:$it")
            }
        )
    }
}
