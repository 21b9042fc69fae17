/*
 * Opens the SQLite file through RoomOpenHelper. On first open it creates p_user and
 * room_master_table, which holds the schema identity hash. On every open it checks that the p_user
 * columns still match the entity and starts invalidation tracking. clearAllTables empties p_user,
 * and roomAuthUserDao hands out one lazily built UserAuthDao_Impl for this database. saveTokens in
 * UserAuthRepository and AuthInterceptor reach the table only through that DAO.
 */
package telteria.apps.services.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import telteria.apps.services.repository.userAuthentication.model.dao.UserAuthDao;
import telteria.apps.services.repository.userAuthentication.model.dao.UserAuthDao_Impl;

/**
 * Room database over the single table p_user (UserAuthenticationResponse), at schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppRoomDatabase_Impl extends AppRoomDatabase {
  // volatile so that the double-checked locking in roomAuthUserDao gives other threads a fully
  // built DAO.
  private volatile UserAuthDao _userAuthDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version this helper expects; RoomOpenHelper compares it with the file's
    // version to decide between creating, migrating or just opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id autoincrements, so each insert after deleteAll gets a new id; both token columns are
        // NOT NULL, matching the non-null String parameters of saveTokens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `p_user` (`accessToken` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash, which RoomOpenHelper checks on open against the first
        // hash passed below to detect a schema changed without a version change.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ec33a4bb5c1bc0952a5c3d094af9fffb')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration; the stored pair is gone afterwards, so refreshToken
        // returns its "no refresh token" error.
        _db.execSQL("DROP TABLE IF EXISTS `p_user`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Set before the callbacks run so that they see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column lists name, type, not-null flag and primary key position; id is key position
        // 1, and the token columns are 0.
        final HashMap<String, TableInfo.Column> _columnsPUser = new HashMap<String, TableInfo.Column>(3);
        _columnsPUser.put("accessToken", new TableInfo.Column("accessToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPUser.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPUser = new TableInfo("p_user", _columnsPUser, _foreignKeysPUser, _indicesPUser);
        final TableInfo _existingPUser = TableInfo.read(_db, "p_user");
        // Any mismatch, such as a column added to the entity without a version change, fails
        // validation, and Room throws with this Expected/Found text.
        if (! _infoPUser.equals(_existingPUser)) {
          return new RoomOpenHelper.ValidationResult(false, "p_user(telteria.apps.services.repository.userAuthentication.model.reponse.UserAuthenticationResponse).\n"
                  + " Expected:\n" + _infoPUser + "\n"
                  + " Found:\n" + _existingPUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ec33a4bb5c1bc0952a5c3d094af9fffb", "93f9f6d8812d05b7f37ce7bd758d4fbf");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only p_user is observed, so observers are notified on changes to that table alone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "p_user");
  }

  @Override
  public void clearAllTables() {
    // Blocking work; calling it on the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `p_user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the checkpoint moves the WAL contents into the main file.
      // VACUUM is skipped while an outer transaction is still open, because SQLite refuses VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserAuthDao roomAuthUserDao() {
    // Fast path with no lock once the DAO exists; the second null check inside synchronized keeps
    // two threads from each building one.
    if (_userAuthDao != null) {
      return _userAuthDao;
    } else {
      synchronized(this) {
        if(_userAuthDao == null) {
          _userAuthDao = new UserAuthDao_Impl(this);
        }
        return _userAuthDao;
      }
    }
  }
}
