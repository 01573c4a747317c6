/*
 * Holds the tracking state that screens share: the current trip, the trip query list, the trip
 * list and the elapsed time. timeChangeListener is the path into elapsedTime, wrapping each tick
 * in UpdateTimeBean and posting its time. elapsedTimeString maps every elapsed value to a debug
 * log line only, so its value is Unit.
 */
package com.solmeza.wzagriculture.track.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.solmeza.jetpackmvvm.base.viewmodel.BaseViewModel
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.home.bean.TripQueryBean
import com.solmeza.wzagriculture.track.bean.TripBean
import com.solmeza.wzagriculture.track.bean.UpdateTimeBean
import com.solmeza.wzagriculture.util.TimeUtil
import com.solmeza.wzagriculture.util.ElapsedTimeManager

class TrackStateViewModel : BaseViewModel() {
    var tag: String = "TrackStateViewModel"
    var elapsedTime  = MutableLiveData<Long>()
    /**
     * LiveData.map runs lazily, so this logging happens only while something observes
     * elapsedTimeString.
     */
    var elapsedTimeString : LiveData<Unit> = elapsedTime.map {
        LogUtils.debugInfo(
            tag,
            "onTimeChanged elapsedTimeLong:" + it.toString() + ",,," + TimeUtil.getTimeString(it)
        )
    }

    //当前行程信息
    var currentTrip: MutableLiveData<TripBean> = MutableLiveData()

    var tripQueries: MutableLiveData<List<TripQueryBean>> = MutableLiveData()

    var trips: MutableLiveData<List<TripBean>> = MutableLiveData()

    private val timeChangeListener = ElapsedTimeManager.ElapsedTimeListener {
        LogUtils.debugInfo(
            tag,
            "onTimeChanged:" + it.toString() + ",,," + elapsedTime.javaClass
        )
        // postValue rather than setValue, so ticks delivered off the main thread are safe to
        // publish.
        elapsedTime.postValue(UpdateTimeBean(it).time)
    }

    var page = 1
    var pageSize = 10
}
