/*
 * Saves and reads back tracking records in the event_data_tracking table through Room on SQLite. A
 * record holds a data map, a nullable valid flag, four lists of parameter names, a name, a date, a
 * module and a session. Each write wraps its work in its own transaction inside a CoroutinesRoom
 * Callable, and the single insertion adapter binds eleven positional parameters through the
 * converter fields. The read returns every row newest date first and rebuilds each object with the
 * reverse converters. The valid flag is kept as a nullable integer, so its true, false and null
 * states all survive a round trip.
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
import com.renretix.logger.businesslogic.storage.converter.ListStringTypeConverter;
import com.renretix.logger.businesslogic.storage.converter.MapAnyTypeConverter;
import com.renretix.logger.businesslogic.storage.converter.SessionTypeConverter;
import com.renretix.logger.businesslogic.storage.entity.EventDataTracking;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EventDataTrackingDao_Impl implements EventDataTrackingDao {
    /**
     * Shared database handle; it supplies the transactions and statements and is passed to
     * CoroutinesRoom.execute for every method.
     */
    private final RoomDatabase __db;
    /**
     * Used by both insert methods; for each entity it calls bind to fill the INSERT from
     * createQuery and executes it.
     */
    private final EntityInsertionAdapter<EventDataTracking> __insertionAdapterOfEventDataTracking;
    /**
     * Shared DELETE statement; cleanTracking must release it after use so the compiled statement
     * can be handed out again.
     */
    private final SharedSQLiteStatement __preparedStmtOfCleanTracking;
    /**
     * The data map uses this converter, while the four parameter lists all share the list
     * converter below; each pair of directions must be inverse for rows to read back unchanged.
     */
    private final MapAnyTypeConverter __mapAnyTypeConverter = new MapAnyTypeConverter();
    private final ListStringTypeConverter __listStringTypeConverter = new ListStringTypeConverter();
    private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();
    private final SessionTypeConverter __sessionTypeConverter = new SessionTypeConverter();

    /**
     * The field initialisers run before this body, so the converters already exist when the
     * anonymous adapter later calls them through EventDataTrackingDao_Impl.this.
     */
    public EventDataTrackingDao_Impl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfEventDataTracking = new EntityInsertionAdapter<EventDataTracking>(database) {
            // Binds eleven 1-based placeholders in the order of the INSERT column list, from data
            // at 1 to session at 11; nullable values are bound with bindNull instead of
            // bindString.
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, EventDataTracking eventDataTracking) {
                Integer num;
                String fromMap = EventDataTrackingDao_Impl.this.__mapAnyTypeConverter.fromMap(eventDataTracking.getData());
                if (fromMap == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, fromMap);
                }
                // The nullable Boolean becomes a nullable integer: true gives 1, false gives 0,
                // and null stays null so it can be stored as NULL.
                if (eventDataTracking.getValid() == null) {
                    num = null;
                } else {
                    num = Integer.valueOf(eventDataTracking.getValid().booleanValue() ? 1 : 0);
                }
                // Testing num separately keeps the null case from being unboxed by intValue.
                if (num == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindLong(2, num.intValue());
                }
                // Missing, invalid, valid and not-validated parameter lists go to positions 3 to 6
                // through the same converter, in the order of the column list.
                String fromList = EventDataTrackingDao_Impl.this.__listStringTypeConverter.fromList(eventDataTracking.getMissingParams());
                if (fromList == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, fromList);
                }
                String fromList2 = EventDataTrackingDao_Impl.this.__listStringTypeConverter.fromList(eventDataTracking.getInvalidParams());
                if (fromList2 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, fromList2);
                }
                String fromList3 = EventDataTrackingDao_Impl.this.__listStringTypeConverter.fromList(eventDataTracking.getValidParams());
                if (fromList3 == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, fromList3);
                }
                String fromList4 = EventDataTrackingDao_Impl.this.__listStringTypeConverter.fromList(eventDataTracking.getNotValidatedParams());
                if (fromList4 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, fromList4);
                }
                // Position 7 feeds nullif(?, 0), so an id of 0 is stored as NULL and any other id
                // is written as given; with OR REPLACE, a row that clashes on a unique key is
                // replaced.
                supportSQLiteStatement.bindLong(7, eventDataTracking.getId());
                if (eventDataTracking.getName() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, eventDataTracking.getName());
                }
                // The long from fromDate is bound with no NULL branch; getTracking reverses it
                // with toDate.
                supportSQLiteStatement.bindLong(9, EventDataTrackingDao_Impl.this.__dateTypeConverter.fromDate(eventDataTracking.getDate()));
                if (eventDataTracking.getModule() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, eventDataTracking.getModule());
                }
                String fromSession = EventDataTrackingDao_Impl.this.__sessionTypeConverter.fromSession(eventDataTracking.getSession());
                if (fromSession == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, fromSession);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Changing or reordering these columns means changing the bind indexes and the
                // read mapping to match.
                return "INSERT OR REPLACE INTO `event_data_tracking` (`data`,`valid`,`missing_params`,`invalid_params`,`valid_params`,`not_validated_params`,`id`,`name`,`date`,`module`,`session`) VALUES (?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }
        };
        this.__preparedStmtOfCleanTracking = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // No WHERE clause, so the whole table is emptied.
                return "DELETE FROM event_data_tracking";
            }
        };
    }

    /**
     * true marks a transactional write for CoroutinesRoom, and the Object result follows the
     * Kotlin suspend convention for this continuation.
     */
    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataTrackingDao
    public Object insertTracking(final EventDataTracking eventDataTracking, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls the insert back.
                EventDataTrackingDao_Impl.this.__db.beginTransaction();
                try {
                    EventDataTrackingDao_Impl.this.__insertionAdapterOfEventDataTracking.insert(eventDataTracking);
                    EventDataTrackingDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataTrackingDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * The list goes in under one transaction: a failure on any element discards the rows already
     * bound, and an empty list commits without writing.
     */
    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataTrackingDao
    public Object insertTrackingList(final List<EventDataTracking> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                EventDataTrackingDao_Impl.this.__db.beginTransaction();
                try {
                    EventDataTrackingDao_Impl.this.__insertionAdapterOfEventDataTracking.insert(list);
                    EventDataTrackingDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataTrackingDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataTrackingDao
    public Object cleanTracking(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // Acquired before the transaction starts and released in finally after
                // endTransaction, so the statement goes back even when the delete fails.
                SupportSQLiteStatement acquire = EventDataTrackingDao_Impl.this.__preparedStmtOfCleanTracking.acquire();
                EventDataTrackingDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    EventDataTrackingDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataTrackingDao_Impl.this.__db.endTransaction();
                    EventDataTrackingDao_Impl.this.__preparedStmtOfCleanTracking.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * The query is acquired before execute and released in the finally of call once the cursor is
     * closed; false runs the read outside a transaction.
     */
    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataTrackingDao
    public Object getTracking(Continuation<? super List<EventDataTracking>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM event_data_tracking ORDER BY date DESC", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<EventDataTracking>>() {
            @Override // java.util.concurrent.Callable
            public List<EventDataTracking> call() throws Exception {
                // Holds the rebuilt valid flag for the current row; it is reassigned on every
                // pass, so no value carries over between rows.
                Boolean bool;
                Cursor query = DBUtil.query(EventDataTrackingDao_Impl.this.__db, acquire, false, null);
                try {
                    // Each column index is resolved by name once; a missing column throws
                    // IllegalArgumentException rather than reading a wrong position.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "data");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "valid");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "missing_params");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "invalid_params");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "valid_params");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "not_validated_params");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "date");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "module");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "session");
                    // Sized to the row count so the list never grows while filling.
                    ArrayList<EventDataTracking> arrayList = new ArrayList<>(query.getCount());
                    // Rows come newest date first, so the entity at index 0 has the latest date.
                    while (query.moveToNext()) {
                        EventDataTracking eventDataTracking = new EventDataTracking();
                        eventDataTracking.setData(EventDataTrackingDao_Impl.this.__mapAnyTypeConverter.toMap(query.getString(columnIndexOrThrow)));
                        // isNull is checked before getInt because getInt alone cannot tell NULL
                        // from a stored 0, and the two must give null and false.
                        Integer valueOf = query.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow2));
                        if (valueOf == null) {
                            bool = null;
                        } else {
                            // Any nonzero value reads as true, so a stored 1 gives true, 0 gives
                            // false and NULL gives null, matching bind.
                            bool = valueOf.intValue() != 0;
                        }
                        eventDataTracking.setValid(bool);
                        // The four list columns are decoded in the same order bind encoded them,
                        // each with toList.
                        eventDataTracking.setMissingParams(EventDataTrackingDao_Impl.this.__listStringTypeConverter.toList(query.getString(columnIndexOrThrow3)));
                        eventDataTracking.setInvalidParams(EventDataTrackingDao_Impl.this.__listStringTypeConverter.toList(query.getString(columnIndexOrThrow4)));
                        eventDataTracking.setValidParams(EventDataTrackingDao_Impl.this.__listStringTypeConverter.toList(query.getString(columnIndexOrThrow5)));
                        eventDataTracking.setNotValidatedParams(EventDataTrackingDao_Impl.this.__listStringTypeConverter.toList(query.getString(columnIndexOrThrow6)));
                        eventDataTracking.setId(query.getLong(columnIndexOrThrow7));
                        eventDataTracking.setName(query.getString(columnIndexOrThrow8));
                        // The stored long is read with getLong and turned back into a date by
                        // toDate.
                        eventDataTracking.setDate(EventDataTrackingDao_Impl.this.__dateTypeConverter.toDate(query.getLong(columnIndexOrThrow9)));
                        eventDataTracking.setModule(query.getString(columnIndexOrThrow10));
                        eventDataTracking.setSession(EventDataTrackingDao_Impl.this.__sessionTypeConverter.toSession(query.getString(columnIndexOrThrow11)));
                        arrayList.add(eventDataTracking);
                    }
                    // An empty table returns an empty list rather than null.
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
