/*
 * Carries one user's trip totals and sign-in figures, and only currentType has a default.
 */
package com.solmeza.wzagriculture.group.bean

data class TripDataBean(
    var maxStartTime: String,
    var nickname: String,
    var startDate: String,
    var sumDays: Int,
    var sumRecords: Int,
    var sumSeconds: Any,
    var sumSteps: Int,
    var sumTimeFormat: String,
    var avgMiles: Double,
    var sumTotalMiles: Double,
    var userId: String,
    var username: String,
    var currentType : Int = 1,
    //打卡总天数
    var sumSignInDays: String,
    var sumSignInCount: String,
    var latestSignInTime: String,
)
