/*
 * Room access to the trip-point table location_updata. Points are written one at a time or in
 * batches, and a key clash replaces the old row. They are read back by id, by trip or by upload
 * flag, or as a LiveData list with the newest first. Deletes remove one point, one trip,
 * everything up to a given data_time, or the whole table.
 */
package com.solmeza.wzagriculture.home.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/** Trip points (table location_updata); implemented by PortUpDataDao_Impl. */
@Dao
interface PortUpDataDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bean: PortBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(list: List<PortBean>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(bean: PortBean)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateList(list: List<PortBean>)

    @Query("update location_updata set address=? where id==?")
    fun updateTab(address: String?, id: String?)

    @Query("delete from location_updata where id==?")
    fun delete(id: String?)

    @Query("delete from location_updata where trip_id==?")
    fun deleteTripId(id: String?)

    /**
     * The cutoff is inclusive: a row whose data_time equals dataTime is deleted as well.
     */
    @Query("delete from location_updata where data_time<=?")
    fun delSelectTimeSaveData(dataTime: String?)

    @Query("delete from location_updata")
    fun delAllSaveData()

    @Query("select * from location_updata")
    fun queryAll(): List<PortBean>

    @Query("select * from location_updata where updata_state==1 ")
    fun queryAllCurrentList(): List<PortBean>

    @Query("select * from location_updata where id==?")
    fun query(str: String?): List<PortBean>

    /**
     * Returns at most one row, the trip's point with the greatest data_time, or an empty list when
     * the trip has none.
     */
    @Query("select * from location_updata where trip_id==? ORDER BY data_time DESC LIMIT 1;")
    fun queryTripId(tripId: String?): List<PortBean>

    @Query("select * from location_updata where trip_id==?")
    fun queryTripIDAll(tripId: String?): List<PortBean>

    /**
     * As a LiveData query, Room runs it again and emits a new list whenever the table changes, so
     * observers need no manual refresh.
     */
    @Query("SELECT * FROM location_updata ORDER BY data_time DESC")
    fun getAllPortDataByOrder(): LiveData<List<PortBean>>
}
