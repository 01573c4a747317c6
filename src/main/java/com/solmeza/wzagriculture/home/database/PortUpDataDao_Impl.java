/*
 * Stores and reads PortBean rows in the location_updata table through Room, implementing
 * PortUpDataDao. The constructor builds one insertion adapter, one update adapter and five shared
 * statements on the given RoomDatabase. Each write method reuses one of these and wraps its single
 * statement in a transaction that commits only if the statement returns without throwing. The
 * blocking queries turn every result row into a new PortBean by looking up columns by name, and
 * getAllPortDataByOrder wraps the same mapping in a LiveData that reruns whenever the table
 * changes. Columns are bound and read in one fixed order that matches the SQL column lists and the
 * PortBean constructor.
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

/**
 * The fields are final and set only in the constructor, so one instance serves every call and
 * keeps no other state of its own between calls.
 */
@SuppressWarnings("unchecked")
public final class PortUpDataDao_Impl implements PortUpDataDao {
  /**
   * Database that every adapter, statement and query here runs against; it also provides the
   * transaction calls and the invalidation tracker behind the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole PortBean with INSERT OR REPLACE, so an incoming row that collides with an
   * existing unique key deletes that row and takes its place instead of failing.
   */
  private final EntityInsertionAdapter<PortBean> __insertionAdapterOfPortBean;

  /**
   * Rewrites every column of the row whose id equals the bean's id; shared by update and
   * updateList.
   */
  private final EntityDeletionOrUpdateAdapter<PortBean> __updateAdapterOfPortBean;

  /**
   * Statement that changes only the address column of one row, picked by id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateTab;

  /**
   * Row-level delete by id; the other three delete statements below select rows by trip_id, by a
   * data_time cut-off, or not at all.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTripId;

  /**
   * Delete statement keyed on a data_time upper bound, used to purge older points in one call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelSelectTimeSaveData;

  /**
   * Statement with no WHERE clause, so running it empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelAllSaveData;

  /**
   * No SQL runs in the constructor; it only builds the helpers that the methods below acquire on
   * each call.
   */
  public PortUpDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPortBean = new EntityInsertionAdapter<PortBean>(__db) {
      @Override
      public String createQuery() {
        // The seventeen placeholders follow the column list, and bind fills them by the same
        // positions, so adding or moving a column means changing both the list and bind together.
        return "INSERT OR REPLACE INTO `location_updata` (`id`,`trip_id`,`lng`,`lat`,`data_time`,`total_times_format`,`trip_status`,`miles`,`avg_speed`,`total_miles`,`address`,`steps`,`today_steps`,`signal_level`,`updata_state`,`user_id`,`effective_flag`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 17 from the bean's getters. Object fields are bound as SQL NULL when
      // the getter returns null, because Android's bindString rejects a null value; the numeric
      // fields are bound directly with bindDouble or bindLong.
      @Override
      public void bind(SupportSQLiteStatement stmt, PortBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTripId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTripId());
        }
        // lng and lat come from primitive getters, so they need no null branch and a missing value
        // cannot be stored as NULL from here.
        stmt.bindDouble(3, value.getLng());
        stmt.bindDouble(4, value.getLat());
        if (value.getDataTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataTime());
        }
        if (value.getTotalTimesFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalTimesFormat());
        }
        if (value.getTripStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTripStatus());
        }
        if (value.getMiles() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMiles());
        }
        if (value.getAvgSpeed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvgSpeed());
        }
        if (value.getTotalMiles() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotalMiles());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        // steps and today_steps are numeric and always bound, never NULL.
        stmt.bindLong(12, value.getSteps());
        stmt.bindLong(13, value.getTodaySteps());
        if (value.getSignalLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSignalLevel());
        }
        // updata_state is the column queryAllCurrentList filters on, keeping only rows where it
        // equals 1.
        stmt.bindLong(15, value.getUpdataState());
        if (value.getUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserId());
        }
        if (value.getEffectiveFlag() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEffectiveFlag());
        }
      }
    };
    // Used through handle and handleMultiple, which run this UPDATE once per bean with the bean's
    // own id as the key.
    this.__updateAdapterOfPortBean = new EntityDeletionOrUpdateAdapter<PortBean>(__db) {
      @Override
      public String createQuery() {
        // All seventeen columns are set, including id, and the row is chosen through the
        // eighteenth placeholder. Both id positions receive the same value, so the matched row
        // keeps its key. OR REPLACE means that if the new values clash with another row's unique
        // key, that other row is deleted so the update can go through.
        return "UPDATE OR REPLACE `location_updata` SET `id` = ?,`trip_id` = ?,`lng` = ?,`lat` = ?,`data_time` = ?,`total_times_format` = ?,`trip_status` = ?,`miles` = ?,`avg_speed` = ?,`total_miles` = ?,`address` = ?,`steps` = ?,`today_steps` = ?,`signal_level` = ?,`updata_state` = ?,`user_id` = ?,`effective_flag` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PortBean value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTripId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTripId());
        }
        stmt.bindDouble(3, value.getLng());
        stmt.bindDouble(4, value.getLat());
        if (value.getDataTime() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDataTime());
        }
        if (value.getTotalTimesFormat() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTotalTimesFormat());
        }
        if (value.getTripStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTripStatus());
        }
        if (value.getMiles() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMiles());
        }
        if (value.getAvgSpeed() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAvgSpeed());
        }
        if (value.getTotalMiles() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTotalMiles());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        stmt.bindLong(12, value.getSteps());
        stmt.bindLong(13, value.getTodaySteps());
        if (value.getSignalLevel() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSignalLevel());
        }
        stmt.bindLong(15, value.getUpdataState());
        if (value.getUserId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getUserId());
        }
        if (value.getEffectiveFlag() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEffectiveFlag());
        }
        // Position 18 is the WHERE key. A null id binds NULL here, and because id = NULL is never
        // true in SQL, such a bean updates no row at all.
        if (value.getId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getId());
        }
      }
    };
    // Each SharedSQLiteStatement below holds one fixed SQL text that the methods acquire, bind,
    // run and release on every call instead of compiling new SQL each time.
    this.__preparedStmtOfUpdateTab = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // '==' is SQLite's equality operator, the same as '='. Placeholder 1 takes the new address
        // and placeholder 2 the id, matching the bind order in updateTab.
        final String _query = "update location_updata set address=? where id==?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the row or rows whose id equals the argument; if no row matches, nothing happens
        // and no error is raised.
        final String _query = "delete from location_updata where id==?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTripId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches trip_id, not id, so every point recorded under one trip goes in a single
        // statement, however many there are.
        final String _query = "delete from location_updata where trip_id==?";
        return _query;
      }
    };
    this.__preparedStmtOfDelSelectTimeSaveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes rows whose data_time is at or before the argument. When both sides are text,
        // SQLite compares them character by character, so '9' sorts after '10'. The cut-off
        // therefore follows time order only when all stored values share one fixed-width layout.
        final String _query = "delete from location_updata where data_time<=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelAllSaveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row goes, for every trip_id and user_id.
        final String _query = "delete from location_updata";
        return _query;
      }
    };
  }

  /**
   * Writes one bean in its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back before the exception reaches the caller.
   */
  @Override
  public void insert(final PortBean bean) {
    // Room check that fails when this blocking call is made inside a suspending transaction; it
    // runs before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed; it commits only when
      // setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  /**
   * Inserts all beans in one transaction, so the batch is all-or-nothing: with three beans where
   * the third throws, the first two are rolled back too. Within the batch, a later bean whose key
   * collides with an earlier one replaces it under INSERT OR REPLACE. An empty list just opens and
   * commits an empty transaction.
   */
  @Override
  public void insertList(final List<PortBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPortBean.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the id-keyed UPDATE for one bean. The count of changed rows that handle returns is
   * dropped, so a bean whose id matches no row changes nothing, raises no error, and, unlike
   * insert, never creates a row.
   */
  @Override
  public void update(final PortBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the bean through the update adapter's bind, which places the id both in the
      // SET list and in the WHERE key.
      __updateAdapterOfPortBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Applies the UPDATE to each bean in list order under one transaction. An exception on any bean
   * also undoes the updates already made for the beans before it.
   */
  @Override
  public void updateList(final List<PortBean> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPortBean.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets only the address of the row with the given id and leaves every other column, updata_state
   * included, as it was. Arguments are bound before the transaction begins. The statement is
   * released in finally, so the shared instance is handed back even when execution throws.
   */
  @Override
  public void updateTab(final String address, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTab.acquire();
    int _argIndex = 1;
    // A null address stores SQL NULL in the column, while a null id matches no row, because
    // id==NULL is never true.
    if (address == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, address);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were changed; the number is not passed back, so
      // callers cannot tell whether the id existed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returning the statement lets the next call reuse it rather than build a new one.
      __preparedStmtOfUpdateTab.release(_stmt);
    }
  }

  /**
   * Deletes rows whose id equals the argument. With a null id nothing is deleted, since a
   * comparison with NULL yields NULL. The count of deleted rows is not returned.
   */
  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // Taken from the shared holder and bound before the transaction opens, the same order every
    // single-statement write here follows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * The argument is matched against trip_id, so all points of that trip are removed by one
   * statement inside one transaction, and a trip with no rows is simply a no-op.
   */
  @Override
  public void deleteTripId(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTripId.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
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

  /**
   * Purges rows at or before the given data_time in one statement. Rows whose data_time is NULL
   * are kept, because NULL <= x is not true, and a null argument deletes nothing for the same
   * reason.
   */
  @Override
  public void delSelectTimeSaveData(final String dataTime) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelSelectTimeSaveData.acquire();
    int _argIndex = 1;
    if (dataTime == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, dataTime);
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

  /**
   * Empties location_updata in one transaction; nothing is bound because the statement has no
   * placeholders. Like any committed write to this table, it makes the LiveData from
   * getAllPortDataByOrder query again, which then yields an empty list.
   */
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

  /**
   * Returns every row as a new list, in whatever order SQLite yields, since the query has no ORDER
   * BY. An empty table gives an empty list, never null.
   */
  @Override
  public List<PortBean> queryAll() {
    final String _sql = "select * from location_updata";
    // A pooled RoomSQLiteQuery sized for zero arguments; it goes back to the pool through release
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is rather than a copy loaded into memory first, and null
    // means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so the mapping does not
      // depend on the table's physical column order. A missing column makes getColumnIndexOrThrow
      // throw IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_level");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEffectiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_flag");
      // Capacity is taken from the row count so the list does not have to grow while it is filled.
      final List<PortBean> _result = new ArrayList<PortBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortBean _item;
        final String _tmpId;
        // Each object-typed column is checked with isNull first, so a SQL NULL becomes a Java null
        // in the bean.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        // lng and lat are read straight as doubles with no null check, because the bean receives
        // them as primitives.
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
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
        // The three integer columns are read with getInt and no null check, matching the primitive
        // parameters of the constructor.
        final int _tmpSteps;
        _tmpSteps = _cursor.getInt(_cursorIndexOfSteps);
        final int _tmpTodaySteps;
        _tmpTodaySteps = _cursor.getInt(_cursorIndexOfTodaySteps);
        final String _tmpSignalLevel;
        if (_cursor.isNull(_cursorIndexOfSignalLevel)) {
          _tmpSignalLevel = null;
        } else {
          _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        }
        final int _tmpUpdataState;
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEffectiveFlag;
        if (_cursor.isNull(_cursorIndexOfEffectiveFlag)) {
          _tmpEffectiveFlag = null;
        } else {
          _tmpEffectiveFlag = _cursor.getString(_cursorIndexOfEffectiveFlag);
        }
        // The arguments follow the table's column order, which must stay in step with PortBean's
        // seventeen-parameter constructor, since that order is what carries each value into the
        // right field.
        _item = new PortBean(_tmpId,_tmpTripId,_tmpLng,_tmpLat,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpSignalLevel,_tmpUpdataState,_tmpUserId,_tmpEffectiveFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and query are both freed in finally, whether the mapping succeeds or throws partway
      // through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same row mapping as queryAll, but limited to rows whose updata_state is exactly 1; rows
   * holding 0, 2 or any other value are left out.
   */
  @Override
  public List<PortBean> queryAllCurrentList() {
    // The value 1 is written into the SQL text, so the query is acquired with zero arguments.
    final String _sql = "select * from location_updata where updata_state==1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_level");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEffectiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_flag");
      final List<PortBean> _result = new ArrayList<PortBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortBean _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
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
        final String _tmpSignalLevel;
        if (_cursor.isNull(_cursorIndexOfSignalLevel)) {
          _tmpSignalLevel = null;
        } else {
          _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        }
        final int _tmpUpdataState;
        // updata_state is still read back even though the filter fixes it at 1, because the
        // constructor needs every column.
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEffectiveFlag;
        if (_cursor.isNull(_cursorIndexOfEffectiveFlag)) {
          _tmpEffectiveFlag = null;
        } else {
          _tmpEffectiveFlag = _cursor.getString(_cursorIndexOfEffectiveFlag);
        }
        _item = new PortBean(_tmpId,_tmpTripId,_tmpLng,_tmpLat,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpSignalLevel,_tmpUpdataState,_tmpUserId,_tmpEffectiveFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up rows by id and returns them as a list. The list is empty when no row matches or when
   * str is null, and otherwise holds every row that has that id.
   */
  @Override
  public List<PortBean> query(final String str) {
    final String _sql = "select * from location_updata where id==?";
    // Pooled query sized for one argument, which is filled at position 1 before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null str binds NULL, and id==NULL matches no row, so the result is an empty list rather
    // than an error.
    if (str == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, str);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_level");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEffectiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_flag");
      // For a single id the row count is usually small, so the list is sized from it like the
      // other queries.
      final List<PortBean> _result = new ArrayList<PortBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortBean _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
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
        final String _tmpSignalLevel;
        if (_cursor.isNull(_cursorIndexOfSignalLevel)) {
          _tmpSignalLevel = null;
        } else {
          _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        }
        final int _tmpUpdataState;
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEffectiveFlag;
        if (_cursor.isNull(_cursorIndexOfEffectiveFlag)) {
          _tmpEffectiveFlag = null;
        } else {
          _tmpEffectiveFlag = _cursor.getString(_cursorIndexOfEffectiveFlag);
        }
        _item = new PortBean(_tmpId,_tmpTripId,_tmpLng,_tmpLat,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpSignalLevel,_tmpUpdataState,_tmpUserId,_tmpEffectiveFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the latest point of one trip: the trip's rows sorted by data_time descending, cut to
   * the first one. The list therefore holds zero or one bean.
   */
  @Override
  public List<PortBean> queryTripId(final String tripId) {
    // SQLite treats NULL as the lowest value, so with DESC a row with a NULL data_time is chosen
    // only when no row of the trip has a non-null one. If two rows share the top data_time, the
    // query does not fix which of them comes back.
    final String _sql = "select * from location_updata where trip_id==? ORDER BY data_time DESC LIMIT 1;";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      // A null tripId binds NULL, and trip_id==NULL matches no row, so the result is empty.
      _statement.bindString(_argIndex, tripId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_level");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEffectiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_flag");
      // getCount is 0 or 1 here because of LIMIT 1, so the list never grows past one element.
      final List<PortBean> _result = new ArrayList<PortBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortBean _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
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
        final String _tmpSignalLevel;
        if (_cursor.isNull(_cursorIndexOfSignalLevel)) {
          _tmpSignalLevel = null;
        } else {
          _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        }
        final int _tmpUpdataState;
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEffectiveFlag;
        if (_cursor.isNull(_cursorIndexOfEffectiveFlag)) {
          _tmpEffectiveFlag = null;
        } else {
          _tmpEffectiveFlag = _cursor.getString(_cursorIndexOfEffectiveFlag);
        }
        _item = new PortBean(_tmpId,_tmpTripId,_tmpLng,_tmpLat,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpSignalLevel,_tmpUpdataState,_tmpUserId,_tmpEffectiveFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every point of one trip with no ORDER BY, unlike queryTripId, which keeps only the
   * newest. Callers that need the points in time order must sort the list themselves.
   */
  @Override
  public List<PortBean> queryTripIDAll(final String tripId) {
    final String _sql = "select * from location_updata where trip_id==?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (tripId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tripId);
    }
    __db.assertNotSuspendingTransaction();
    // Same blocking query path as the others: the suspending-transaction check, then an uncopied
    // cursor over the bound statement.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
      final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
      final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
      final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
      final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
      final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
      final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
      final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
      final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
      final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
      final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_level");
      final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfEffectiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_flag");
      final List<PortBean> _result = new ArrayList<PortBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PortBean _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTripId;
        if (_cursor.isNull(_cursorIndexOfTripId)) {
          _tmpTripId = null;
        } else {
          _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
        }
        final double _tmpLng;
        _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
        final double _tmpLat;
        _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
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
        final String _tmpSignalLevel;
        if (_cursor.isNull(_cursorIndexOfSignalLevel)) {
          _tmpSignalLevel = null;
        } else {
          _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
        }
        final int _tmpUpdataState;
        _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpEffectiveFlag;
        if (_cursor.isNull(_cursorIndexOfEffectiveFlag)) {
          _tmpEffectiveFlag = null;
        } else {
          _tmpEffectiveFlag = _cursor.getString(_cursorIndexOfEffectiveFlag);
        }
        _item = new PortBean(_tmpId,_tmpTripId,_tmpLng,_tmpLat,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpSignalLevel,_tmpUpdataState,_tmpUserId,_tmpEffectiveFlag);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a LiveData instead of a list, and nothing is queried during this call. Room's
   * invalidation tracker runs the Callable while the LiveData is observed and again after each
   * committed change to location_updata, delivering a freshly built list with the newest data_time
   * first.
   */
  @Override
  public LiveData<List<PortBean>> getAllPortDataByOrder() {
    // Ordered by data_time only, so with text values the order is character by character, and rows
    // whose data_time is NULL come last.
    final String _sql = "SELECT * FROM location_updata ORDER BY data_time DESC";
    // Created once and shared by every rerun of the Callable, so it is not released after each
    // query; finalize releases it instead.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells the tracker which writes should trigger a rerun, and false means
    // the Callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"location_updata"}, false, new Callable<List<PortBean>>() {
      // Releases the pooled statement when the Callable is garbage-collected, the point at which
      // the LiveData can no longer rerun it.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<PortBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up again on each run, since the cursor is new every time
          // the query reruns.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTripId = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_id");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfDataTime = CursorUtil.getColumnIndexOrThrow(_cursor, "data_time");
          final int _cursorIndexOfTotalTimesFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "total_times_format");
          final int _cursorIndexOfTripStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "trip_status");
          final int _cursorIndexOfMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "miles");
          final int _cursorIndexOfAvgSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "avg_speed");
          final int _cursorIndexOfTotalMiles = CursorUtil.getColumnIndexOrThrow(_cursor, "total_miles");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfSteps = CursorUtil.getColumnIndexOrThrow(_cursor, "steps");
          final int _cursorIndexOfTodaySteps = CursorUtil.getColumnIndexOrThrow(_cursor, "today_steps");
          final int _cursorIndexOfSignalLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "signal_level");
          final int _cursorIndexOfUpdataState = CursorUtil.getColumnIndexOrThrow(_cursor, "updata_state");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfEffectiveFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "effective_flag");
          final List<PortBean> _result = new ArrayList<PortBean>(_cursor.getCount());
          // Same column order and null handling as the blocking queries, so a bean read here
          // matches one read through queryAll.
          while(_cursor.moveToNext()) {
            final PortBean _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTripId;
            if (_cursor.isNull(_cursorIndexOfTripId)) {
              _tmpTripId = null;
            } else {
              _tmpTripId = _cursor.getString(_cursorIndexOfTripId);
            }
            final double _tmpLng;
            _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            final double _tmpLat;
            _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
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
            final String _tmpSignalLevel;
            if (_cursor.isNull(_cursorIndexOfSignalLevel)) {
              _tmpSignalLevel = null;
            } else {
              _tmpSignalLevel = _cursor.getString(_cursorIndexOfSignalLevel);
            }
            final int _tmpUpdataState;
            _tmpUpdataState = _cursor.getInt(_cursorIndexOfUpdataState);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpEffectiveFlag;
            if (_cursor.isNull(_cursorIndexOfEffectiveFlag)) {
              _tmpEffectiveFlag = null;
            } else {
              _tmpEffectiveFlag = _cursor.getString(_cursorIndexOfEffectiveFlag);
            }
            // Constructor arguments in table column order, the same as in the blocking queries.
            _item = new PortBean(_tmpId,_tmpTripId,_tmpLng,_tmpLat,_tmpDataTime,_tmpTotalTimesFormat,_tmpTripStatus,_tmpMiles,_tmpAvgSpeed,_tmpTotalMiles,_tmpAddress,_tmpSteps,_tmpTodaySteps,_tmpSignalLevel,_tmpUpdataState,_tmpUserId,_tmpEffectiveFlag);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is freed on each run; the statement stays open for later runs until
          // finalize.
          _cursor.close();
        }
      }
    });
  }

  /**
   * Reports an empty list, because every column maps directly to a String, double or int and needs
   * no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
