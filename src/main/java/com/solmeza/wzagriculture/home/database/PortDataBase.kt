/*
 * Keeps one process-wide Room database of PortBean rows in a file under the app cache directory.
 * The first getInstance call builds it with a 2-to-3 migration, then posts to databaseCreated if
 * that file already exists.
 */
package com.solmeza.wzagriculture.home.database

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import com.solmeza.wzagriculture.util.ImageFileUtils

/**
 * Version 3 is reached from version 2 only through the migration registered below. A file at an
 * older version with no matching path would make Room fail when it opens the database.
 */
@Database(entities = [PortBean::class], version = 3, exportSchema = false)
abstract class PortDataBase : RoomDatabase() {
    abstract fun userloadDao() : PortUpDataDao
    val databaseCreated = MutableLiveData<Boolean>()
    private fun updateDatabaseCreated(context: Context){
        // Room opens the file lazily on first access, so right after build on a fresh install this
        // file can be missing and nothing is posted.
        val databaseFile = context.getDatabasePath(ImageFileUtils.getCacheDirectory(WzApplication.context)+ DATA_BASE_NAME)
        if (databaseFile.exists()){
            LogUtils.debugInfo(TAG, "updateDatabaseCreated 000")
            // postValue lets this run off the main thread; observers receive true later on the
            // main thread.
            databaseCreated.postValue(true)
        }
        else{
            LogUtils.debugInfo(TAG, "updateDatabaseCreated 1111")
        }
    }
    companion object{
        private val DATA_BASE_NAME = "port_location.db"
        @Volatile
        private var sInstance: PortDataBase? = null
        val TAG = PortDataBase::class.java.simpleName
        private fun createInstance(): PortDataBase {
            val app = WzApplication

            val path = ImageFileUtils.getCacheDirectory(app.context) + DATA_BASE_NAME
            return Room.databaseBuilder<PortDataBase>(
                app.context, PortDataBase::class.java, path)
                .allowMainThreadQueries()
                .addCallback(DbCallBack())
                .addMigrations(object : Migration(2,3){
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // Existing rows receive 0, the same default PortBean gives todaySteps.
                        database.execSQL("ALTER TABLE location_updata " +
                                " ADD COLUMN today_steps INTERGER NOT NULL " +
                                " DEFAULT 0")
                    }

                })

                .build()
        }

        @JvmStatic
        fun getInstance(context: Context): PortDataBase {
            // Double-checked locking: the volatile read skips the lock once the instance is set.
            // The second check inside stops two threads that both saw null from building two
            // databases.
            if (sInstance == null) {
                synchronized(PortDataBase::class.java) {
                    if (sInstance == null) {
                        LogUtils.debugInfo(TAG,"createInstance")
                        sInstance = createInstance()
                        sInstance?.updateDatabaseCreated(context)
                    }
                }
            }
            // Non-null here because the locked block always assigns it before anything returns.
            return sInstance!!
        }

    }
}
