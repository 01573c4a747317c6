/*
 * Builds Room databases of any RoomDatabase subclass at a caller-given file path through one
 * shared manager, which remembers the most recent database in db.
 */
package com.solmeza.wzagriculture.home.database

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.solmeza.jetpackmvvm.util.LogUtils
import com.solmeza.wzagriculture.base.WzApplication
import kotlin.LazyThreadSafetyMode

class PortDataManager {
    var db: RoomDatabase? = null

    companion object {
        /**
         * The JvmName keeps this property's getter from clashing with getInstance() on the JVM.
         */
        @get:JvmName("instanceValue")
        private val instance: PortDataManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PortDataManager()

        }
        fun getInstance(): PortDataManager {
            return instance
        }
    }
    fun dataBaseBuilder() {

    }



    /**
     * Each call builds a fresh database and replaces db, with main-thread queries allowed and
     * DbCallBack attached.
     */
    fun <T : RoomDatabase>initDatabase(klass: Class<T>, sqliteDBPath: String?): T {
        LogUtils.debugInfo("path::"+sqliteDBPath)
        val db: T = Room.databaseBuilder(WzApplication.context, klass, sqliteDBPath)
                .allowMainThreadQueries()
                .addCallback(DbCallBack())
                .addMigrations(object : Migration(3,1){
                    override fun migrate(database: SupportSQLiteDatabase) {
                    }

                })
                .build();
        this.db = db
        return db
    }

}
