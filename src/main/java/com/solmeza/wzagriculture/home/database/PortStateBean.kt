package com.solmeza.wzagriculture.home.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 *Description: (对于 某一行程的唯一标识 为 trip_id 与数据表对应)
 */
@Entity(tableName = "location_updata_state")
data class PortStateBean(

    /**
     * 行程标识
     */
    @PrimaryKey @ColumnInfo(name = "trip_id")
    var tripId: String = "",

    @ColumnInfo(name = "data_time")
    var dataTime: String = "",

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


    /**
     * 上传的状态标识
     */
    @ColumnInfo(name = "updata_state")
    var updataState: Int = -1,

    @ColumnInfo(name = "user_id")
    var userId: String = "",
    ) : Serializable
