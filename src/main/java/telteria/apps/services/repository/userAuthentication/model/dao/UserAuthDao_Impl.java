/*
 * Stores and reads UserAuthenticationResponse records in the p_user table through Room. The
 * constructor builds one statement holder each for insert, delete, update and delete-all on the
 * shared RoomDatabase. Each write method runs its statement inside a transaction that commits only
 * if the statement finishes. getUser reads at most one row and rebuilds the response from its
 * tokens and id.
 */
package telteria.apps.services.repository.userAuthentication.model.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import telteria.apps.services.repository.userAuthentication.model.reponse.UserAuthenticationResponse;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserAuthDao_Impl implements UserAuthDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserAuthenticationResponse> __insertionAdapterOfUserAuthenticationResponse;

  private final EntityDeletionOrUpdateAdapter<UserAuthenticationResponse> __deletionAdapterOfUserAuthenticationResponse;

  private final EntityDeletionOrUpdateAdapter<UserAuthenticationResponse> __updateAdapterOfUserAuthenticationResponse;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UserAuthDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserAuthenticationResponse = new EntityInsertionAdapter<UserAuthenticationResponse>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row that clashes on a constraint instead of failing. nullif
        // turns an id of 0 into NULL, so an object whose id is still 0 is stored without a real
        // key value.
        return "INSERT OR REPLACE INTO `p_user` (`accessToken`,`refreshToken`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAuthenticationResponse value) {
        if (value.getAccessToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefreshToken());
        }
        stmt.bindLong(3, value.getId());
      }
    };
    this.__deletionAdapterOfUserAuthenticationResponse = new EntityDeletionOrUpdateAdapter<UserAuthenticationResponse>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `p_user` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAuthenticationResponse value) {
        // Rows are matched by id alone, so the token values of the passed object play no part in
        // which row is removed.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfUserAuthenticationResponse = new EntityDeletionOrUpdateAdapter<UserAuthenticationResponse>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT stops this statement and undoes its changes if a constraint is broken.
        return "UPDATE OR ABORT `p_user` SET `accessToken` = ?,`refreshToken` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserAuthenticationResponse value) {
        if (value.getAccessToken() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAccessToken());
        }
        if (value.getRefreshToken() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefreshToken());
        }
        stmt.bindLong(3, value.getId());
        // The same id fills both SET and WHERE, so update only rewrites the tokens of the matching
        // row and never moves it to a new id. An id that matches no row changes nothing.
        stmt.bindLong(4, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM p_user";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserAuthenticationResponse obj) {
    // Room's guard against running this blocking call inside a suspending transaction. Every
    // public method repeats it first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfUserAuthenticationResponse.insertAndReturnId(obj);
      // Only marking success before endTransaction commits. If the insert throws, this line is
      // skipped and endTransaction in finally rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<? extends UserAuthenticationResponse> objects) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All objects share one transaction, so a failure on any element also undoes the ones
      // already inserted.
      __insertionAdapterOfUserAuthenticationResponse.insert(objects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserAuthenticationResponse obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of affected rows from handle is dropped, so deleting a missing row passes
      // silently.
      __deletionAdapterOfUserAuthenticationResponse.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UserAuthenticationResponse obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUserAuthenticationResponse.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and given back in finally after
    // endTransaction, so it is returned whether the delete succeeds or throws.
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

  @Override
  public UserAuthenticationResponse getUser() {
    // There is no ORDER BY, so if several rows exist, which one LIMIT 1 returns is not fixed.
    final String _sql = "SELECT * FROM p_user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a table lacking any of the three throws here instead of
      // misreading data.
      final int _cursorIndexOfAccessToken = CursorUtil.getColumnIndexOrThrow(_cursor, "accessToken");
      final int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final UserAuthenticationResponse _result;
      if(_cursor.moveToFirst()) {
        final String _tmpAccessToken;
        _tmpAccessToken = _cursor.getString(_cursorIndexOfAccessToken);
        final String _tmpRefreshToken;
        _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
        // The constructor takes only the two tokens, so the id is set afterwards from its own
        // column.
        _result = new UserAuthenticationResponse(_tmpAccessToken,_tmpRefreshToken);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        // An empty table gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are freed here, even when reading a column throws.
      _statement.release();
    }
  }
}
