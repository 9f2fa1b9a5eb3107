/*
 * Defines the concrete Room database behind ModuleDatabase, holding five log tables: requests,
 * exceptions, fwf entries, tracking entries and performance traces. createOpenHelper builds a
 * RoomOpenHelper whose delegate creates, drops and checks those tables, and binds it to the
 * configured file name through the configuration's open-helper factory. Once the database opens,
 * onOpen stores the handle in mDatabase, starts the invalidation tracker over the same five
 * tables, and notifies any registered callbacks. The DAO getters each build one DAO on first use
 * and then return that same instance. clearAllTables empties all five tables in one transaction
 * and then compacts the file.
 */
package com.renretix.logger.businesslogic.storage;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.renretix.logger.businesslogic.storage.dao.EventDataExceptionDao;
import com.renretix.logger.businesslogic.storage.dao.EventDataExceptionDao_Impl;
import com.renretix.logger.businesslogic.storage.dao.EventDataFwfDao;
import com.renretix.logger.businesslogic.storage.dao.EventDataFwfDao_Impl;
import com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceDao;
import com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceDao_Impl;
import com.renretix.logger.businesslogic.storage.dao.EventDataRequestDao;
import com.renretix.logger.businesslogic.storage.dao.EventDataRequestDao_Impl;
import com.renretix.logger.businesslogic.storage.dao.EventDataTrackingDao;
import com.renretix.logger.businesslogic.storage.dao.EventDataTrackingDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@Instrumented
public final class ModuleDatabase_Impl extends ModuleDatabase {
    /**
     * Each DAO field stays null until its getter first runs; volatile lets the unlocked fast path
     * in the getters see a DAO that another thread built inside the lock.
     */
    private volatile EventDataExceptionDao _eventDataExceptionDao;
    private volatile EventDataFwfDao _eventDataFwfDao;
    private volatile EventDataPerformanceTraceDao _eventDataPerformanceTraceDao;
    private volatile EventDataRequestDao _eventDataRequestDao;
    private volatile EventDataTrackingDao _eventDataTrackingDao;

    /**
     * Deletes every row from the five log tables but keeps the tables, so the schema and
     * room_master_table stay as they are; later inserts reuse the tables at once.
     */
    @Override
    public void clearAllTables() {
        // Fails on the main thread before any SQL runs, since deleting and vacuuming a whole file
        // can block for a long time.
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        // The deletes run in one transaction, so either all five tables are emptied or, if one
        // DELETE throws, none of them are.
        try {
            beginTransaction();
            // Each statement runs either directly on the SupportSQLiteDatabase or, when the object
            // is a platform SQLiteDatabase, through the SQLiteInstrumentation helper; every SQL
            // call in this file uses the same two-way pattern.
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `event_data_request`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `event_data_request`");
            }
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `event_data_exception`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `event_data_exception`");
            }
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `event_data_fwf`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `event_data_fwf`");
            }
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `event_data_tracking`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `event_data_tracking`");
            }
            if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                writableDatabase.execSQL("DELETE FROM `event_data_performance_trace`");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "DELETE FROM `event_data_performance_trace`");
            }
            // Only this mark makes the deletes commit; if any DELETE above throws, it is skipped
            // and endTransaction rolls all of them back.
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the deletes succeeded, so the transaction opened by
            // beginTransaction is always closed, and the cleanup below runs on both paths.
            super.endTransaction();
            // A FULL checkpoint copies the write-ahead log back into the main file; the returned
            // cursor is closed at once because only the side effect is wanted.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so when the caller is still inside an
            // outer transaction the compaction is skipped and only the deletes and checkpoint take
            // effect.
            if (!writableDatabase.inTransaction()) {
                if (!((Object) writableDatabase instanceof SQLiteDatabase)) {
                    writableDatabase.execSQL("VACUUM");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) writableDatabase, "VACUUM");
                }
            }
        }
    }

    /**
     * Passes two empty maps because no table has a shadow table and no view is declared; the five
     * names listed are the tables whose changes the tracker reports to observers.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "event_data_request", "event_data_exception", "event_data_fwf", "event_data_tracking", "event_data_performance_trace");
    }

    /**
     * The returned helper opens the database named in the configuration and, through the
     * RoomOpenHelper callback, runs create, migrate, validate and open steps against it.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate's 11 is the schema version; when a stored database has another version,
        // RoomOpenHelper runs migrations or, where allowed, the destructive dropAllTables then
        // createAllTables path.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(11) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase _db) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // Every event table repeats the same tail of columns, id as an autoincrement
                    // primary key plus name, date, module and session; only the leading columns
                    // differ between tables.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `event_data_request` (`type` TEXT, `code` INTEGER NOT NULL, `requestHeaders` TEXT, `responseHeaders` TEXT, `request` TEXT, `bodyRequest` TEXT, `bodyResponse` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER, `module` TEXT, `session` TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `event_data_request` (`type` TEXT, `code` INTEGER NOT NULL, `requestHeaders` TEXT, `responseHeaders` TEXT, `request` TEXT, `bodyRequest` TEXT, `bodyResponse` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER, `module` TEXT, `session` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `event_data_exception` (`type` TEXT, `exception` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER, `module` TEXT, `session` TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `event_data_exception` (`type` TEXT, `exception` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER, `module` TEXT, `session` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `event_data_fwf` (`defaultValue` INTEGER, `variation` TEXT, `variationObject` TEXT, `isEnabled` INTEGER, `isAbTest` INTEGER, `properties` TEXT, `trackResponse` INTEGER, `forceRequest` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER, `module` TEXT, `session` TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `event_data_fwf` (`defaultValue` INTEGER, `variation` TEXT, `variationObject` TEXT, `isEnabled` INTEGER, `isAbTest` INTEGER, `properties` TEXT, `trackResponse` INTEGER, `forceRequest` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER, `module` TEXT, `session` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `event_data_tracking` (`data` TEXT, `valid` INTEGER, `missing_params` TEXT, `invalid_params` TEXT, `valid_params` TEXT, `not_validated_params` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER, `module` TEXT, `session` TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `event_data_tracking` (`data` TEXT, `valid` INTEGER, `missing_params` TEXT, `invalid_params` TEXT, `valid_params` TEXT, `not_validated_params` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER, `module` TEXT, `session` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `event_data_performance_trace` (`time` INTEGER, `attributes` TEXT, `metrics` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER, `module` TEXT, `session` TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `event_data_performance_trace` (`time` INTEGER, `attributes` TEXT, `metrics` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `date` INTEGER, `module` TEXT, `session` TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // room_master_table holds the identity hash that RoomOpenHelper reads back on
                    // later opens to tell whether the stored schema matches this code.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    // INSERT OR REPLACE with a fixed id keeps a single row, so running
                    // createAllTables again overwrites the hash instead of adding a second row;
                    // the hash equals the first hash passed to RoomOpenHelper below.
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc8bc5aeaafc74c4ed6cb1a5ed96af17')");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc8bc5aeaafc74c4ed6cb1a5ed96af17')");
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase _db) {
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `event_data_request`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `event_data_request`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `event_data_exception`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `event_data_exception`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `event_data_fwf`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `event_data_fwf`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `event_data_tracking`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `event_data_tracking`");
                }
                if (!((Object) _db instanceof SQLiteDatabase)) {
                    _db.execSQL("DROP TABLE IF EXISTS `event_data_performance_trace`");
                } else {
                    SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `event_data_performance_trace`");
                }
                // mCallbacks may be null when no callback was registered, so the loop is guarded;
                // the same guard appears in onCreate and onOpen.
                if (ModuleDatabase_Impl.this.mCallbacks != null) {
                    int size = ModuleDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ModuleDatabase_Impl.this.mCallbacks.get(i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase _db) {
                if (ModuleDatabase_Impl.this.mCallbacks != null) {
                    int size = ModuleDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ModuleDatabase_Impl.this.mCallbacks.get(i)).onCreate(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase _db) {
                // Stores the live handle first, so code reached from the tracker setup or from the
                // callbacks below sees this database in mDatabase.
                ModuleDatabase_Impl.this.mDatabase = _db;
                // The tracker is set up before callbacks run, so writes a callback makes on open
                // are already tracked for observers.
                ModuleDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ModuleDatabase_Impl.this.mCallbacks != null) {
                    int size = ModuleDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ((RoomDatabase.Callback) ModuleDatabase_Impl.this.mCallbacks.get(i)).onOpen(_db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears FTS sync triggers before migration steps change tables, so no trigger
                // fires against a table that a migration is rewriting.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The map's initial size 12 matches the twelve columns of event_data_request; each
                // later map is sized to its own table's column count the same way.
                HashMap hashMap = new HashMap(12);
                // Column arguments are name, declared type, not-null flag, primary key position (0
                // when not part of the key), default value and origin; "type" is a nullable TEXT
                // column outside the key.
                hashMap.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                // code is the only not-null column besides id in any table, matching INTEGER NOT
                // NULL in its CREATE statement, so a stored table with a nullable code would fail
                // the check.
                hashMap.put("code", new TableInfo.Column("code", "INTEGER", true, 0, null, 1));
                hashMap.put("requestHeaders", new TableInfo.Column("requestHeaders", "TEXT", false, 0, null, 1));
                hashMap.put("responseHeaders", new TableInfo.Column("responseHeaders", "TEXT", false, 0, null, 1));
                hashMap.put("request", new TableInfo.Column("request", "TEXT", false, 0, null, 1));
                hashMap.put("bodyRequest", new TableInfo.Column("bodyRequest", "TEXT", false, 0, null, 1));
                hashMap.put("bodyResponse", new TableInfo.Column("bodyResponse", "TEXT", false, 0, null, 1));
                // id has primary key position 1 and is not null, matching INTEGER PRIMARY KEY
                // AUTOINCREMENT NOT NULL; every table's id column is checked the same way.
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
                hashMap.put("module", new TableInfo.Column("module", "TEXT", false, 0, null, 1));
                hashMap.put("session", new TableInfo.Column("session", "TEXT", false, 0, null, 1));
                // Both sets stay empty because the table declares no foreign keys and no indices;
                // the stored table must also have none for the comparison to pass.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("event_data_request", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(_db, "event_data_request");
                // equals compares columns, foreign keys and indices; a mismatch here returns at
                // once, so tables checked later are not compared and the message names only this
                // one.
                if (!tableInfo.equals(read)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found shapes on separate lines, so the differing column can be read from
                    // it.
                    return new RoomOpenHelper.ValidationResult(false, "event_data_request(com.renretix.logger.businesslogic.storage.entity.EventDataRequest).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(7);
                hashMap2.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                hashMap2.put("exception", new TableInfo.Column("exception", "TEXT", false, 0, null, 1));
                hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap2.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
                hashMap2.put("module", new TableInfo.Column("module", "TEXT", false, 0, null, 1));
                hashMap2.put("session", new TableInfo.Column("session", "TEXT", false, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo tableInfo2 = new TableInfo("event_data_exception", hashMap2, hashSet3, hashSet4);
                TableInfo read2 = TableInfo.read(_db, "event_data_exception");
                if (!tableInfo2.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "event_data_exception(com.renretix.logger.businesslogic.storage.entity.EventDataException).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
                }
                // Thirteen columns: eight for fwf data, then the shared id, name, date, module and
                // session columns.
                HashMap hashMap3 = new HashMap(13);
                hashMap3.put("defaultValue", new TableInfo.Column("defaultValue", "INTEGER", false, 0, null, 1));
                hashMap3.put("variation", new TableInfo.Column("variation", "TEXT", false, 0, null, 1));
                hashMap3.put("variationObject", new TableInfo.Column("variationObject", "TEXT", false, 0, null, 1));
                hashMap3.put("isEnabled", new TableInfo.Column("isEnabled", "INTEGER", false, 0, null, 1));
                hashMap3.put("isAbTest", new TableInfo.Column("isAbTest", "INTEGER", false, 0, null, 1));
                hashMap3.put("properties", new TableInfo.Column("properties", "TEXT", false, 0, null, 1));
                hashMap3.put("trackResponse", new TableInfo.Column("trackResponse", "INTEGER", false, 0, null, 1));
                hashMap3.put("forceRequest", new TableInfo.Column("forceRequest", "INTEGER", false, 0, null, 1));
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap3.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
                hashMap3.put("module", new TableInfo.Column("module", "TEXT", false, 0, null, 1));
                hashMap3.put("session", new TableInfo.Column("session", "TEXT", false, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tableInfo3 = new TableInfo("event_data_fwf", hashMap3, hashSet5, hashSet6);
                TableInfo read3 = TableInfo.read(_db, "event_data_fwf");
                if (!tableInfo3.equals(read3)) {
                    return new RoomOpenHelper.ValidationResult(false, "event_data_fwf(com.renretix.logger.businesslogic.storage.entity.EventDataFwf).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
                }
                // Eleven columns, with snake_case names such as missing_params as stored; a rename
                // on either side makes this check fail.
                HashMap hashMap4 = new HashMap(11);
                hashMap4.put("data", new TableInfo.Column("data", "TEXT", false, 0, null, 1));
                hashMap4.put("valid", new TableInfo.Column("valid", "INTEGER", false, 0, null, 1));
                hashMap4.put("missing_params", new TableInfo.Column("missing_params", "TEXT", false, 0, null, 1));
                hashMap4.put("invalid_params", new TableInfo.Column("invalid_params", "TEXT", false, 0, null, 1));
                hashMap4.put("valid_params", new TableInfo.Column("valid_params", "TEXT", false, 0, null, 1));
                hashMap4.put("not_validated_params", new TableInfo.Column("not_validated_params", "TEXT", false, 0, null, 1));
                hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap4.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap4.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
                hashMap4.put("module", new TableInfo.Column("module", "TEXT", false, 0, null, 1));
                hashMap4.put("session", new TableInfo.Column("session", "TEXT", false, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo tableInfo4 = new TableInfo("event_data_tracking", hashMap4, hashSet7, hashSet8);
                TableInfo read4 = TableInfo.read(_db, "event_data_tracking");
                if (!tableInfo4.equals(read4)) {
                    return new RoomOpenHelper.ValidationResult(false, "event_data_tracking(com.renretix.logger.businesslogic.storage.entity.EventDataTracking).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
                }
                // Eight columns, and the last table checked; reaching its end means all five
                // tables matched.
                HashMap hashMap5 = new HashMap(8);
                hashMap5.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
                hashMap5.put("attributes", new TableInfo.Column("attributes", "TEXT", false, 0, null, 1));
                hashMap5.put("metrics", new TableInfo.Column("metrics", "TEXT", false, 0, null, 1));
                hashMap5.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap5.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                hashMap5.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
                hashMap5.put("module", new TableInfo.Column("module", "TEXT", false, 0, null, 1));
                hashMap5.put("session", new TableInfo.Column("session", "TEXT", false, 0, null, 1));
                HashSet hashSet9 = new HashSet(0);
                HashSet hashSet10 = new HashSet(0);
                TableInfo tableInfo5 = new TableInfo("event_data_performance_trace", hashMap5, hashSet9, hashSet10);
                TableInfo read5 = TableInfo.read(_db, "event_data_performance_trace");
                if (!tableInfo5.equals(read5)) {
                    return new RoomOpenHelper.ValidationResult(false, "event_data_performance_trace(com.renretix.logger.businesslogic.storage.entity.EventDataPerformanceTrace).\n Expected:\n" + tableInfo5 + "\n Found:\n" + read5);
                }
                // A passing result with no message lets RoomOpenHelper go on to open the database.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "cc8bc5aeaafc74c4ed6cb1a5ed96af17", "75d2b8c2fedf353d15c75706825125cd");
        // The helper configuration takes the context and file name from the DatabaseConfiguration
        // and uses the RoomOpenHelper as its callback, so create, upgrade and open events go
        // through the delegate above.
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name).callback(roomOpenHelper);
        // The factory in the configuration builds the final helper, so the backing SQLite
        // implementation is chosen by whoever built the configuration, not here.
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override // com.renretix.logger.businesslogic.storage.ModuleDatabase
    public EventDataExceptionDao eventDataExceptionDao() {
        EventDataExceptionDao eventDataExceptionDao;
        // Fast path without locking once the field is set; volatile makes this read see a fully
        // built DAO.
        if (this._eventDataExceptionDao != null) {
            return this._eventDataExceptionDao;
        }
        // All five getters lock on this database object, so building one DAO briefly blocks the
        // others' slow paths too.
        synchronized (this) {
            // Checked again under the lock because another thread may have built the DAO between
            // the first check and acquiring the lock; without it two instances could be made.
            if (this._eventDataExceptionDao == null) {
                this._eventDataExceptionDao = new EventDataExceptionDao_Impl(this);
            }
            eventDataExceptionDao = this._eventDataExceptionDao;
        }
        return eventDataExceptionDao;
    }

    @Override // com.renretix.logger.businesslogic.storage.ModuleDatabase
    public EventDataFwfDao eventDataFwfDao() {
        EventDataFwfDao eventDataFwfDao;
        if (this._eventDataFwfDao != null) {
            return this._eventDataFwfDao;
        }
        synchronized (this) {
            if (this._eventDataFwfDao == null) {
                this._eventDataFwfDao = new EventDataFwfDao_Impl(this);
            }
            eventDataFwfDao = this._eventDataFwfDao;
        }
        return eventDataFwfDao;
    }

    @Override // com.renretix.logger.businesslogic.storage.ModuleDatabase
    public EventDataPerformanceTraceDao eventDataPerformanceTraceDao() {
        EventDataPerformanceTraceDao eventDataPerformanceTraceDao;
        if (this._eventDataPerformanceTraceDao != null) {
            return this._eventDataPerformanceTraceDao;
        }
        synchronized (this) {
            if (this._eventDataPerformanceTraceDao == null) {
                this._eventDataPerformanceTraceDao = new EventDataPerformanceTraceDao_Impl(this);
            }
            eventDataPerformanceTraceDao = this._eventDataPerformanceTraceDao;
        }
        return eventDataPerformanceTraceDao;
    }

    @Override // com.renretix.logger.businesslogic.storage.ModuleDatabase
    public EventDataRequestDao eventDataRequestDao() {
        EventDataRequestDao eventDataRequestDao;
        if (this._eventDataRequestDao != null) {
            return this._eventDataRequestDao;
        }
        synchronized (this) {
            if (this._eventDataRequestDao == null) {
                this._eventDataRequestDao = new EventDataRequestDao_Impl(this);
            }
            eventDataRequestDao = this._eventDataRequestDao;
        }
        return eventDataRequestDao;
    }

    @Override // com.renretix.logger.businesslogic.storage.ModuleDatabase
    public EventDataTrackingDao eventDataTrackingDao() {
        EventDataTrackingDao eventDataTrackingDao;
        if (this._eventDataTrackingDao != null) {
            return this._eventDataTrackingDao;
        }
        synchronized (this) {
            if (this._eventDataTrackingDao == null) {
                this._eventDataTrackingDao = new EventDataTrackingDao_Impl(this);
            }
            eventDataTrackingDao = this._eventDataTrackingDao;
        }
        return eventDataTrackingDao;
    }
}
