/*
 * Supplies the concrete Room database for statistics. createOpenHelper wraps a RoomOpenHelper
 * whose delegate creates, drops and validates the two tables and forwards lifecycle events to
 * registered callbacks, and the factory from the configuration builds the SQLite helper around it.
 * createInvalidationTracker registers the same two tables for change notification. clearAllTables
 * empties both tables in one transaction, and roomStatisticsDao lazily builds one shared DAO over
 * this database.
 */
package telteria.apps.services.statistics.roomDatabase;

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

/**
 * Room database over two tables, StatisticsData and UIStatisticsData, at schema version 17. Adding
 * a column or table means changing the CREATE statements, the validation maps and the invalidation
 * tracker's table list together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class StatisticsRoomDatabase_Impl extends StatisticsRoomDatabase {
    // Read without locking on the fast path, so it is volatile: a thread that sees a non-null
    // value also sees a fully constructed DAO.
    private volatile StatisticsDataDao _statisticsDataDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 17 is the schema version. The first hash passed after the delegate must equal the
        // identity_hash that createAllTables writes into room_master_table, or the open is treated
        // as a schema mismatch.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(17) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // id is a TEXT primary key, NOT NULL and without autoincrement, so each row's key
                // must be supplied; the six other columns accept NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StatisticsData` (`screenType` TEXT, `actionType` TEXT, `data` TEXT, `deviceId` TEXT, `srcType` TEXT, `os` TEXT, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Here SQLite assigns id, and with AUTOINCREMENT it never reuses a value from a
                // deleted row, so ids only grow.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `UIStatisticsData` (`screenType` TEXT, `actionType` TEXT, `data` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps exactly one row in room_master_table even
                // if this runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '01f5877326dcf7540a01d42b780e9d53')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Only the two entity tables are dropped and room_master_table stays. Callbacks
                // learn of the destructive migration after the drops, in list order.
                _db.execSQL("DROP TABLE IF EXISTS `StatisticsData`");
                _db.execSQL("DROP TABLE IF EXISTS `UIStatisticsData`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // A null mCallbacks means no callbacks were registered; otherwise each one's
                // onCreate runs in list order.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set first because the invalidation tracker and the callbacks that
                // follow work against the open database.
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
                // Each Column gives the name, type, notNull flag, primary key position, default
                // and origin. For example, id is TEXT with notNull true at position 1, while
                // screenType is nullable at position 0, meaning outside the key.
                final HashMap<String, TableInfo.Column> _columnsStatisticsData = new HashMap<String, TableInfo.Column>(7);
                _columnsStatisticsData.put("screenType", new TableInfo.Column("screenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStatisticsData.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStatisticsData.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStatisticsData.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStatisticsData.put("srcType", new TableInfo.Column("srcType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStatisticsData.put("os", new TableInfo.Column("os", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStatisticsData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStatisticsData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStatisticsData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStatisticsData = new TableInfo("StatisticsData", _columnsStatisticsData, _foreignKeysStatisticsData, _indicesStatisticsData);
                // TableInfo.read builds the same description from the live database, and equals
                // compares columns, foreign keys and indices. On a mismatch the method returns at
                // once with both descriptions in the message, so the second table is checked only
                // if the first matches.
                final TableInfo _existingStatisticsData = TableInfo.read(_db, "StatisticsData");
                if (!_infoStatisticsData.equals(_existingStatisticsData)) {
                    return new RoomOpenHelper.ValidationResult(false, "StatisticsData(telteria.apps.services.statistics.models.StatisticsData).\n"
                            + " Expected:\n" + _infoStatisticsData + "\n"
                            + " Found:\n" + _existingStatisticsData);
                }
                final HashMap<String, TableInfo.Column> _columnsUIStatisticsData = new HashMap<String, TableInfo.Column>(4);
                _columnsUIStatisticsData.put("screenType", new TableInfo.Column("screenType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUIStatisticsData.put("actionType", new TableInfo.Column("actionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUIStatisticsData.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Unlike StatisticsData, the key here is INTEGER, the type SQLite requires for an
                // AUTOINCREMENT column.
                _columnsUIStatisticsData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUIStatisticsData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUIStatisticsData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUIStatisticsData = new TableInfo("UIStatisticsData", _columnsUIStatisticsData, _foreignKeysUIStatisticsData, _indicesUIStatisticsData);
                final TableInfo _existingUIStatisticsData = TableInfo.read(_db, "UIStatisticsData");
                if (!_infoUIStatisticsData.equals(_existingUIStatisticsData)) {
                    return new RoomOpenHelper.ValidationResult(false, "UIStatisticsData(telteria.apps.services.statistics.models.UIStatisticsData).\n"
                            + " Expected:\n" + _infoUIStatisticsData + "\n"
                            + " Found:\n" + _existingUIStatisticsData);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "01f5877326dcf7540a01d42b780e9d53", "83bd4e1b536b7d47032c6120025b103b");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration picks the concrete SQLite helper; this method
        // supplies only the name and the callback.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views exist in this schema, so both maps are empty and only
        // the two named tables are tracked.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StatisticsData","UIStatisticsData");
    }

    @Override
    public void clearAllTables() {
        // Refuses to run on the main thread, since the deletes and VACUUM below do blocking disk
        // work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs share one transaction, so a failure in the second leaves the first
            // undone.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `StatisticsData`");
            _db.execSQL("DELETE FROM `UIStatisticsData`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful ran; the cleanup after it
            // runs on success and on failure alike.
            super.endTransaction();
            // A full WAL checkpoint writes the logged pages into the main file before VACUUM
            // compacts it; the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the step is skipped while a caller's
            // outer transaction is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public StatisticsDataDao roomStatisticsDao() {
        if (_statisticsDataDao != null) {
            return _statisticsDataDao;
        } else {
            synchronized(this) {
                // Checked again under the lock so that two threads that both saw null create only
                // one DAO.
                if(_statisticsDataDao == null) {
                    _statisticsDataDao = new StatisticsDataDao_Impl(this);
                }
                return _statisticsDataDao;
            }
        }
    }
}
