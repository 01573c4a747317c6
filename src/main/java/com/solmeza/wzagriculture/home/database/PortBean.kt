/*
 * Defines one stored location sample of a trip as a Room entity in table location_updata;
 * PortDataBase stores these rows, and Serializable lets a whole row be passed between components.
 */
package com.solmeza.wzagriculture.home.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * ColumnInfo fixes the column names, so renaming a property leaves the schema unchanged. miles,
 * avgSpeed and totalMiles are strings that default to "0", updataState starts at -1 and
 * effectiveFlag at "1". Callers must set a unique id, since the primary key defaults to an empty
 * string.
 */
@Entity(tableName = "location_updata")
data class PortBean(
        @PrimaryKey
        var id: String = "",
        @ColumnInfo(name = "trip_id")
        var tripId: String = "",
        @ColumnInfo(name = "lng")
        var lng: Double = 0.0,
        @ColumnInfo(name = "lat")
        var lat: Double = 0.0,
        @ColumnInfo(name = "data_time")
        var dataTime:String = "",
        @ColumnInfo(name = "total_times_format")
        var totalTimesFormat: String = "",
        @ColumnInfo(name = "trip_status")
        var tripStatus: String = "",
        @ColumnInfo(name = "miles")
        var miles: String = "0",
        @ColumnInfo(name = "avg_speed")
        var avgSpeed: String = "0",
        @ColumnInfo(name = "total_miles")
        var totalMiles: String = "0",
        @ColumnInfo(name = "address")
        var address: String = "",
        @ColumnInfo(name = "steps")
        var steps: Int = 0,
        @ColumnInfo(name = "today_steps")
        var todaySteps: Int = 0,
        @ColumnInfo(name = "signal_level")
        var signalLevel: String = "",
        @ColumnInfo(name = "updata_state")
        var updataState: Int = -1,
        @ColumnInfo(name = "user_id")
        var userId: String = "",
        @ColumnInfo(name = "effective_flag")
        var effectiveFlag: String = "1"
): Serializable
