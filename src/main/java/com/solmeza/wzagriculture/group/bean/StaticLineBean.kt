/*
 * Describes a named, selectable entry with a current value string and its own list of TripDataBean
 * records.
 */
package com.solmeza.wzagriculture.group.bean

data class StaticLineBean(
    var name: String,
    var curentvalue: String,
    var type: Int=-1,
    var selectState:Boolean=false,
    var tripSumByDayList: MutableList<TripDataBean> = mutableListOf()
)
