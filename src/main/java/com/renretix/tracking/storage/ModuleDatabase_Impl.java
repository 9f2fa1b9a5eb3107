package com.renretix.tracking.storage;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.renretix.tracking.storage.dao.ExternalPropertyDao;
import com.renretix.tracking.storage.dao.ExternalPropertyDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Room implementation of the tracking ModuleDatabase (one table, external_property), written by
 * the pattern of the logger module's ModuleDatabase_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ModuleDatabase_Impl extends ModuleDatabase {
    private volatile ExternalPropertyDao _externalPropertyDao;

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            writableDatabase.execSQL("DELETE FROM `external_property`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "external_property");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `external_property` (`property` TEXT NOT NULL, `value` TEXT, `owner` TEXT NOT NULL, PRIMARY KEY(`property`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f1c0c3e9a7b4d2e8c6a1b0f3d2e4a51')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `external_property`");
                if (ModuleDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : ModuleDatabase_Impl.this.mCallbacks) {
                        callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (ModuleDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : ModuleDatabase_Impl.this.mCallbacks) {
                        callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                ModuleDatabase_Impl.this.mDatabase = _db;
                ModuleDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (ModuleDatabase_Impl.this.mCallbacks != null) {
                    for (RoomDatabase.Callback callback : ModuleDatabase_Impl.this.mCallbacks) {
                        callback.onOpen(_db);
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
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
                columns.put("property", new TableInfo.Column("property", "TEXT", true, 1, null, 1));
                columns.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
                columns.put("owner", new TableInfo.Column("owner", "TEXT", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("external_property", columns, new HashSet<>(0), new HashSet<>(0));
                TableInfo read = TableInfo.read(_db, "external_property");
                if (!tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "external_property(com.renretix.tracking.storage.entity.ExternalPropertyEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "5f1c0c3e9a7b4d2e8c6a1b0f3d2e4a51", "0b9e2d7c4a1f6e3d8c5b2a9f7e4d1c60");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name).callback(roomOpenHelper);
        return configuration.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    public ExternalPropertyDao externalPropertyDao() {
        if (_externalPropertyDao != null) {
            return _externalPropertyDao;
        }
        synchronized (this) {
            if (_externalPropertyDao == null) {
                _externalPropertyDao = new ExternalPropertyDao_Impl(this);
            }
            return _externalPropertyDao;
        }
    }
}
