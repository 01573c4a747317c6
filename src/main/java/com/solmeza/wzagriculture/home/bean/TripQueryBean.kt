/*
 * Carries one trip's coordinates, status, distance and step figures as one Serializable value.
 */
package com.solmeza.wzagriculture.home.bean

import java.io.Serializable

/**
 * signalLevel and todaySteps have no defaults, so every constructor call must pass them.
 */
data class TripQueryBean(
    var tripId: String,
    var lng: Double,
    var lat: Double,

    var dataTime: String,
    var totalTimesFormat: String,
    var tripStatus: String,
    var locationUpdate: String = "0",
    var miles: String = "0",
    var avgSpeed: String = "0",
    var totalMiles: String = "0",
    var effectiveFlag:String="0",
    var address:String="",
    var steps:Int=0,
    var signalLevel: String,
    var todaySteps:Int
): Serializable
