/*
 * Saves and reads back request records in the event_data_request table through Room on SQLite. A
 * record holds a type, a code, request and response headers, a URL, bodies, a name, a date, a
 * module and a session. Each write runs a Callable through CoroutinesRoom inside its own
 * transaction. Inserts share one insertion adapter, whose bind step turns an EventDataRequest into
 * twelve positional parameters using the converter fields. The read selects every row newest date
 * first and rebuilds each object column by column with the reverse converters. The bind order, the
 * INSERT column list and the read mapping must all change together.
 */
package com.renretix.logger.businesslogic.storage.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renretix.logger.businesslogic.storage.converter.DateTypeConverter;
import com.renretix.logger.businesslogic.storage.converter.MapStringTypeConverter;
import com.renretix.logger.businesslogic.storage.converter.RequestTypeConverter;
import com.renretix.logger.businesslogic.storage.converter.SessionTypeConverter;
import com.renretix.logger.businesslogic.storage.entity.EventDataRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventDataRequestDao_Impl implements EventDataRequestDao {
    /**
     * Database handle shared by every method; it supplies the transactions and statements and is
     * passed to CoroutinesRoom.execute to run each Callable.
     */
    private final RoomDatabase __db;
    /**
     * One adapter serves both insert methods; for every entity it calls bind to fill the INSERT
     * from createQuery and then executes it.
     */
    private final EntityInsertionAdapter<EventDataRequest> __insertionAdapterOfEventDataRequest;
    /**
     * Shared DELETE statement; cleanRequests acquires it and must release it afterwards so the
     * compiled statement can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfCleanRequests;
    /**
     * Each converter is used in both directions, once in bind and once in getRequests, so each
     * to/from pair must be inverse or a saved row will not read back to the same value.
     */
    private final RequestTypeConverter __requestTypeConverter = new RequestTypeConverter();
    private final MapStringTypeConverter __mapStringTypeConverter = new MapStringTypeConverter();
    private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();
    private final SessionTypeConverter __sessionTypeConverter = new SessionTypeConverter();

    /**
     * The anonymous adapter and statement reach the converter fields through
     * EventDataRequestDao_Impl.this; the field initialisers run before this body, so the
     * converters exist before any bind can happen.
     */
    public EventDataRequestDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfEventDataRequest = new EntityInsertionAdapter<EventDataRequest>(database) {
            // Fills the twelve 1-based placeholders in the order of the column list in
            // createQuery, for example type at 1 and session at 12; every nullable value is tested
            // first and gets bindNull instead of bindString.
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EventDataRequest eventDataRequest) {
                // toRequestType turns the entity's type into the stored string here, and
                // getRequests uses fromRequestType to go back.
                String fromRequestType = EventDataRequestDao_Impl.this.__requestTypeConverter.toRequestType(eventDataRequest.getType());
                if (fromRequestType == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, fromRequestType);
                }
                // code and id have no NULL branch and are always bound as integers.
                supportSQLiteStatement.bindLong(2, eventDataRequest.getCode());
                // Both header maps pass through the same map converter, into positions 3 and 4.
                String fromMap = EventDataRequestDao_Impl.this.__mapStringTypeConverter.fromMap(eventDataRequest.getRequestHeaders());
                if (fromMap == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, fromMap);
                }
                String fromMap2 = EventDataRequestDao_Impl.this.__mapStringTypeConverter.fromMap(eventDataRequest.getResponseHeaders());
                if (fromMap2 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, fromMap2);
                }
                // The URL is written to the column named request, and getRequests reads that
                // column back into setUrl.
                if (eventDataRequest.getUrl() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, eventDataRequest.getUrl());
                }
                if (eventDataRequest.getBodyRequest() == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, eventDataRequest.getBodyRequest());
                }
                if (eventDataRequest.getBodyResponse() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, eventDataRequest.getBodyResponse());
                }
                // Position 8 feeds nullif(?, 0), so an id of 0 is stored as NULL while any other
                // id, say 42, is written as given; with OR REPLACE, a row that clashes on a unique
                // key is replaced.
                supportSQLiteStatement.bindLong(8, eventDataRequest.getId());
                if (eventDataRequest.getName() == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, eventDataRequest.getName());
                }
                // The long from fromDate is bound with no NULL branch; getRequests turns it back
                // with toDate.
                supportSQLiteStatement.bindLong(10, EventDataRequestDao_Impl.this.__dateTypeConverter.fromDate(eventDataRequest.getDate()));
                if (eventDataRequest.getModule() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, eventDataRequest.getModule());
                }
                String fromSession = EventDataRequestDao_Impl.this.__sessionTypeConverter.fromSession(eventDataRequest.getSession());
                if (fromSession == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindString(12, fromSession);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // The column order here sets the meaning of each bind index above.
                return "INSERT OR REPLACE INTO `event_data_request` (`type`,`code`,`requestHeaders`,`responseHeaders`,`request`,`bodyRequest`,`bodyResponse`,`id`,`name`,`date`,`module`,`session`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }
        };
        this.__preparedStmtOfCleanRequests = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause, so every row in the table is removed.
                return "DELETE FROM event_data_request";
            }
        };
    }

    /**
     * Passing true to CoroutinesRoom.execute marks this as a transactional write; the Object
     * returned follows the Kotlin suspend convention tied to the continuation.
     */
    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataRequestDao
    public Object insertRequest(final EventDataRequest eventDataRequest, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // setTransactionSuccessful must run before endTransaction; if insert throws, it is
                // skipped and endTransaction in finally rolls the write back.
                EventDataRequestDao_Impl.this.__db.beginTransaction();
                try {
                    EventDataRequestDao_Impl.this.__insertionAdapterOfEventDataRequest.insert(eventDataRequest);
                    EventDataRequestDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataRequestDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The whole list is written in one transaction, so an exception on any element leaves none of
     * the list stored; an empty list commits with nothing written.
     */
    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataRequestDao
    public Object insertRequestList(final List<EventDataRequest> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                EventDataRequestDao_Impl.this.__db.beginTransaction();
                try {
                    EventDataRequestDao_Impl.this.__insertionAdapterOfEventDataRequest.insert(list);
                    EventDataRequestDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataRequestDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataRequestDao
    public Object cleanRequests(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is taken before the transaction begins and released in finally
                // after endTransaction, so it is returned even when the delete throws.
                SupportSQLiteStatement acquire = EventDataRequestDao_Impl.this.__preparedStmtOfCleanRequests.acquire();
                EventDataRequestDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    EventDataRequestDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataRequestDao_Impl.this.__db.endTransaction();
                    EventDataRequestDao_Impl.this.__preparedStmtOfCleanRequests.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * The query object is acquired on the calling thread and released in the finally of call,
     * after the cursor is closed; false runs the read without a transaction.
     */
    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataRequestDao
    public Object getRequests(Continuation<? super List<EventDataRequest>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM event_data_request ORDER BY date DESC", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<EventDataRequest>>() {
            @Override // java.util.concurrent.Callable
            public List<EventDataRequest> call() throws Exception {
                Cursor query = DBUtil.query(EventDataRequestDao_Impl.this.__db, acquire, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop; a missing column
                    // throws IllegalArgumentException instead of reading the wrong position.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "type");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "code");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "requestHeaders");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "responseHeaders");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "request");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "bodyRequest");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "bodyResponse");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "module");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "session");
                    // Sized to the cursor's row count so adding rows never grows the list.
                    ArrayList<EventDataRequest> arrayList = new ArrayList<>(query.getCount());
                    // Each row becomes a new entity filled by setters; rows come newest first, so
                    // dates 5000, 9000 and 7000 give a list ordered 9000, 7000, 5000.
                    while (query.moveToNext()) {
                        EventDataRequest eventDataRequest = new EventDataRequest();
                        String string = query.getString(columnIndexOrThrow);
                        eventDataRequest.setType(EventDataRequestDao_Impl.this.__requestTypeConverter.fromRequestType(string));
                        eventDataRequest.setCode(query.getInt(columnIndexOrThrow2));
                        eventDataRequest.setRequestHeaders(EventDataRequestDao_Impl.this.__mapStringTypeConverter.toMap(query.getString(columnIndexOrThrow3)));
                        eventDataRequest.setResponseHeaders(EventDataRequestDao_Impl.this.__mapStringTypeConverter.toMap(query.getString(columnIndexOrThrow4)));
                        eventDataRequest.setUrl(query.getString(columnIndexOrThrow5));
                        eventDataRequest.setBodyRequest(query.getString(columnIndexOrThrow6));
                        eventDataRequest.setBodyResponse(query.getString(columnIndexOrThrow7));
                        eventDataRequest.setId(query.getLong(columnIndexOrThrow8));
                        eventDataRequest.setName(query.getString(columnIndexOrThrow9));
                        // The stored long is read with getLong and turned back into a date by
                        // toDate, the inverse of the bind step.
                        eventDataRequest.setDate(EventDataRequestDao_Impl.this.__dateTypeConverter.toDate(query.getLong(columnIndexOrThrow10)));
                        eventDataRequest.setModule(query.getString(columnIndexOrThrow11));
                        eventDataRequest.setSession(EventDataRequestDao_Impl.this.__sessionTypeConverter.toSession(query.getString(columnIndexOrThrow12)));
                        arrayList.add(eventDataRequest);
                    }
                    // With no rows the loop never runs and an empty list is returned.
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
