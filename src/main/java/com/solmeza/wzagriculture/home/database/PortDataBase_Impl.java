/*
 * Builds the Room open helper for one SQLite table. createOpenHelper wraps a
 * RoomOpenHelper.Delegate that creates, drops, validates and opens location_updata. The
 * invalidation tracker watches that table, and userloadDao lazily creates one PortUpDataDao_Impl
 * bound to this database. Room calls createOpenHelper and createInvalidationTracker during init;
 * the Delegate callbacks then run when the file is first opened, created or migrated.
 */
package com.solmeza.wzagriculture.home.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The PortDataBase that Room.databaseBuilder loads by name (written by hand in the shape Room's compiler
 * generates): schema version 3, table location_updata from PortBean. Migrations come from the builder.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PortDataBase_Impl extends PortDataBase {
  // volatile lets the unlocked first check in userloadDao see a fully published DAO made on
  // another thread.
  private volatile PortUpDataDao _portUpDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 3 is compared with the file's user_version. A new file runs createAllTables and
    // onCreate. An older file runs the builder's migrations, or dropAllTables then createAllTables
    // if destructive fallback is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL and id is the primary key, so a second row with the same id
        // conflicts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `location_updata` (`id` TEXT NOT NULL, `trip_id` TEXT NOT NULL, `lng` REAL NOT NULL, `lat` REAL NOT NULL, `data_time` TEXT NOT NULL, `total_times_format` TEXT NOT NULL, `trip_status` TEXT NOT NULL, `miles` TEXT NOT NULL, `avg_speed` TEXT NOT NULL, `total_miles` TEXT NOT NULL, `address` TEXT NOT NULL, `steps` INTEGER NOT NULL, `today_steps` INTEGER NOT NULL, `signal_level` TEXT NOT NULL, `updata_state` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `effective_flag` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash; later opens compare it with the hash given to
        // RoomOpenHelper to spot a schema change made without a version bump.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6ca05e52067a78bb7b92b87078004e8f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Reached only on destructive migration; all stored rows are gone before the callbacks
        // hear of it.
        db.execSQL("DROP TABLE IF EXISTS `location_updata`");
        // Copying mCallbacks to a local keeps the loop on one list even if the field is reassigned
        // meanwhile.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised and before user callbacks run, so
        // they can query through this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before migrations; this schema declares no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected schema from the entity: 17 columns, each NOT NULL with its affinity.
        // primaryKeyPosition 1 marks id as the sole key column, and 0 means a column is not in the
        // key.
        final HashMap<String, TableInfo.Column> _columnsLocationUpdata = new HashMap<String, TableInfo.Column>(17);
        _columnsLocationUpdata.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("trip_id", new TableInfo.Column("trip_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("data_time", new TableInfo.Column("data_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("total_times_format", new TableInfo.Column("total_times_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("trip_status", new TableInfo.Column("trip_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("miles", new TableInfo.Column("miles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("avg_speed", new TableInfo.Column("avg_speed", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("total_miles", new TableInfo.Column("total_miles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("address", new TableInfo.Column("address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("steps", new TableInfo.Column("steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("today_steps", new TableInfo.Column("today_steps", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("signal_level", new TableInfo.Column("signal_level", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("updata_state", new TableInfo.Column("updata_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocationUpdata.put("effective_flag", new TableInfo.Column("effective_flag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocationUpdata = new TableInfo("location_updata", _columnsLocationUpdata, _foreignKeys, _indices);
        // Reads the actual table from the file. Equality covers columns, foreign keys and indices,
        // so any drift fails validation, such as a nullable lat left by a migration.
        final TableInfo _existingLocationUpdata = TableInfo.read(db, "location_updata");
        if (!_infoLocationUpdata.equals(_existingLocationUpdata)) {
          // A false result makes Room throw on open with this expected-versus-found text.
          return new RoomOpenHelper.ValidationResult(false, "location_updata(com.solmeza.wzagriculture.home.database.PortBean).\n"
                  + " Expected:\n" + _infoLocationUpdata + "\n"
                  + " Found:\n" + _existingLocationUpdata);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6ca05e52067a78bb7b92b87078004e8f", "6ca05e52067a78bb7b92b87078004e8f");
    // The identity and legacy hashes given to RoomOpenHelper are the same string, so either stored
    // form passes. A null config.name gives an in-memory database, and the builder's factory
    // creates the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only location_updata is tracked, so observers of queries on it are told when a write touches
    // it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "location_updata");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // The DELETE runs inside a transaction, so the clear is atomic and the tracker is informed;
      // the table itself remains.
      _db.execSQL("DELETE FROM `location_updata`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint flushes the deletes into the main file
      // so VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters the DAO needs; Room checks these against the ones registered on the
    // builder.
    _typeConvertersMap.put(PortUpDataDao.class, PortUpDataDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because this database declares no auto-migrations; getAutoMigrations returns none
    // either.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PortUpDataDao userloadDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside stops two threads each making one.
    if (_portUpDataDao != null) {
      return _portUpDataDao;
    } else {
      synchronized(this) {
        if(_portUpDataDao == null) {
          _portUpDataDao = new PortUpDataDao_Impl(this);
        }
        return _portUpDataDao;
      }
    }
  }
}
