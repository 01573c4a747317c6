/*
 * Does the same work as DbCallBack but against PortDataStateBase. On creation or destructive
 * migration, a background task reads all rows through userloadDao, inserts each one back, and then
 * posts true to databaseCreated. onOpen only logs the path, the version and whether the database
 * is open.
 */
package com.solmeza.wzagriculture.home.database

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import java.util.concurrent.Executors

class DbStateCallBack :RoomDatabase.Callback(){

    var TAG = "DbStateCallBack"

    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)
        LogUtils.debugInfo(TAG, "onCreat ")
        LogUtils.debugInfo(TAG, "onCreat :::path:${db.path} ,,version:${db.version},,${db.isOpen}")
        // The database instance is fetched inside the task on a fresh five-thread pool instead of
        // using the db passed to the callback.
        Executors.newFixedThreadPool(5).execute {
            val database = PortDataStateBase.getInstance(WzApplication.context)
            val queryAll = database.userloadDao().queryAll()
            LogUtils.debugInfo(TAG, "onCreate:size:${queryAll.size}")
            queryAll.forEach {
                database.userloadDao().insert(it)
            }
            // Observers of databaseCreated see true only after every row has been inserted again.
            database.databaseCreated.postValue(true)
        }
    }

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        super.onDestructiveMigration(db)
        LogUtils.debugInfo(TAG, "onDestructiveMigration")
        Executors.newFixedThreadPool(5).execute {
            val database = PortDataStateBase.getInstance(WzApplication.context)
            val queryAll = database.userloadDao().queryAll()
            LogUtils.debugInfo(TAG, "onDestructiveMigration:size:${queryAll.size}")
            queryAll.forEach {
                database.userloadDao().insert(it)
            }
            database.databaseCreated.postValue(true)
        }
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        super.onOpen(db)
        LogUtils.debugInfo(TAG,"onOpen，，，path:${db.path} ,,version:${db.version},,${db.isOpen}")
    }
}
