/*
 * Keeps the list of vertical entries in table_vertical through three operations: a bulk insert
 * that replaces on conflict, a blocking delete of every row, and a live query that emits the whole
 * table. The insert binds each VerticalEntity's nine fields in column order and turns gender into
 * a number with VerticalConverter.toInteger; reads reverse this with toGender. getVerticals is
 * tied to table_vertical by name, so writes from insert or clearData make it re-run the query and
 * emit a fresh list.
 */
package com.renretix.servicecore.internal.dao.clients;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renretix.models.models.db.vertical.VerticalConverter;
import com.renretix.models.models.db.vertical.VerticalEntity;
import com.renretix.models.models.db.vertical.VerticalGender;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class VerticalDao_Impl implements VerticalDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<VerticalEntity> __insertionAdapterOfVerticalEntity;
    /**
     * One reusable prepared statement for clearData, handed out by acquire and returned by
     * release.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearData;

    public VerticalDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVerticalEntity = new EntityInsertionAdapter<VerticalEntity>(__db) {
            public String createQuery() {
                // OR REPLACE deletes any row that conflicts with the new one on a unique key, such
                // as the same id, and writes the new row in its place. Re-inserting a list
                // therefore refreshes existing entries instead of failing.
                return "INSERT OR REPLACE INTO `table_vertical` (`id`,`position`,`icon`,`name`,`gender`,`image`,`businessType`,`plural`,`singular`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, VerticalEntity value) {
                // The id is bound as given, with no special handling for 0, unlike the text fields
                // below, which may be NULL.
                stmt.bindLong(1, (long)value.getId());
                if (value.getPosition() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getPosition());
                }

                if (value.getIcon() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIcon());
                }

                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }

                // Gender is stored as the Integer that VerticalConverter.toInteger returns; a null
                // result is stored as SQL NULL.
                Integer _tmp = VerticalConverter.toInteger(value.getGender());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindLong(5, (long)_tmp);
                }

                if (value.getImage() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getImage());
                }

                if (value.getBusinessType() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getBusinessType());
                }

                if (value.getPlural() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPlural());
                }

                if (value.getSingular() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getSingular());
                }

            }
        };
        this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                String query = "DELETE FROM table_vertical";
                return query;
            }
        };
    }

    /**
     * The whole list is written in one transaction, so if any row fails, none of them remain. Work
     * starts only on subscription and repeats on each one.
     */
    public Completable insert(List<VerticalEntity> verticals) {
        return Completable.fromCallable(new Callable() {
            public Void call() throws Exception {
                VerticalDao_Impl.this.__db.beginTransaction();

                try {
                    VerticalDao_Impl.this.__insertionAdapterOfVerticalEntity.insert(verticals);
                    VerticalDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    VerticalDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    /**
     * Deletes every row of table_vertical; it runs on the calling thread rather than through Rx,
     * so the caller chooses the thread.
     */
    public void clearData() {
        // Checks that no suspending transaction is active before the blocking delete starts.
        this.__db.assertNotSuspendingTransaction();
        // The shared statement is taken before the transaction and handed back in the finally
        // block after the transaction ends, so it is released even when the delete throws.
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearData.acquire();
        this.__db.beginTransaction();

        try {
            // Executes the delete; the returned row count is not used.
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearData.release(_stmt);
        }

    }

    /**
     * Emits the full table, in no order set by the query, on subscription and again after
     * table_vertical changes; an empty table yields an empty list.
     */
    public Observable<List<VerticalEntity>> getVerticals() {
        final String _sql = "SELECT * FROM table_vertical";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false marks the query as not needing its own transaction; the table-name array is what
        // ties re-emission to writes on table_vertical.
        return RxRoom.createObservable(this.__db, false, new String[]{"table_vertical"}, new Callable<List<VerticalEntity>>() {
            protected void finalize() {
                // The pooled query is released only when this callable is garbage collected,
                // because it is re-run on every change.
                _statement.release();
            }

            public List<VerticalEntity> call() throws Exception {
                // Each emission opens a new cursor and closes it in the finally block.
                Cursor cursor = DBUtil.query(VerticalDao_Impl.this.__db, _statement, false, null);

                List<VerticalEntity> _output;
                try {
                    // Index lookups throw if a column is missing, so the table schema and the
                    // entity must stay in step.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(cursor, "icon");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
                    int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                    int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(cursor, "businessType");
                    int _cursorIndexOfPlural = CursorUtil.getColumnIndexOrThrow(cursor, "plural");
                    int _cursorIndexOfSingular = CursorUtil.getColumnIndexOrThrow(cursor, "singular");
                    // Sized to the row count so the list does not grow while it fills.
                    List<VerticalEntity> _result = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        // id is read as a plain int; each text column below is null-checked first
                        // so that a NULL stays null rather than being read as a string.
                        int _tmpId = cursor.getInt(_cursorIndexOfId);
                        String _tmpPosition;
                        if (cursor.isNull(_cursorIndexOfPosition)) {
                            _tmpPosition = null;
                        } else {
                            _tmpPosition = cursor.getString(_cursorIndexOfPosition);
                        }

                        String _tmpIcon;
                        if (cursor.isNull(_cursorIndexOfIcon)) {
                            _tmpIcon = null;
                        } else {
                            _tmpIcon = cursor.getString(_cursorIndexOfIcon);
                        }

                        String _tmpName;
                        if (cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = cursor.getString(_cursorIndexOfName);
                        }

                        // A NULL gender is passed to toGender as null rather than 0, keeping it
                        // distinct from a stored 0.
                        VerticalGender _tmpGender = VerticalConverter.toGender(cursor.isNull(_cursorIndexOfGender) ? null : cursor.getInt(_cursorIndexOfGender));
                        String _tmpImage;
                        if (cursor.isNull(_cursorIndexOfImage)) {
                            _tmpImage = null;
                        } else {
                            _tmpImage = cursor.getString(_cursorIndexOfImage);
                        }

                        String _tmpBusinessType;
                        if (cursor.isNull(_cursorIndexOfBusinessType)) {
                            _tmpBusinessType = null;
                        } else {
                            _tmpBusinessType = cursor.getString(_cursorIndexOfBusinessType);
                        }

                        String _tmpPlural;
                        if (cursor.isNull(_cursorIndexOfPlural)) {
                            _tmpPlural = null;
                        } else {
                            _tmpPlural = cursor.getString(_cursorIndexOfPlural);
                        }

                        String _tmpSingular;
                        if (cursor.isNull(_cursorIndexOfSingular)) {
                            _tmpSingular = null;
                        } else {
                            _tmpSingular = cursor.getString(_cursorIndexOfSingular);
                        }

                        // All nine values go into the constructor in the same order as the insert
                        // columns.
                        VerticalEntity _item = new VerticalEntity(_tmpId, _tmpPosition, _tmpIcon, _tmpName, _tmpGender, _tmpImage, _tmpBusinessType, _tmpPlural, _tmpSingular);
                        _result.add(_item);
                    }

                    _output = _result;
                } finally {
                    cursor.close();
                }

                return _output;
            }
        });
    }

    /**
     * Reports no converters that must be supplied from outside; VerticalConverter is called here
     * through its static methods.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
