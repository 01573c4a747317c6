/*
 * Stores PortStateBean rows in the location_updata_state table of a Room database and reads them
 * back. Writes take one of two paths: entity adapters that insert or update whole beans, or pooled
 * shared statements that update or delete by column. Reads bind arguments into pooled queries and
 * turn each cursor row back into a PortStateBean with the same twelve-column layout. Every write
 * runs in its own transaction, which is committed only if the statement does not throw. Each
 * acquired statement or query is released in a finally block, except the LiveData query, which is
 * released when its callable is finalized.
 */
package com.solmeza.wzagriculture.home.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PortUpStateDataDao_Impl implements PortUpStateDataDao {
  // The database that owns the connection and transactions; every method here sends its statements
  // and transaction calls through it.
  private final RoomDatabase __db;

  // Binds all twelve columns of a bean into an INSERT OR REPLACE; insert and insertList share it.
  private final EntityInsertionAdapter<PortStateBean> __insertionAdapterOfPortStateBean;

  // Binds a bean into an UPDATE that matches the row by trip_id; update and updateList share it.
  private final EntityDeletionOrUpdateAdapter<PortStateBean> __updateAdapterOfPortStateBean;

  // Pooled statement behind the nine-argument updateStateBean.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStateStatement;

  // Pooled statement behind the three-argument updateStateBean.
  private final SharedSQLiteStatement __preparedStmtOfUpdateStateByTripStatement;

  // Pooled statement that deletes by trip_id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTripId;

  // Pooled statement that empties the table.
  private final SharedSQLiteStatement __preparedStmtOfDelAllSaveData;

  // Pooled statement that deletes rows up to a data_time bound.
  private final SharedSQLiteStatement __preparedStmtOfDelSelectTimeSaveData;

  // Only creates the adapter and statement objects. Room compiles each SQL string when the
  // statement is first acquired, so the constructor does no database work.
  public PortUpStateDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortStateBean = new EntityInsertionAdapter<PortStateBean>(__db) {
      @Override
      public String createQuery() {
        // If a new row would break a uniqueness constraint on the table, SQLite deletes the
        // conflicting row and inserts this one instead of failing.
        return "INSERT OR REPLACE INTO `location_updata_state` (`trip_id`,`data_time`,`total_times_format`,`trip_status`,`miles`,`avg_speed`,`total_miles`,`address`,`steps`,`today_steps`,`updata_state`,`user_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortStateBean value) {
        // Each String field is checked for null first because bindString does not accept null. A
        // null field is stored as SQL NULL.
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getDataTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataTime());
        }
        if (value.getTotalTimesFormat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTotalTimesFormat());
        }
        if (value.getTripStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTripStatus());
        }
        if (value.getMiles() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMiles());
        }
        if (value.getAvgSpeed() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvgSpeed());
        }
        if (value.getTotalMiles() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotalMiles());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        // The three counters are primitive ints, so they are always bound as numbers and never as
        // NULL. bindLong widens them to long.
        stmt.bindLong(9, value.getSteps());
        stmt.bindLong(10, value.getTodaySteps());
        stmt.bindLong(11, value.getUpdataState());
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfPortStateBean = new EntityDeletionOrUpdateAdapter<PortStateBean>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 12 set every column and placeholder 13 selects the row. The row is
        // therefore found by the bean's trip_id, and trip_id is written back with that same value.
        // With OR REPLACE, a uniqueness conflict caused by the new values deletes the conflicting
        // row instead of failing.
        return "UPDATE OR REPLACE `location_updata_state` SET `trip_id` = ?,`data_time` = ?,`total_times_format` = ?,`trip_status` = ?,`miles` = ?,`avg_speed` = ?,`total_miles` = ?,`address` = ?,`steps` = ?,`today_steps` = ?,`updata_state` = ?,`user_id` = ? WHERE `trip_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortStateBean value) {
        if (value.getTripId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTripId());
        }
        if (value.getDataTime() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDataTime());
        }
        if (value.getTotalTimesFormat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTotalTimesFormat());
        }
        if (value.getTripStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTripStatus());
        }
        if (value.getMiles() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMiles());
        }
        if (value.getAvgSpeed() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvgSpeed());
        }
        if (value.getTotalMiles() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTotalMiles());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAddress());
        }
        stmt.bindLong(9, value.getSteps());
        stmt.bindLong(10, value.getTodaySteps());
        stmt.bindLong(11, value.getUpdataState());
        if (value.getUserId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUserId());
        }
        // Position 13 feeds the WHERE clause. Example: a bean with tripId "T1" binds "T1" at both
        // 1 and 13. A bean whose tripId is null binds NULL here, and since trip_id = NULL is never
        // true in SQL, no row is updated.
        if (value.getTripId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTripId());
        }
      }
    };
    this.__preparedStmtOfUpdateStateStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Updates eight columns of the row with the given trip_id. The stored data_time, miles and
        // address are left unchanged.
        final String _query = "update location_updata_state set total_times_format=?,trip_status=?,avg_speed=?,total_miles=?,steps=?,today_steps=?,updata_state=?,user_id=? where trip_id==?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStateByTripStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only updata_state and user_id and leaves the trip's measurements as stored.
        final String _query = "update location_updata_state set updata_state=?,user_id=? where trip_id==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTripId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from location_updata_state where trip_id==?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAllSaveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row in the table is removed.
        final String _query = "delete from location_updata_state";
        return _query;
      }
    };
    this.__preparedStmtOfDelSelectTimeSaveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes each row whose data_time compares less than or equal to the bound value, so a
        // row exactly at the bound is deleted too.
        final String _query = "delete from location_updata_state where data_time<=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(PortStateBean stateBean) {
    // Room guard that rejects this blocking call while a suspending transaction is open and this
    // thread is outside it.
    __db.assertNotSuspendingTransaction();
    // beginTransaction makes Room reject the call on the main thread, unless the database was
    // built to allow main-thread queries.
    __db.beginTransaction();
    try {
      // The adapter acquires, binds, executes and releases its own statement.
      __insertionAdapterOfPortStateBean.insert(stateBean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(List<PortStateBean> updataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and executed on the same compiled statement in list order. A later
      // bean that conflicts with an earlier one in the list replaces it.
      __insertionAdapterOfPortStateBean.insert(updataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(PortStateBean smsRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPortStateBean.handle(smsRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateList(List<PortStateBean> updataList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPortStateBean.handleMultiple(updataList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateStateBean(String totalTimesFormat, String tripStatus, String avgSpeed,
      String totalMiles, int steps, int todaySteps, int updataState, String userId, String tripId) {
    __db.assertNotSuspendingTransaction();
    // acquire returns the cached compiled statement if it is not in use, otherwise a fresh one.
    // The statement must be handed back with release, which the finally block below does.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateStatement.acquire();
    int _argIndex = 1;
    // Every placeholder is rebound on each call, so values left on a reused statement by an
    // earlier call cannot carry into this one.
    if (totalTimesFormat == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, totalTimesFormat);
    }
    _argIndex = 2;
    if (tripStatus == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tripStatus);
    }
    _argIndex = 3;
    if (avgSpeed == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avgSpeed);
    }
    _argIndex = 4;
    if (totalMiles == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, totalMiles);
    }
    _argIndex = 5;
    _stmt.bindLong(_argIndex, steps);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, todaySteps);
    _argIndex = 7;
    _stmt.bindLong(_argIndex, updataState);
    _argIndex = 8;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 9;
    if (tripId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tripId);
    }
    // The transaction starts only after binding is done, and executeUpdateDelete runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release comes after endTransaction in the finally block, so the statement returns to
      // the pool even when execution throws.
      __preparedStmtOfUpdateStateStatement.release(_stmt);
    }
  }

  @Override
  public void updateStateBean(int updataState, String userId, String tripId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStateByTripStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, updataState);
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 3;
    if (tripId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tripId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateStateByTripStatement.release(_stmt);
    }
  }

  @Override
  public void deleteTripId(String tripId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripId.acquire();
    int _argIndex = 1;
    if (tripId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tripId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTripId.release(_stmt);
    }
  }

  @Override
  public void delAllSaveData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelAllSaveData.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelAllSaveData.release(_stmt);
    }
  }

  @Override
  public void delSelectTimeSaveData(String startTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelSelectTimeSaveData.acquire();
    int _argIndex = 1;
    if (startTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, startTime);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelSelectTimeSaveData.release(_stmt);
    }
  }

  @Override
  public List<PortStateBean> queryAll() {
    final String _sql = "select * from location_updata_state where updata_state ==1 ORDER BY data_time DESC";
    // Pooled query object with zero argument slots. release in the finally block returns it to the
    // pool, so it must not be used after this method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread with no cancellation signal, and the false flag leaves the cursor
    // uncopied.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a name is missing, so the SELECT * result must contain all twelve columns.
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // Sized to the row count so the list does not need to grow while it fills.
      final List<PortStateBean> _result = new ArrayList<PortStateBean>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row once and ends at once
      // on an empty result.
      while (_cursor.moveToNext()) {
        final PortStateBean _item;
        final String _tmpTripId;
        // Each text column is tested with isNull, so SQL NULL becomes a Java null field.
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final String _tmpDataTime;
        if (_cursor.isNull(_cursorIndexOfDataTime)) {
          _tmpDataTime = null;
        } else {
          _tmpDataTime = _cursor.getString(_cursorIndexOfDataTime);
        }
        final String _tmpTotalTimesFormat;
        if (_cursor.isNull(_cursorIndexOfTotalTimesFormat)) {
          _tmpTotalTimesFormat = null;
        } else {
          _tmpTotalTimesFormat = _cursor.getString(_cursorIndexOfTotalTimesFormat);
        }
        final String _tmpTripStatus;
        if (_cursor.isNull(_cursorIndexOfTripStatus)) {
          _tmpTripStatus = null;
        } else {
          _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        }
        final String _tmpMiles;
        if (_cursor.isNull(_cursorIndexOfMiles)) {
          _tmpMiles = null;
        } else {
          _tmpMiles = _cursor.getString(_cursorIndexOfMiles);
        }
        final String _tmpAvgSpeed;
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _tmpAvgSpeed = null;
        } else {
          _tmpAvgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        final String _tmpTotalMiles;
        if (_cursor.isNull(_cursorIndexOfTotalMiles)) {
          _tmpTotalMiles = null;
        } else {
          _tmpTotalMiles = _cursor.getString(_cursorIndexOfTotalMiles);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        // The counters are read with getInt and no null test, to match the int fields of the bean.
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpTodaySteps;
        _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
        final int _tmpUpdataState;
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // Constructor arguments follow the same twelve-column order used by the insert binding.
        _item = new PortStateBean(_tmpTripId,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpUpdataState,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even if mapping throws, so the cursor is closed and the query returns to
      // the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PortStateBean> queryLastData(String userId) {
    final String _sql = "SELECT * FROM location_updata_state where trip_status !=9 AND user_id ==? ORDER BY data_time DESC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and user_id == NULL is never true, so the result is then empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final List<PortStateBean> _result = new ArrayList<PortStateBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PortStateBean _item;
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final String _tmpDataTime;
        if (_cursor.isNull(_cursorIndexOfDataTime)) {
          _tmpDataTime = null;
        } else {
          _tmpDataTime = _cursor.getString(_cursorIndexOfDataTime);
        }
        final String _tmpTotalTimesFormat;
        if (_cursor.isNull(_cursorIndexOfTotalTimesFormat)) {
          _tmpTotalTimesFormat = null;
        } else {
          _tmpTotalTimesFormat = _cursor.getString(_cursorIndexOfTotalTimesFormat);
        }
        final String _tmpTripStatus;
        if (_cursor.isNull(_cursorIndexOfTripStatus)) {
          _tmpTripStatus = null;
        } else {
          _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        }
        final String _tmpMiles;
        if (_cursor.isNull(_cursorIndexOfMiles)) {
          _tmpMiles = null;
        } else {
          _tmpMiles = _cursor.getString(_cursorIndexOfMiles);
        }
        final String _tmpAvgSpeed;
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _tmpAvgSpeed = null;
        } else {
          _tmpAvgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        final String _tmpTotalMiles;
        if (_cursor.isNull(_cursorIndexOfTotalMiles)) {
          _tmpTotalMiles = null;
        } else {
          _tmpTotalMiles = _cursor.getString(_cursorIndexOfTotalMiles);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpTodaySteps;
        _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
        final int _tmpUpdataState;
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // Same mapping as in queryAll. Any change to the column layout must be made in every query
        // method and in both bind methods.
        _item = new PortStateBean(_tmpTripId,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpUpdataState,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PortStateBean> queryTripId(String roSql) {
    final String _sql = "select * from location_updata_state where trip_id==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (roSql == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roSql);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // Sized from the row count before iterating, as in the other queries.
      final List<PortStateBean> _result = new ArrayList<PortStateBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PortStateBean _item;
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final String _tmpDataTime;
        if (_cursor.isNull(_cursorIndexOfDataTime)) {
          _tmpDataTime = null;
        } else {
          _tmpDataTime = _cursor.getString(_cursorIndexOfDataTime);
        }
        final String _tmpTotalTimesFormat;
        if (_cursor.isNull(_cursorIndexOfTotalTimesFormat)) {
          _tmpTotalTimesFormat = null;
        } else {
          _tmpTotalTimesFormat = _cursor.getString(_cursorIndexOfTotalTimesFormat);
        }
        final String _tmpTripStatus;
        if (_cursor.isNull(_cursorIndexOfTripStatus)) {
          _tmpTripStatus = null;
        } else {
          _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        }
        final String _tmpMiles;
        if (_cursor.isNull(_cursorIndexOfMiles)) {
          _tmpMiles = null;
        } else {
          _tmpMiles = _cursor.getString(_cursorIndexOfMiles);
        }
        final String _tmpAvgSpeed;
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _tmpAvgSpeed = null;
        } else {
          _tmpAvgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        final String _tmpTotalMiles;
        if (_cursor.isNull(_cursorIndexOfTotalMiles)) {
          _tmpTotalMiles = null;
        } else {
          _tmpTotalMiles = _cursor.getString(_cursorIndexOfTotalMiles);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpTodaySteps;
        _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
        final int _tmpUpdataState;
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item = new PortStateBean(_tmpTripId,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpUpdataState,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PortStateBean> queryAllByStatus() {
    final String _sql = "select * from location_updata_state where updata_state ==1 AND data_time>='2023-05-18 00:00:00' AND trip_status==9 ORDER BY data_time DESC";
    // Zero argument slots, because every filter value is written into the SQL itself.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // Like the other lists, this one is sized before the loop fills it.
      final List<PortStateBean> _result = new ArrayList<PortStateBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PortStateBean _item;
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final String _tmpDataTime;
        if (_cursor.isNull(_cursorIndexOfDataTime)) {
          _tmpDataTime = null;
        } else {
          _tmpDataTime = _cursor.getString(_cursorIndexOfDataTime);
        }
        final String _tmpTotalTimesFormat;
        if (_cursor.isNull(_cursorIndexOfTotalTimesFormat)) {
          _tmpTotalTimesFormat = null;
        } else {
          _tmpTotalTimesFormat = _cursor.getString(_cursorIndexOfTotalTimesFormat);
        }
        final String _tmpTripStatus;
        if (_cursor.isNull(_cursorIndexOfTripStatus)) {
          _tmpTripStatus = null;
        } else {
          _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
        }
        final String _tmpMiles;
        if (_cursor.isNull(_cursorIndexOfMiles)) {
          _tmpMiles = null;
        } else {
          _tmpMiles = _cursor.getString(_cursorIndexOfMiles);
        }
        final String _tmpAvgSpeed;
        if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
          _tmpAvgSpeed = null;
        } else {
          _tmpAvgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
        }
        final String _tmpTotalMiles;
        if (_cursor.isNull(_cursorIndexOfTotalMiles)) {
          _tmpTotalMiles = null;
        } else {
          _tmpTotalMiles = _cursor.getString(_cursorIndexOfTotalMiles);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpTodaySteps;
        _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
        final int _tmpUpdataState;
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        _item = new PortStateBean(_tmpTripId,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpUpdataState,_tmpUserId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PortStateBean>> getAllPortDataByOrder() {
    final String _sql = "SELECT * FROM location_updata_state ORDER BY data_time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells the tracker which table to watch, and the false flag runs the
    // callable outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"location_updata_state"}, false, new Callable<List<PortStateBean>>() {
      @Override
      public List<PortStateBean> call() {
        // Runs on Room's background query executor each time the data is refreshed, not on the
        // thread that called getAllPortDataByOrder.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
          final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
          final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
          final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
          final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
          final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
          final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          // Each run builds a fresh list, so observers get a new list object after every change.
          final List<PortStateBean> _result = new ArrayList<PortStateBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final PortStateBean _item;
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            final String _tmpDataTime;
            if (_cursor.isNull(_cursorIndexOfDataTime)) {
              _tmpDataTime = null;
            } else {
              _tmpDataTime = _cursor.getString(_cursorIndexOfDataTime);
            }
            final String _tmpTotalTimesFormat;
            if (_cursor.isNull(_cursorIndexOfTotalTimesFormat)) {
              _tmpTotalTimesFormat = null;
            } else {
              _tmpTotalTimesFormat = _cursor.getString(_cursorIndexOfTotalTimesFormat);
            }
            final String _tmpTripStatus;
            if (_cursor.isNull(_cursorIndexOfTripStatus)) {
              _tmpTripStatus = null;
            } else {
              _tmpTripStatus = _cursor.getString(_cursorIndexOfTripStatus);
            }
            final String _tmpMiles;
            if (_cursor.isNull(_cursorIndexOfMiles)) {
              _tmpMiles = null;
            } else {
              _tmpMiles = _cursor.getString(_cursorIndexOfMiles);
            }
            final String _tmpAvgSpeed;
            if (_cursor.isNull(_cursorIndexOfAvgSpeed)) {
              _tmpAvgSpeed = null;
            } else {
              _tmpAvgSpeed = _cursor.getString(_cursorIndexOfAvgSpeed);
            }
            final String _tmpTotalMiles;
            if (_cursor.isNull(_cursorIndexOfTotalMiles)) {
              _tmpTotalMiles = null;
            } else {
              _tmpTotalMiles = _cursor.getString(_cursorIndexOfTotalMiles);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final int _tmpSteps;
            _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
            final int _tmpTodaySteps;
            _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
            final int _tmpUpdataState;
            _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item = new PortStateBean(_tmpTripId,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpUpdataState,_tmpUserId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run. The statement stays acquired because the
          // callable reruns it after every invalidation.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that no type converters are needed, because every bean field maps directly to a String
  // or int column.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
