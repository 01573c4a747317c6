/*
 * Holds one trip record: position, segment and total mileage, timing and status. It implements
 * Serializable, so it can be written with Java serialization.
 */
package com.solmeza.wzagriculture.track.bean

import java.io.Serializable

data class AssistantTrip(
    val avgSpeed: Double,
    val dataTime: String,
    val id: String,
    val lat: Double,
    val lng: Double,
    val miles: Double,
    val postTime: String,
    val totalMiles: Double,
    val totalTimes: Double,
    val totalTimesFormat: String,
    val tripId: String,
    val tripStatus: String,
    val userId: String
) : Serializable
