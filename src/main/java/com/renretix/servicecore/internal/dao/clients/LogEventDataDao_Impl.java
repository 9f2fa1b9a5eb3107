/*
 * Stores and reads EventData rows in one SQLite table through Room. Inserts bind all sixteen
 * fields of each object to an INSERT OR ABORT statement inside one transaction, and clearData
 * deletes every row. Four query methods return live Observable lists and differ only in the type
 * value they filter on. The writers and readers share the same three converter fields, so each
 * value is read back with the inverse of the method that wrote it. Nullable Booleans are stored as
 * 1, 0 or NULL. Any insert or clear made through Room on the eventdata table makes every
 * subscribed query run again and emit a new list.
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

import com.renretix.models.models.db.EventData;
import com.renretix.servicecore.internal.dao.converters.DateConverter;
import com.renretix.servicecore.internal.dao.converters.ListStringConverter;
import com.renretix.servicecore.internal.dao.converters.MapConverter;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Implements LogEventDataDao against the single RoomDatabase given to the constructor. Every
 * statement and query below is tied to that database, and an instance holds no row data of its own
 * between calls.
 */
public final class LogEventDataDao_Impl implements LogEventDataDao {
    /**
     * Every operation goes through this database, which supplies transactions, the reusable
     * statements and the table-change tracking that drives the Observables returned by the four
     * queries.
     */
    private final RoomDatabase __db;

    /**
     * Holds the compiled INSERT for EventData and reuses it for every row. Both insert overloads
     * feed it, and it runs one bind call per object.
     */
    private final EntityInsertionAdapter<EventData> __insertionAdapterOfEventData;

    /**
     * Turns a Date into the number stored in the date column when inserting, and turns that number
     * back into a Date in each reader. One instance per DAO means writer and reader always share
     * the same converter object.
     */
    private final DateConverter __dateConverter = new DateConverter();

    /**
     * Writes the properties map as JSON text through toJson and reads it back through toMap. The
     * same instance serves both directions.
     */
    private final MapConverter __mapConverter = new MapConverter();

    /**
     * Serves the four list columns missing, invalid, validparams and novalidated. It uses toString
     * when inserting and toList when reading.
     */
    private final ListStringConverter __listStringConverter = new ListStringConverter();

    /**
     * A single compiled DELETE kept for clearData. acquire hands it out and release returns it, so
     * repeated clears do not rebuild the statement.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearData;

    /**
     * Only hands SQL text and bind logic to Room here. Nothing executes against the database until
     * insert or clearData is called.
     */
    public LogEventDataDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEventData = new EntityInsertionAdapter<EventData>(__db) {
            // Supplies the SQL that the adapter compiles. Its sixteen placeholders are filled by
            // bind below, in the same column order.
            @Override
            public String createQuery() {
                // Under OR ABORT, a constraint clash such as a duplicate key aborts the statement
                // and Room throws, so the insert methods roll back their transaction. nullif(?, 0)
                // turns a bound id of 0 into NULL, while an id of 7 stays 7. If id is an integer
                // primary key, SQLite then assigns the next rowid itself.
                return "INSERT OR ABORT INTO `EventData` (`id`,`type`,`name`,`valid`,`date`,`properties`,`missing`,`invalid`,`validparams`,`novalidated`,`body`,`exception`,`defaultValue`,`trackResponse`,`forceRequest`,`fwfResult`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Called once per EventData. Placeholder numbers must match the column list in
            // createQuery one to one, so adding, removing or reordering a column means renumbering
            // every bind after it.
            @Override
            public void bind(SupportSQLiteStatement stmt, EventData value) {
                // The primitive id is always bound as a number. The nullif in the SQL, not this
                // line, decides whether 0 becomes NULL.
                stmt.bindLong(1, value.getId());
                // Each nullable column follows the same rule: null binds SQL NULL and anything
                // else binds the value. This keeps a missing value distinct from 0 or an empty
                // string when the row is read back.
                if (value.getType() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, value.getType());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                // Encodes a nullable Boolean as a three-state integer for the valid column: TRUE
                // becomes 1, FALSE becomes 0 and null becomes NULL.
                final Integer _tmp;
                if (value.getValid() == null) {
                    _tmp = null;
                } else {
                    _tmp = value.getValid() ? 1 : 0;
                }
                if (_tmp == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, _tmp);
                }
                // date is the only column besides id with no null branch. Whatever fromDate
                // returns is bound as a long, so placeholder 5 never receives NULL from this code.
                stmt.bindLong(5, __dateConverter.fromDate(value.getDate()));
                // The map goes out as JSON text. If toJson returns null, the column gets NULL
                // rather than a string.
                final String _tmp_1 = __mapConverter.toJson(value.getProperties());
                if (_tmp_1 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_1);
                }
                // The four list fields use the same ListStringConverter.toString at placeholders 7
                // through 10, each falling back to NULL when the converter returns null.
                final String _tmp_2 = __listStringConverter.toString(value.getMissing());
                if (_tmp_2 == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, _tmp_2);
                }
                // invalid is placeholder 8, matching the eighth column name in createQuery.
                final String _tmp_3 = __listStringConverter.toString(value.getInvalid());
                if (_tmp_3 == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, _tmp_3);
                }
                // getValidParams feeds the column spelled validparams. Column names and getter
                // names differ in case, so only the position ties them together.
                final String _tmp_4 = __listStringConverter.toString(value.getValidParams());
                if (_tmp_4 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_4);
                }
                // getNoValidated goes to the novalidated column at placeholder 10.
                final String _tmp_5 = __listStringConverter.toString(value.getNoValidated());
                if (_tmp_5 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_5);
                }
                // body and exception are plain strings bound as given at 11 and 12, with no
                // conversion.
                if (value.getBody() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getBody());
                }
                if (value.getException() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getException());
                }
                // defaultValue, trackResponse, forceRequest and fwfResult repeat the valid
                // column's 1/0/NULL encoding at placeholders 13 through 16.
                final Integer _tmp_6;
                if (value.getDefaultValue() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.getDefaultValue() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_6);
                }
                // trackResponse at 14: for example, Boolean.FALSE binds 0 and null binds NULL.
                final Integer _tmp_7;
                if (value.getTrackResponse() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = value.getTrackResponse() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_7);
                }
                // forceRequest at 15 uses the same encoding, so a reader sees false for 0 and null
                // for NULL.
                final Integer _tmp_8;
                if (value.getForceRequest() == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = value.getForceRequest() ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_8);
                }
                // fwfResult fills the sixteenth and last placeholder. A new column needs both a
                // new ? in createQuery and a new bind here with the next index.
                final Integer _tmp_9;
                if (value.getFwfResult() == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = value.getFwfResult() ? 1 : 0;
                }
                if (_tmp_9 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_9);
                }
            }
        };
        // Builds the statement used only by clearData. Its SQL has no placeholders, so nothing is
        // bound before it runs.
        this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // No WHERE clause, so every row of every type is removed. SQLite matches table
                // names without regard to case, so eventdata here and `EventData` in the insert
                // name the same table.
                final String _query = "DELETE FROM eventdata";
                return _query;
            }
        };
    }

    /**
     * Reports that no converters must be supplied from outside; the three used here are
     * constructed as fields of this class.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Nothing runs until the Completable is subscribed, and each subscription runs the whole
     * insert again, so subscribing twice attempts the insert twice. It runs on the subscribing
     * thread. Room rejects transactions on the main thread unless the database allows main-thread
     * queries, so callers normally subscribe on a background scheduler.
     */
    @Override
    public Completable insert(final EventData... events) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Opened before the try so that the finally block only ends a transaction that was
                // actually begun.
                __db.beginTransaction();
                try {
                    // Executes the adapter once per element. If row 3 of 5 throws, for example an
                    // ABORT on a key clash, the rest are not attempted.
                    __insertionAdapterOfEventData.insert(events);
                    // Marks the transaction for commit only after every row succeeded. Without
                    // this line, endTransaction would roll back even a fully successful batch.
                    __db.setTransactionSuccessful();
                    // The Completable ignores this value; the Void return only satisfies Callable.
                    return null;
                } finally {
                    // Commits if marked successful and rolls back otherwise. In the row-3 example,
                    // rows 1 and 2 are undone, and the exception still reaches the subscriber as
                    // an error.
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * List overload with the same deferred, all-or-nothing behaviour as the varargs version. An
     * empty list opens and commits a transaction that writes nothing, and the Completable still
     * completes.
     */
    @Override
    public Completable insert(final List<EventData> events) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // As in the varargs overload, the transaction groups the whole list so a failure
                // part-way leaves the table as it was.
                __db.beginTransaction();
                try {
                    // Inserts elements in the list's iteration order, binding each with the bind
                    // method above.
                    __insertionAdapterOfEventData.insert(events);
                    // Reached only if no element threw, so a partial batch is never committed.
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    // Always runs, ending the transaction with commit or rollback depending on
                    // whether the previous line was reached.
                    __db.endTransaction();
                }
            }
        });
    }

    /**
     * Runs at once on the calling thread and blocks until the delete commits, unlike the inserts,
     * which wait for a subscription.
     */
    @Override
    public void clearData() {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        // It throws if it is.
        __db.assertNotSuspendingTransaction();
        // Taken before the transaction begins so the finally block can always hand it back,
        // whatever happens afterwards.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearData.acquire();
        // Wrapping even a single DELETE in a transaction lets Room notify table observers once the
        // change commits, so the four query Observables re-run.
        __db.beginTransaction();
        try {
            // The count of deleted rows is discarded. Clearing an already empty table is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            // Ending the transaction comes before releasing, so the statement stays checked out
            // until the commit or rollback is finished.
            __db.endTransaction();
            // In finally so the shared statement is returned even when the delete throws;
            // otherwise the next clearData could not reuse it.
            __preparedStmtOfClearData.release(_stmt);
        }
    }

    /**
     * Returns a live list of rows whose type is 46. Subscribing runs the query and emits the list.
     * Each later change to eventdata through Room, such as an insert or clearData on this DAO,
     * makes it run and emit again.
     */
    @Override
    public Observable<List<EventData>> getEventData() {
        // The filter value is a literal in the SQL, so the query has no bind arguments. That is
        // why acquire below is told 0.
        final String _sql = "SELECT * FROM eventdata WHERE type=46";
        // Taken from Room's query pool once per getEventData call, not once per emission. Every
        // re-run of call() below reuses this same object.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means each run is not wrapped in a transaction. The table array is what the
        // Observable watches, so a query that read more tables would need them listed here too.
        return RxRoom.createObservable(__db, false, new String[]{"eventdata"}, new Callable<List<EventData>>() {
            @Override
            public List<EventData> call() throws Exception {
                // Opens a cursor without copying it (false) and with no cancellation signal
                // (null). The finally block closes it even if mapping a row throws.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up once per run, before the loop. A missing
                    // column name throws at once instead of yielding half-filled items.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
                    final int _cursorIndexOfMissing = CursorUtil.getColumnIndexOrThrow(_cursor, "missing");
                    final int _cursorIndexOfInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid");
                    final int _cursorIndexOfValidParams = CursorUtil.getColumnIndexOrThrow(_cursor, "validparams");
                    final int _cursorIndexOfNoValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "novalidated");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
                    final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
                    final int _cursorIndexOfTrackResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "trackResponse");
                    final int _cursorIndexOfForceRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "forceRequest");
                    final int _cursorIndexOfFwfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "fwfResult");
                    // Sized from the row count, so 200 matching rows fill the list without
                    // regrowing it. Zero matching rows give an empty list, never null.
                    final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
                    // Each pass builds one new EventData from the current row through its setters,
                    // one column at a time.
                    while(_cursor.moveToNext()) {
                        final EventData _item;
                        _item = new EventData();
                        final long _tmpId;
                        // id is read directly as a long with no null check, matching the primitive
                        // id written by bind.
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final Integer _tmpType;
                        // type and name keep NULL as null rather than turning it into 0 or an
                        // empty string.
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final Boolean _tmpValid;
                        // Reads the raw integer first so that NULL can be told apart from 0 before
                        // it is turned into a Boolean.
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfValid)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfValid);
                        }
                        if (_tmp == null) {
                            _tmpValid = null;
                        } else {
                            // Reverses the encoding from bind: 0 gives false and any other integer
                            // gives true, so a stored 2 or -1 also reads as true.
                            _tmpValid = _tmp != 0;
                        }
                        _item.setValid(_tmpValid);
                        final Date _tmpDate;
                        final long _tmp_1;
                        // date has no isNull check. The raw long goes straight to toDate, which
                        // matches bind never writing NULL for this column.
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                        _tmpDate = __dateConverter.toDate(_tmp_1);
                        _item.setDate(_tmpDate);
                        final Map<String, Object> _tmpProperties;
                        final String _tmp_2;
                        // A NULL properties column reaches toMap as null, and the item receives
                        // whatever MapConverter returns for null.
                        if (_cursor.isNull(_cursorIndexOfProperties)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfProperties);
                        }
                        // Parses the JSON text written by toJson back into a fresh map for this
                        // item.
                        _tmpProperties = __mapConverter.toMap(_tmp_2);
                        _item.setProperties(_tmpProperties);
                        final List<String> _tmpMissing;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMissing)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMissing);
                        }
                        // Like the other three list columns, missing is read as a string or null
                        // and passed through toList, mirroring toString in bind.
                        _tmpMissing = __listStringConverter.toList(_tmp_3);
                        _item.setMissing(_tmpMissing);
                        final List<String> _tmpInvalid;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfInvalid)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfInvalid);
                        }
                        _tmpInvalid = __listStringConverter.toList(_tmp_4);
                        _item.setInvalid(_tmpInvalid);
                        final List<String> _tmpValidParams;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfValidParams)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfValidParams);
                        }
                        _tmpValidParams = __listStringConverter.toList(_tmp_5);
                        _item.setValidParams(_tmpValidParams);
                        final List<String> _tmpNoValidated;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfNoValidated)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfNoValidated);
                        }
                        _tmpNoValidated = __listStringConverter.toList(_tmp_6);
                        _item.setNoValidated(_tmpNoValidated);
                        final String _tmpBody;
                        // Plain text columns are copied as-is, with NULL kept as null.
                        if (_cursor.isNull(_cursorIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        }
                        _item.setBody(_tmpBody);
                        final String _tmpException;
                        if (_cursor.isNull(_cursorIndexOfException)) {
                            _tmpException = null;
                        } else {
                            _tmpException = _cursor.getString(_cursorIndexOfException);
                        }
                        _item.setException(_tmpException);
                        final Boolean _tmpDefaultValue;
                        final Integer _tmp_7;
                        // defaultValue, trackResponse, forceRequest and fwfResult decode with the
                        // same NULL/zero/nonzero rule as valid.
                        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfDefaultValue);
                        }
                        if (_tmp_7 == null) {
                            _tmpDefaultValue = null;
                        } else {
                            _tmpDefaultValue = _tmp_7 != 0;
                        }
                        _item.setDefaultValue(_tmpDefaultValue);
                        final Boolean _tmpTrackResponse;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfTrackResponse)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfTrackResponse);
                        }
                        if (_tmp_8 == null) {
                            _tmpTrackResponse = null;
                        } else {
                            _tmpTrackResponse = _tmp_8 != 0;
                        }
                        _item.setTrackResponse(_tmpTrackResponse);
                        final Boolean _tmpForceRequest;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfForceRequest)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfForceRequest);
                        }
                        if (_tmp_9 == null) {
                            _tmpForceRequest = null;
                        } else {
                            _tmpForceRequest = _tmp_9 != 0;
                        }
                        _item.setForceRequest(_tmpForceRequest);
                        final Boolean _tmpFwfResult;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfFwfResult)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfFwfResult);
                        }
                        if (_tmp_10 == null) {
                            _tmpFwfResult = null;
                        } else {
                            _tmpFwfResult = _tmp_10 != 0;
                        }
                        _item.setFwfResult(_tmpFwfResult);
                        // Items are added in cursor order. The SQL has no ORDER BY, so the list
                        // follows whatever order SQLite returns.
                        _result.add(_item);
                    }
                    // A new list of new objects on every run, so one emission never alters items
                    // handed out by an earlier one.
                    return _result;
                } finally {
                    // Closing in finally frees the cursor whether the loop finished or threw.
                    _cursor.close();
                }
            }

            // The query object outlives any single call() because the Observable re-runs it on
            // every change. It is returned to Room's pool only when this Callable is
            // garbage-collected.
            @Override
            protected void finalize() {
                // Gives the pooled query back so a later acquire can reuse it.
                _statement.release();
            }
        });
    }

    /**
     * Same live query and row mapping as getEventData, but filtered on type 45. A row inserted
     * with type 45 appears here and in none of the other three queries.
     */
    @Override
    public Observable<List<EventData>> getExceptionsData() {
        // The 45 is part of the SQL text. Changing it changes which rows this Observable emits,
        // not how they are mapped.
        final String _sql = "SELECT * FROM eventdata WHERE type=45";
        // A separate pooled query from the one in getEventData, even though both have zero
        // arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watching eventdata means any change to the table, for example inserting a type-46 row,
        // still makes this query run again and emit its type-45 list even if no type-45 row
        // changed.
        return RxRoom.createObservable(__db, false, new String[]{"eventdata"}, new Callable<List<EventData>>() {
            @Override
            public List<EventData> call() throws Exception {
                // Each run opens a new cursor over the current table contents, so the emitted list
                // reflects the state after the change that triggered it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name on every run, so the mapping does not
                    // depend on the order the table defines its columns in.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
                    final int _cursorIndexOfMissing = CursorUtil.getColumnIndexOrThrow(_cursor, "missing");
                    final int _cursorIndexOfInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid");
                    final int _cursorIndexOfValidParams = CursorUtil.getColumnIndexOrThrow(_cursor, "validparams");
                    final int _cursorIndexOfNoValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "novalidated");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
                    final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
                    final int _cursorIndexOfTrackResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "trackResponse");
                    final int _cursorIndexOfForceRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "forceRequest");
                    final int _cursorIndexOfFwfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "fwfResult");
                    // An empty list is still emitted when no type-45 rows exist, so subscribers
                    // see the table becoming empty after clearData.
                    final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
                    // Row mapping from here to the add call is identical to getEventData; a change
                    // to EventData's fields has to be made in all four readers.
                    while(_cursor.moveToNext()) {
                        final EventData _item;
                        _item = new EventData();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final Integer _tmpType;
                        // Every row that reaches the loop matched type=45, so each item reports 45
                        // from this column.
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final Boolean _tmpValid;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfValid)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfValid);
                        }
                        if (_tmp == null) {
                            _tmpValid = null;
                        } else {
                            _tmpValid = _tmp != 0;
                        }
                        _item.setValid(_tmpValid);
                        final Date _tmpDate;
                        final long _tmp_1;
                        // Passes the stored number unchanged to the same DateConverter instance
                        // that produced it in bind.
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                        _tmpDate = __dateConverter.toDate(_tmp_1);
                        _item.setDate(_tmpDate);
                        final Map<String, Object> _tmpProperties;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfProperties)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfProperties);
                        }
                        // MapConverter.toMap reverses the toJson call made when the row was
                        // inserted.
                        _tmpProperties = __mapConverter.toMap(_tmp_2);
                        _item.setProperties(_tmpProperties);
                        final List<String> _tmpMissing;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMissing)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMissing);
                        }
                        // The list columns decode here exactly as in getEventData, with null
                        // strings passed on to toList.
                        _tmpMissing = __listStringConverter.toList(_tmp_3);
                        _item.setMissing(_tmpMissing);
                        final List<String> _tmpInvalid;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfInvalid)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfInvalid);
                        }
                        _tmpInvalid = __listStringConverter.toList(_tmp_4);
                        _item.setInvalid(_tmpInvalid);
                        final List<String> _tmpValidParams;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfValidParams)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfValidParams);
                        }
                        _tmpValidParams = __listStringConverter.toList(_tmp_5);
                        _item.setValidParams(_tmpValidParams);
                        final List<String> _tmpNoValidated;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfNoValidated)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfNoValidated);
                        }
                        _tmpNoValidated = __listStringConverter.toList(_tmp_6);
                        _item.setNoValidated(_tmpNoValidated);
                        final String _tmpBody;
                        if (_cursor.isNull(_cursorIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        }
                        _item.setBody(_tmpBody);
                        final String _tmpException;
                        if (_cursor.isNull(_cursorIndexOfException)) {
                            _tmpException = null;
                        } else {
                            _tmpException = _cursor.getString(_cursorIndexOfException);
                        }
                        // exception is read as plain text, like body just above.
                        _item.setException(_tmpException);
                        final Boolean _tmpDefaultValue;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfDefaultValue);
                        }
                        if (_tmp_7 == null) {
                            _tmpDefaultValue = null;
                        } else {
                            _tmpDefaultValue = _tmp_7 != 0;
                        }
                        _item.setDefaultValue(_tmpDefaultValue);
                        final Boolean _tmpTrackResponse;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfTrackResponse)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfTrackResponse);
                        }
                        if (_tmp_8 == null) {
                            _tmpTrackResponse = null;
                        } else {
                            _tmpTrackResponse = _tmp_8 != 0;
                        }
                        _item.setTrackResponse(_tmpTrackResponse);
                        final Boolean _tmpForceRequest;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfForceRequest)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfForceRequest);
                        }
                        if (_tmp_9 == null) {
                            _tmpForceRequest = null;
                        } else {
                            _tmpForceRequest = _tmp_9 != 0;
                        }
                        _item.setForceRequest(_tmpForceRequest);
                        final Boolean _tmpFwfResult;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfFwfResult)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfFwfResult);
                        }
                        if (_tmp_10 == null) {
                            _tmpFwfResult = null;
                        } else {
                            _tmpFwfResult = _tmp_10 != 0;
                        }
                        _item.setFwfResult(_tmpFwfResult);
                        _result.add(_item);
                    }
                    // The list returned here is what the Observable emits for this run.
                    return _result;
                } finally {
                    // Closes the cursor for this run only. The pooled query stays alive for the
                    // next run.
                    _cursor.close();
                }
            }

            // Releases this method's pooled query once the Observable's Callable is no longer
            // reachable.
            @Override
            protected void finalize() {
                // Returns the query to Room's pool for reuse by later acquire calls.
                _statement.release();
            }
        });
    }

    /**
     * Same live query and mapping as getEventData, filtered on type 49.
     */
    @Override
    public Observable<List<EventData>> getFwfData() {
        // Only rows with type exactly 49 are selected. Rows whose type is NULL never match and
        // appear in none of the four queries.
        final String _sql = "SELECT * FROM eventdata WHERE type=49";
        // Zero bind arguments again, because 49 is written into the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room runs call() on its own query executor rather than the subscriber's thread.
        // Subscribers that update UI need to switch threads with observeOn.
        return RxRoom.createObservable(__db, false, new String[]{"eventdata"}, new Callable<List<EventData>>() {
            @Override
            public List<EventData> call() throws Exception {
                // The cursor reads the table as it stands when this run starts.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if the query result lacks a column. Since this
                    // is SELECT *, that happens only when the table has no column by that name.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
                    final int _cursorIndexOfMissing = CursorUtil.getColumnIndexOrThrow(_cursor, "missing");
                    final int _cursorIndexOfInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid");
                    final int _cursorIndexOfValidParams = CursorUtil.getColumnIndexOrThrow(_cursor, "validparams");
                    final int _cursorIndexOfNoValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "novalidated");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
                    final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
                    final int _cursorIndexOfTrackResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "trackResponse");
                    final int _cursorIndexOfForceRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "forceRequest");
                    final int _cursorIndexOfFwfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "fwfResult");
                    // Allocates capacity for exactly the number of matched rows.
                    final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
                    // moveToNext returns false once past the last row, which also ends the loop at
                    // once for an empty result.
                    while(_cursor.moveToNext()) {
                        final EventData _item;
                        _item = new EventData();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // The id read back is the one SQLite stored, which for an insert with id 0
                        // is the value the database assigned.
                        _item.setId(_tmpId);
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final Boolean _tmpValid;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfValid)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfValid);
                        }
                        if (_tmp == null) {
                            _tmpValid = null;
                        } else {
                            // As in the other readers, any nonzero integer in valid becomes true.
                            _tmpValid = _tmp != 0;
                        }
                        _item.setValid(_tmpValid);
                        final Date _tmpDate;
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                        // Rebuilds the Date from the stored number using the converter shared with
                        // bind.
                        _tmpDate = __dateConverter.toDate(_tmp_1);
                        _item.setDate(_tmpDate);
                        final Map<String, Object> _tmpProperties;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfProperties)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfProperties);
                        }
                        // properties are decoded per row, so each item gets its own map.
                        _tmpProperties = __mapConverter.toMap(_tmp_2);
                        _item.setProperties(_tmpProperties);
                        final List<String> _tmpMissing;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMissing)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMissing);
                        }
                        // missing is rebuilt from the same text format that
                        // ListStringConverter.toString wrote.
                        _tmpMissing = __listStringConverter.toList(_tmp_3);
                        _item.setMissing(_tmpMissing);
                        final List<String> _tmpInvalid;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfInvalid)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfInvalid);
                        }
                        _tmpInvalid = __listStringConverter.toList(_tmp_4);
                        _item.setInvalid(_tmpInvalid);
                        final List<String> _tmpValidParams;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfValidParams)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfValidParams);
                        }
                        _tmpValidParams = __listStringConverter.toList(_tmp_5);
                        _item.setValidParams(_tmpValidParams);
                        final List<String> _tmpNoValidated;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfNoValidated)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfNoValidated);
                        }
                        _tmpNoValidated = __listStringConverter.toList(_tmp_6);
                        _item.setNoValidated(_tmpNoValidated);
                        final String _tmpBody;
                        if (_cursor.isNull(_cursorIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        }
                        _item.setBody(_tmpBody);
                        final String _tmpException;
                        if (_cursor.isNull(_cursorIndexOfException)) {
                            _tmpException = null;
                        } else {
                            _tmpException = _cursor.getString(_cursorIndexOfException);
                        }
                        _item.setException(_tmpException);
                        final Boolean _tmpDefaultValue;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfDefaultValue);
                        }
                        if (_tmp_7 == null) {
                            _tmpDefaultValue = null;
                        } else {
                            // Any nonzero defaultValue reads as true, and 0 reads as false.
                            _tmpDefaultValue = _tmp_7 != 0;
                        }
                        _item.setDefaultValue(_tmpDefaultValue);
                        final Boolean _tmpTrackResponse;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfTrackResponse)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfTrackResponse);
                        }
                        if (_tmp_8 == null) {
                            _tmpTrackResponse = null;
                        } else {
                            _tmpTrackResponse = _tmp_8 != 0;
                        }
                        _item.setTrackResponse(_tmpTrackResponse);
                        final Boolean _tmpForceRequest;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfForceRequest)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfForceRequest);
                        }
                        if (_tmp_9 == null) {
                            _tmpForceRequest = null;
                        } else {
                            _tmpForceRequest = _tmp_9 != 0;
                        }
                        _item.setForceRequest(_tmpForceRequest);
                        final Boolean _tmpFwfResult;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfFwfResult)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfFwfResult);
                        }
                        if (_tmp_10 == null) {
                            _tmpFwfResult = null;
                        } else {
                            _tmpFwfResult = _tmp_10 != 0;
                        }
                        _item.setFwfResult(_tmpFwfResult);
                        // Collects the finished item; no further filtering happens beyond the SQL
                        // WHERE clause.
                        _result.add(_item);
                    }
                    // Returned to RxRoom, which passes it to subscribers as the next emission.
                    return _result;
                } finally {
                    // Frees the cursor on both the success and the exception path.
                    _cursor.close();
                }
            }

            // Ties the pooled query's lifetime to this Callable, because it is reused on every
            // re-run.
            @Override
            protected void finalize() {
                // Returns the query to Room's pool once the Callable is collected.
                _statement.release();
            }
        });
    }

    /**
     * Same live query and mapping as getEventData, filtered on type 48.
     */
    @Override
    public Observable<List<EventData>> getRequestsData() {
        // Only rows whose type equals 48 are selected. Insert an EventData with type 48 to make it
        // appear here.
        final String _sql = "SELECT * FROM eventdata WHERE type=48";
        // Every call to getRequestsData acquires its own query, so calling it ten times holds ten
        // pooled queries until each Callable is collected.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Each subscriber registers its own observer on eventdata. Disposing the subscription
        // removes it and stops further re-runs for that subscriber.
        return RxRoom.createObservable(__db, false, new String[]{"eventdata"}, new Callable<List<EventData>>() {
            @Override
            public List<EventData> call() throws Exception {
                // No copy of the cursor is made, so rows are read straight from the query result.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Name lookups happen before the loop, so a per-row cost is only the getters
                    // below.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfValid = CursorUtil.getColumnIndexOrThrow(_cursor, "valid");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfProperties = CursorUtil.getColumnIndexOrThrow(_cursor, "properties");
                    final int _cursorIndexOfMissing = CursorUtil.getColumnIndexOrThrow(_cursor, "missing");
                    final int _cursorIndexOfInvalid = CursorUtil.getColumnIndexOrThrow(_cursor, "invalid");
                    final int _cursorIndexOfValidParams = CursorUtil.getColumnIndexOrThrow(_cursor, "validparams");
                    final int _cursorIndexOfNoValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "novalidated");
                    final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
                    final int _cursorIndexOfException = CursorUtil.getColumnIndexOrThrow(_cursor, "exception");
                    final int _cursorIndexOfDefaultValue = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultValue");
                    final int _cursorIndexOfTrackResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "trackResponse");
                    final int _cursorIndexOfForceRequest = CursorUtil.getColumnIndexOrThrow(_cursor, "forceRequest");
                    final int _cursorIndexOfFwfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "fwfResult");
                    // Starts empty and grows with one item per matched row, up to the capacity
                    // taken from the cursor's row count.
                    final List<EventData> _result = new ArrayList<EventData>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final EventData _item;
                        _item = new EventData();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        // Primitive id, so a row's key always arrives as a number.
                        _item.setId(_tmpId);
                        final Integer _tmpType;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmpType = null;
                        } else {
                            _tmpType = _cursor.getInt(_cursorIndexOfType);
                        }
                        _item.setType(_tmpType);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        _item.setName(_tmpName);
                        final Boolean _tmpValid;
                        final Integer _tmp;
                        if (_cursor.isNull(_cursorIndexOfValid)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfValid);
                        }
                        if (_tmp == null) {
                            _tmpValid = null;
                        } else {
                            // valid reads as null, false or true exactly as it was bound, except
                            // that any nonzero value collapses to true.
                            _tmpValid = _tmp != 0;
                        }
                        _item.setValid(_tmpValid);
                        final Date _tmpDate;
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfDate);
                        // The date value comes back through the same converter that wrote it.
                        _tmpDate = __dateConverter.toDate(_tmp_1);
                        _item.setDate(_tmpDate);
                        final Map<String, Object> _tmpProperties;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfProperties)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfProperties);
                        }
                        // Parses properties JSON per row; rows without properties pass null to the
                        // converter.
                        _tmpProperties = __mapConverter.toMap(_tmp_2);
                        _item.setProperties(_tmpProperties);
                        final List<String> _tmpMissing;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfMissing)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfMissing);
                        }
                        _tmpMissing = __listStringConverter.toList(_tmp_3);
                        _item.setMissing(_tmpMissing);
                        final List<String> _tmpInvalid;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfInvalid)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfInvalid);
                        }
                        _tmpInvalid = __listStringConverter.toList(_tmp_4);
                        _item.setInvalid(_tmpInvalid);
                        final List<String> _tmpValidParams;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfValidParams)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfValidParams);
                        }
                        _tmpValidParams = __listStringConverter.toList(_tmp_5);
                        _item.setValidParams(_tmpValidParams);
                        final List<String> _tmpNoValidated;
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfNoValidated)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfNoValidated);
                        }
                        _tmpNoValidated = __listStringConverter.toList(_tmp_6);
                        // novalidated is the last of the four list columns decoded through
                        // ListStringConverter.
                        _item.setNoValidated(_tmpNoValidated);
                        final String _tmpBody;
                        if (_cursor.isNull(_cursorIndexOfBody)) {
                            _tmpBody = null;
                        } else {
                            _tmpBody = _cursor.getString(_cursorIndexOfBody);
                        }
                        _item.setBody(_tmpBody);
                        final String _tmpException;
                        if (_cursor.isNull(_cursorIndexOfException)) {
                            _tmpException = null;
                        } else {
                            _tmpException = _cursor.getString(_cursorIndexOfException);
                        }
                        _item.setException(_tmpException);
                        final Boolean _tmpDefaultValue;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfDefaultValue)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfDefaultValue);
                        }
                        if (_tmp_7 == null) {
                            _tmpDefaultValue = null;
                        } else {
                            _tmpDefaultValue = _tmp_7 != 0;
                        }
                        _item.setDefaultValue(_tmpDefaultValue);
                        final Boolean _tmpTrackResponse;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfTrackResponse)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfTrackResponse);
                        }
                        if (_tmp_8 == null) {
                            _tmpTrackResponse = null;
                        } else {
                            _tmpTrackResponse = _tmp_8 != 0;
                        }
                        _item.setTrackResponse(_tmpTrackResponse);
                        final Boolean _tmpForceRequest;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfForceRequest)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfForceRequest);
                        }
                        if (_tmp_9 == null) {
                            _tmpForceRequest = null;
                        } else {
                            _tmpForceRequest = _tmp_9 != 0;
                        }
                        _item.setForceRequest(_tmpForceRequest);
                        final Boolean _tmpFwfResult;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfFwfResult)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfFwfResult);
                        }
                        if (_tmp_10 == null) {
                            _tmpFwfResult = null;
                        } else {
                            // fwfResult uses the same zero/nonzero rule as the other Boolean
                            // columns.
                            _tmpFwfResult = _tmp_10 != 0;
                        }
                        _item.setFwfResult(_tmpFwfResult);
                        // Rows are appended in the order SQLite yields them, with no sort applied.
                        _result.add(_item);
                    }
                    // Emitted again after every later change to eventdata, each time as a new
                    // list.
                    return _result;
                } finally {
                    // Closes this run's cursor while keeping the pooled query for the next run.
                    _cursor.close();
                }
            }

            // Releases this method's pooled query only when garbage collection finalizes the
            // Callable.
            @Override
            protected void finalize() {
                // Hands the query back to Room's pool for reuse.
                _statement.release();
            }
        });
    }
}
