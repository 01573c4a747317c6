/*
 * Loads pages of trip statistics from the API and posts each outcome, success or failure, into
 * tripResult as a GroupListResult for an observer to render. The page counter is shared state
 * across calls: a refresh resets it, a load-more advances it before the request, and the failure
 * callback steps it back for load-more only.
 */
package com.solmeza.wzagriculture.track.viewmodel

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.ext.request
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.base.data.repository.request.HttpRequestManger
import com.solmeza.wzagriculture.network.AppData
import com.solmeza.wzagriculture.track.bean.TripBean
import model.GroupListResult

class TrackFragmentViewModel : BaseViewModel() {
    /**
     * Both callbacks post here with isSuccess = true, so an observer tells a failure apart only by
     * the empty flags and the empty list.
     */
    var tripResult = MutableLiveData<GroupListResult<TripBean>>()

    var page = 1
    /**
     * Sent as the page size on every request; page is 1-based by default.
     */
    var pageSize = 10
    fun getTripStatisticsList(
        type: String = "",
        isRefresh: Boolean = true,
        startPage: Int = 1,
        startTimeBegin: String = "",
        startTimeEnd: String = "",
        selectIds: String = AppData.lazyInstance.userId
    ) {
        // A refresh restarts at startPage. Otherwise page is advanced before the request; a failed
        // load-more moves it back.
        page = if (isRefresh) {
            startPage
        } else {
            page + 1
        }
        request(
            { HttpRequestManger.getApiService().getTripStatisticsListNew(selectIds, type, page, pageSize, startTimeBegin,startTimeEnd) },
            {
                LogUtils.debugInfo("getTripStatisticsList")
                // hasMore is always true on success, so the end of the data shows up only as an
                // empty page (isEmpty true, isFirstEmpty false on load-more).
                tripResult.postValue(
                    GroupListResult(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = it.isEmpty(),
                        hasMore = true,
                        isFirstEmpty = isRefresh && it.isEmpty(),
                        listData = it
                    )
                )
            },
            {
                LogUtils.debugInfo("getConnectData:" + it)
                // Undoes the increment so the next load-more retries the same page; e.g. page 3
                // fails, drops back to 2, and the next call asks for 3 again.
                if (!isRefresh) page--
                Toast.makeText(WzApplication.context, it.errorMsg.toString(), Toast.LENGTH_SHORT).show()
                tripResult.postValue(
                    GroupListResult(
                        isSuccess = true,
                        isRefresh = isRefresh,
                        isEmpty = true,
                        hasMore = true,
                        isFirstEmpty = isRefresh,
                        listData = arrayListOf()
                    )
                )
            }
        )

    }




}
