/*
 * Keeps one process-wide Room database of PortStateBean rows in port_location_state.db under the
 * cache directory, built on the first getInstance call with a 1-to-2 migration. It follows the
 * same pattern as PortDataBase but uses its own file, table and DbStateCallBack.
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
 * Version 2 pairs with the 1-to-2 migration below; this number is independent of PortDataBase's,
 * since each file tracks its own version.
 */
@Database(entities = [PortStateBean::class], version = 2, exportSchema = false)
abstract class PortDataStateBase : RoomDatabase() {
    abstract fun userloadDao(): PortUpStateDataDao
    val databaseCreated = MutableLiveData<Boolean>()
    private fun updateDatabaseCreated(context: Context) {
        // Checked once, right after build. Because Room creates the file only when it is first
        // opened, a first run leaves databaseCreated unset.
        val databaseFile = context.getDatabasePath("${ImageFileUtils.getCacheDirectory(WzApplication.context)}$DATA_BASE_NAME")
        if (databaseFile.exists()) {
            LogUtils.debugInfo(TAG,"updateDatabaseCreated 000")
            databaseCreated.postValue(true)
        } else {
            LogUtils.debugInfo(TAG,"updateDatabaseCreated 1111")
        }
    }

    companion object {
        /**
         * A different file name from PortDataBase keeps the two schemas and their version counters
         * apart.
         */
        private val DATA_BASE_NAME = "port_location_state.db"
        @Volatile
        private var sInstance: PortDataStateBase? = null
        val TAG = PortDataStateBase::class.java.simpleName

        private fun createInstance(): PortDataStateBase {
            val app = WzApplication

            val path = ImageFileUtils.getCacheDirectory(app.context) + DATA_BASE_NAME
            return Room.databaseBuilder<PortDataStateBase>(
                app.context, PortDataStateBase::class.java, path)
                .allowMainThreadQueries()
                .addCallback(DbStateCallBack())
                .addMigrations(object : Migration(1,2){
                    override fun migrate(database: SupportSQLiteDatabase) {
                        // Adds today_steps with default 0 so rows written at version 1 still
                        // satisfy NOT NULL.
                        database.execSQL("ALTER TABLE location_updata_state " +
                                " ADD COLUMN today_steps INTERGER NOT NULL" +
                                " DEFAULT 0")
                    }

                }
                )
                .build()

        }

        @JvmStatic
        fun getInstance(context: Context): PortDataStateBase {
            // Same double-checked locking as PortDataBase. The context argument is used only for
            // the file check; the builder always uses the application context.
            if (sInstance == null) {
                synchronized(PortDataStateBase::class.java) {
                    if (sInstance == null) {
                        LogUtils.debugInfo(TAG,"createInstance")
                        sInstance = createInstance()
                        sInstance?.updateDatabaseCreated(context)
                    }
                }
            }
            // Cannot be null here, since the locked block assigns it before returning.
            return sInstance!!
        }

    }
}
