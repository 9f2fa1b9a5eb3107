package com.renretix.servicecore.internal.dao.clients;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renretix.models.models.db.Configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-backed data access for the feature switches (table Configuration), written by the pattern
 * of the other DAO implementations of this package. Saving a key again replaces its row.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConfigurationDao_Impl implements ConfigurationDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Configuration> __insertionAdapterOfConfiguration;

    public ConfigurationDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConfiguration = new EntityInsertionAdapter<Configuration>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Configuration` (`key`,`value`,`version`) VALUES (?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, Configuration value) {
                if (value.getKey() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getKey());
                }
                stmt.bindLong(2, value.getValue() ? 1 : 0);
                stmt.bindLong(3, value.getVersion());
            }
        };
    }

    public List<Long> saveConfig(List<Configuration> configs) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            List<Long> _result = this.__insertionAdapterOfConfiguration.insertAndReturnIdsList(configs);
            this.__db.setTransactionSuccessful();
            return _result;
        } finally {
            this.__db.endTransaction();
        }
    }

    public List<Configuration> getConfiguration() {
        final String _sql = "SELECT * FROM Configuration";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
            int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            List<Configuration> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                _result.add(new Configuration(
                        cursor.isNull(_cursorIndexOfKey) ? null : cursor.getString(_cursorIndexOfKey),
                        cursor.getInt(_cursorIndexOfValue) != 0,
                        cursor.getInt(_cursorIndexOfVersion)));
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    /** The version of an arbitrary row; 0 when the table is empty. */
    public int getVersion() {
        final String _sql = "SELECT version FROM Configuration LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            _statement.release();
        }
    }
}
