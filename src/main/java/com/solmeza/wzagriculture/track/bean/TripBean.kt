package com.solmeza.wzagriculture.track.bean

import java.io.Serializable

/**
 * Description：地图出行实体类 和 历史出行为同一实体类
 */

data class TripBean(
    val avgSpeed: Double,//平均速度
    val dataTime: String,//上传时间
    val startTime: String,//开始时间
    val endTime: String,//结束时间
    val id: String,//当前点位的id
    val lat: Double,//纬度
    val lng: Double,//经度
    val miles: Double,//里程
    val postTime: String,//当前点位的上传时间
    val totalMiles: Double,//里程
    val totalTimes: Double,//时间
    val totalTimesFormat: String,//耗时时间
    val tripId: String,//id
    val tripStatus: String,//出行状态（旅程：trip  停留：stop  晚间停留：stop_night  收车处丢弃：stop_night_collected）
    val userId: String,//用于区分哪个驼队(人员id)
    var selectState : Boolean = false,
    var effectiveFlag: String, //是否在围栏(0，围栏内 1，围栏外 2，非围栏)
    var steps: Int,//步数
    var tripSource: Int = 1,//是否来源于合作伙伴
) : Serializable
