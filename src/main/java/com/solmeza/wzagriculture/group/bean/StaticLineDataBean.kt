/*
 * Carries one user's summed trip figures (record, day, second and step counts, total miles and a
 * formatted time) alongside identity, avatar and status fields.
 */
package com.solmeza.wzagriculture.group.bean

/**
 * Each instance gets its own fresh empty lists, since the defaults are evaluated per construction,
 * so adding to one object's list never changes another's.
 */
data class StaticLineDataBean(
    var maxStartTime: String,
    var nickname: String,
    var startDate: Any,
    var sumDays: Int,
    var sumRecords: Int,
    var sumseconds: Int,
    var sumSteps: Int,
    var sumTimeFormat: String,
    var sumTotalMiles: Double,
    var userId: String,
    var username: String,
    var userAvatar: String,
    var tripStatus: String,
    var tripSumByDayList: MutableList<TripDataBean> = mutableListOf(),
    var signInSumList: MutableList<CheckinHistoryBean> = mutableListOf()
)
