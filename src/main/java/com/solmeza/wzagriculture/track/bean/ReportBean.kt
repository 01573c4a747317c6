/*
 * Mutable record of one location and step-count report.
 */
package com.solmeza.wzagriculture.track.bean

/**
 * gpsAccuracyStatus and mile default to zero when omitted; coordinates and speed accept null.
 */
data class ReportBean(
    var type: String,
    var latitude: Double?,
    var longitude: Double?,
    var gpsAccuracyStatus: Int? = 0,
    var speed: Float?,
    var mile: Double? = 0.0,
    var time: Long,
    var stepCount: Int,
    var todaySteps: Int
)
