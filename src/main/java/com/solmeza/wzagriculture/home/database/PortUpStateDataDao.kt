/*
 * Room access to location_updata_state. Inserts and the entity updates replace rows on conflict.
 * The two updateStateBean overloads find rows by trip_id and rewrite either the trip's totals,
 * flag and owner, or only its flag and owner. The queries pick rows waiting for upload, a user's
 * latest trip that is not finished, finished trips, or one trip. getAllPortDataByOrder gives the
 * same table to observers as LiveData.
 */
package com.solmeza.wzagriculture.home.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/** One row per trip (table location_updata_state); implemented by PortUpStateDataDao_Impl. */
@Dao
interface PortUpStateDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(stateBean: PortStateBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(updataList: List<PortStateBean>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(smsRecord: PortStateBean)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateList(updataList: List<PortStateBean>)

    /**
     * Matches by trip_id rather than by entity, so every row with that trip_id gets the same
     * values, and a trip_id with no row changes nothing.
     */
    @Query("update location_updata_state set total_times_format=?,trip_status=?,avg_speed=?,total_miles=?,steps=?,today_steps=?,updata_state=?,user_id=? where trip_id==?")
    fun updateStateBean(
        totalTimesFormat: String?, tripStatus: String?, avgSpeed: String?, totalMiles: String?,
        steps: Int, todaySteps: Int, updataState: Int, userId: String?, tripId: String?
    )

    @Query("update location_updata_state set updata_state=?,user_id=? where trip_id==?")
    fun updateStateBean(updataState: Int, userId: String?, tripId: String?)

    @Query("delete from location_updata_state where trip_id==?")
    fun deleteTripId(tripId: String?)

    @Query("delete from location_updata_state")
    fun delAllSaveData()

    @Query("delete from location_updata_state where data_time<=?")
    fun delSelectTimeSaveData(startTime: String?)

    /**
     * Returns only rows flagged updata_state 1, newest first.
     */
    @Query("select * from location_updata_state where updata_state ==1 ORDER BY data_time DESC")
    fun queryAll(): List<PortStateBean>

    /**
     * trip_status 9 marks a finished trip (see TrackEnum.STOP), so this returns at most the user's
     * most recent trip that is not finished, or an empty list when there is none.
     */
    @Query("SELECT * FROM location_updata_state where trip_status !=9 AND user_id ==? ORDER BY data_time DESC LIMIT 1;")
    fun queryLastData(userId: String?): List<PortStateBean>

    @Query("select * from location_updata_state where trip_id==?")
    fun queryTripId(roSql: String?): List<PortStateBean>

    /**
     * Returns finished trips (status 9) flagged 1 whose data_time is at or after the fixed cutoff
     * written in the query, newest first; rows older than the cutoff are never returned here.
     */
    @Query("select * from location_updata_state where updata_state ==1 AND data_time>='2023-05-18 00:00:00' AND trip_status==9 ORDER BY data_time DESC")
    fun queryAllByStatus(): List<PortStateBean>

    @Query("SELECT * FROM location_updata_state ORDER BY data_time DESC")
    fun getAllPortDataByOrder(): LiveData<List<PortStateBean>>
}
