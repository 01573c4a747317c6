/*
 * A trip point with today's step count. Every field has a default, so it can be built empty.
 */
package com.solmeza.wzagriculture.track.bean

data class AssistantTripData(
    var dataTime: String = "",
    val tripStatus: String = "",
    var lng: Double = 0.0,
    var lat: Double = 0.0,
    var todaySteps: Int = 0
)
