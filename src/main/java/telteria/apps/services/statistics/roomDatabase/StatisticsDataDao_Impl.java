/*
 * Stores and reads StatisticsData rows in a Room database. Writes go through adapters or shared
 * statements inside a transaction, and reads map each cursor row onto a new StatisticsData by
 * column name. The constructor builds the three entity adapters and three reusable statements
 * once, all bound to the database held in __db. Each write checks that it is not inside a
 * suspending transaction, begins a transaction, marks it successful only after the statement runs,
 * and ends it in finally, so a thrown exception rolls the write back. The LiveData and Flow reads
 * watch the StatisticsData table and re-run their query after any write to it, while the List
 * reads run once on the caller's thread.
 */
package telteria.apps.services.statistics.roomDatabase;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import telteria.apps.services.statistics.models.StatisticsData;

/**
 * Every method here runs its SQL against the single StatisticsData table, so the table name,
 * column names and bind positions must stay in step across the adapters, shared statements and
 * cursor mappings below.
 */
public final class StatisticsDataDao_Impl implements StatisticsDataDao {
  /**
   * Database that every adapter and shared statement is bound to; all transactions in this class
   * begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Inserts with INSERT OR REPLACE, so a row that hits a constraint conflict replaces the stored
   * row instead of failing the insert.
   */
  private final EntityInsertionAdapter<StatisticsData> __insertionAdapterOfStatisticsData;

  /**
   * Deletes by matching only the id column of the passed object.
   */
  private final EntityDeletionOrUpdateAdapter<StatisticsData> __deletionAdapterOfStatisticsData;

  /**
   * Rewrites every column of the row whose id matches, and aborts on a constraint conflict.
   */
  private final EntityDeletionOrUpdateAdapter<StatisticsData> __updateAdapterOfStatisticsData;

  /**
   * Shared statements are compiled once and handed out through acquire, so each user must release
   * them when done before another call can reuse them.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStatisticsByCount;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStatisticsByType;

  public StatisticsDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column order in createQuery fixes the bind indexes below: 1 through 6 are the
    // descriptive fields and 7 is id.
    this.__insertionAdapterOfStatisticsData = new EntityInsertionAdapter<StatisticsData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StatisticsData` (`screenType`,`actionType`,`data`,`deviceId`,`srcType`,`os`,`id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsData value) {
        // A null String is bound as SQL NULL rather than passed to bindString, so each of the
        // seven fields may be null and is stored as NULL.
        if (value.getScreenType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getScreenType());
        }

        if (value.getActionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActionType());
        }

        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }

        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }

        if (value.getSrcType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSrcType());
        }

        if (value.getOs() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOs());
        }

        // id is bound last because it is the last column listed in the INSERT.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }
      }
    };
    this.__deletionAdapterOfStatisticsData = new EntityDeletionOrUpdateAdapter<StatisticsData>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed object matters; its other fields are ignored when deleting.
        return "DELETE FROM `StatisticsData` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsData value) {
        // A null id binds NULL, and `id = NULL` is never true in SQL, so an object without an id
        // deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfStatisticsData = new EntityDeletionOrUpdateAdapter<StatisticsData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw out of handle, which skips
        // setTransactionSuccessful in update and rolls the transaction back.
        return "UPDATE OR ABORT `StatisticsData` SET `screenType` = ?,`actionType` = ?,`data` = ?,`deviceId` = ?,`srcType` = ?,`os` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatisticsData value) {
        if (value.getScreenType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getScreenType());
        }

        if (value.getActionType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getActionType());
        }

        if (value.getData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getData());
        }

        if (value.getDeviceId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceId());
        }

        if (value.getSrcType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSrcType());
        }

        if (value.getOs() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOs());
        }

        // Index 7 supplies the new id value and index 8 selects the row in the WHERE clause; both
        // come from the same getter, so an update rewrites the other six columns but never moves a
        // row to a different id.
        if (value.getId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getId());
        }

        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getId());
        }
      }
    };
    // Takes no arguments and clears every row of the table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM StatisticsData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStatisticsByCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The subquery picks the first N ids in ascending order; ids are bound as strings, so if
        // the column holds text the order is lexicographic and "10" sorts before "9".
        String _query = "DELETE FROM StatisticsData where id  IN (SELECT id from StatisticsData ORDER BY id LIMIT?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStatisticsByType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Rows match on exact actionType; a null argument binds NULL, which matches no row because
        // `= NULL` is never true.
        String _query = "DELETE FROM StatisticsData WHERE actionType = ?";
        return _query;
      }
    };
  }

  /**
   * Returns the SQLite rowid of the inserted row, not the String id field of the object.
   */
  @Override
  public long insert(final StatisticsData obj) {
    // Rejects this blocking call when it is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfStatisticsData.insertAndReturnId(obj);
      // Marked successful only after the insert returns; if insertAndReturnId throws,
      // endTransaction in finally rolls the write back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Every object goes in under one transaction, so if any insert throws, none of the list is kept;
   * an empty list commits no change.
   */
  @Override
  public void insertAll(final List<? extends StatisticsData> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStatisticsData.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handle reports how many rows were removed, but that count is dropped here, so a missing id
   * passes silently.
   */
  @Override
  public void delete(final StatisticsData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfStatisticsData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * If no row has the object's id, nothing changes and no error is raised.
   */
  @Override
  public void update(final StatisticsData obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfStatisticsData.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally, after
    // endTransaction, so the pooled instance can be reused by the next call even when execution
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Removes up to numberToDelete rows with the lowest ids. With 5 rows, 3 removes 3 and 10 removes
   * all 5, and 0 removes none. A negative value means no limit to SQLite, so it removes every row.
   */
  @Override
  public void deleteStatisticsByCount(final int numberToDelete) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatisticsByCount.acquire();
    int _argIndex = 1;
    // The count is bound to the statement's single placeholder before the transaction opens; the
    // same acquired instance then runs and is released.
    _stmt.bindLong(_argIndex, numberToDelete);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStatisticsByCount.release(_stmt);
    }
  }

  @Override
  public void deleteStatisticsByType(final String actionType) {
    // Same acquire, bind, transaction and release order as deleteStatisticsByCount, with one
    // String argument instead of a count.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStatisticsByType.acquire();
    int _argIndex = 1;
    if (actionType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, actionType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteStatisticsByType.release(_stmt);
    }
  }

  @Override
  public LiveData<List<StatisticsData>> getAllStatisticsData() {
    final String _sql = "SELECT * FROM StatisticsData";
    // The query is acquired once and reused for every re-run; it is returned to the pool only in
    // finalize, when the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"StatisticsData"}, false, new Callable<List<StatisticsData>>() {
      @Override
      public List<StatisticsData> call() throws Exception {
        // Runs the query without first copying the cursor into memory and without a cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run, so the mapping does not depend on
          // the column order of SELECT *; a missing column throws.
          final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfSrcType = CursorUtil.getColumnIndexOrThrow(_cursor, "srcType");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count; an empty table yields an empty list, never null.
          final List<StatisticsData> _result = new ArrayList<StatisticsData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StatisticsData _item;
            _item = new StatisticsData();
            final String _tmpScreenType;
            // getString returns null for a NULL column, so fields stored as NULL come back as null
            // on the object.
            _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
            _item.setScreenType(_tmpScreenType);
            final String _tmpActionType;
            _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
            _item.setActionType(_tmpActionType);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            _item.setData(_tmpData);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpSrcType;
            _tmpSrcType = _cursor.getString(_cursorIndexOfSrcType);
            _item.setSrcType(_tmpSrcType);
            final String _tmpOs;
            _tmpOs = _cursor.getString(_cursorIndexOfOs);
            _item.setOs(_tmpOs);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query only when this callable is collected, because the LiveData may re-run
      // it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<StatisticsData>> getAllStatisticsDataFlow() {
    final String _sql = "SELECT * FROM StatisticsData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"StatisticsData"}, new Callable<List<StatisticsData>>() {
      @Override
      public List<StatisticsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfSrcType = CursorUtil.getColumnIndexOrThrow(_cursor, "srcType");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<StatisticsData> _result = new ArrayList<StatisticsData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StatisticsData _item;
            _item = new StatisticsData();
            final String _tmpScreenType;
            _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
            _item.setScreenType(_tmpScreenType);
            final String _tmpActionType;
            _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
            _item.setActionType(_tmpActionType);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            _item.setData(_tmpData);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpSrcType;
            _tmpSrcType = _cursor.getString(_cursorIndexOfSrcType);
            _item.setSrcType(_tmpSrcType);
            final String _tmpOs;
            _tmpOs = _cursor.getString(_cursorIndexOfOs);
            _item.setOs(_tmpOs);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<StatisticsData>> loadStatisticsByCount(final int numberToLoad) {
    // Uses the same ordering as the subquery in deleteStatisticsByCount, so loading N rows and
    // then deleting N addresses the same rows when nothing is written in between.
    final String _sql = "SELECT * FROM StatisticsData ORDER BY id LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, numberToLoad);
    return __db.getInvalidationTracker().createLiveData(new String[] {"StatisticsData"}, false, new Callable<List<StatisticsData>>() {
      @Override
      public List<StatisticsData> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
          final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
          final int _cursorIndexOfSrcType = CursorUtil.getColumnIndexOrThrow(_cursor, "srcType");
          final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<StatisticsData> _result = new ArrayList<StatisticsData>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StatisticsData _item;
            _item = new StatisticsData();
            final String _tmpScreenType;
            _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
            _item.setScreenType(_tmpScreenType);
            final String _tmpActionType;
            _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
            _item.setActionType(_tmpActionType);
            final String _tmpData;
            _tmpData = _cursor.getString(_cursorIndexOfData);
            _item.setData(_tmpData);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpSrcType;
            _tmpSrcType = _cursor.getString(_cursorIndexOfSrcType);
            _item.setSrcType(_tmpSrcType);
            final String _tmpOs;
            _tmpOs = _cursor.getString(_cursorIndexOfOs);
            _item.setOs(_tmpOs);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<StatisticsData> loadStatisticsByCounts(final int numberToLoad) {
    final String _sql = "SELECT * FROM StatisticsData ORDER BY id LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, numberToLoad);
    // Checked after binding but before the query runs, so a call from inside a suspending
    // transaction throws before touching the cursor.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSrcType = CursorUtil.getColumnIndexOrThrow(_cursor, "srcType");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<StatisticsData> _result = new ArrayList<StatisticsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatisticsData _item;
        _item = new StatisticsData();
        final String _tmpScreenType;
        _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
        _item.setScreenType(_tmpScreenType);
        final String _tmpActionType;
        _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        _item.setActionType(_tmpActionType);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpSrcType;
        _tmpSrcType = _cursor.getString(_cursorIndexOfSrcType);
        _item.setSrcType(_tmpSrcType);
        final String _tmpOs;
        _tmpOs = _cursor.getString(_cursorIndexOfOs);
        _item.setOs(_tmpOs);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Unlike the observable reads, the query is released together with the cursor in finally,
      // since it never runs again.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<StatisticsData> getAllStatisticsDataList() {
    final String _sql = "SELECT * FROM StatisticsData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScreenType = CursorUtil.getColumnIndexOrThrow(_cursor, "screenType");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfSrcType = CursorUtil.getColumnIndexOrThrow(_cursor, "srcType");
      final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "os");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<StatisticsData> _result = new ArrayList<StatisticsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final StatisticsData _item;
        _item = new StatisticsData();
        final String _tmpScreenType;
        _tmpScreenType = _cursor.getString(_cursorIndexOfScreenType);
        _item.setScreenType(_tmpScreenType);
        final String _tmpActionType;
        _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        _item.setActionType(_tmpActionType);
        final String _tmpData;
        _tmpData = _cursor.getString(_cursorIndexOfData);
        _item.setData(_tmpData);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpSrcType;
        _tmpSrcType = _cursor.getString(_cursorIndexOfSrcType);
        _item.setSrcType(_tmpSrcType);
        final String _tmpOs;
        _tmpOs = _cursor.getString(_cursorIndexOfOs);
        _item.setOs(_tmpOs);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteStatisticsByTypes(final String[] actionTypes) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM StatisticsData WHERE actionType IN (");
    final int _inputSize = actionTypes.length;
    // Appends one placeholder per element. For {"a","b","c"} the SQL becomes `IN (?,?,?)`; an
    // empty array gives `IN ()`, which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on each call rather than shared, because the number of
    // placeholders changes with the array length.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : actionTypes) {
      // A null element binds NULL, which never matches through IN, so null entries delete nothing
      // while the others still apply.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      // The index advances once per element, so bind positions follow array order starting at 1.
      _argIndex ++;
    }
    // The delete runs in its own transaction, so a failure leaves all matching rows in place.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
