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
import com.renretix.logger.businesslogic.storage.converter.MapLongTypeConverter;
import com.renretix.logger.businesslogic.storage.converter.MapStringTypeConverter;
import com.renretix.logger.businesslogic.storage.converter.SessionTypeConverter;
import com.renretix.logger.businesslogic.storage.entity.EventDataPerformanceTrace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access object for the event_data_performance_trace table, in the pattern of the request and tracking
 * DAOs: coroutine-wrapped calls, a transaction around each write, newest rows first on read.
 */
public final class EventDataPerformanceTraceDao_Impl implements EventDataPerformanceTraceDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EventDataPerformanceTrace> __insertionAdapterOfEventDataPerformanceTrace;
    private final SharedSQLiteStatement __preparedStmtOfCleanPerformance;
    private final MapStringTypeConverter __mapStringTypeConverter = new MapStringTypeConverter();
    private final MapLongTypeConverter __mapLongTypeConverter = new MapLongTypeConverter();
    private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();
    private final SessionTypeConverter __sessionTypeConverter = new SessionTypeConverter();

    public EventDataPerformanceTraceDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Bind indexes follow the column list in createQuery one for one.
        this.__insertionAdapterOfEventDataPerformanceTrace = new EntityInsertionAdapter<EventDataPerformanceTrace>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, EventDataPerformanceTrace entity) {
                if (entity.getTime() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getTime());
                }
                final String attributesValue = EventDataPerformanceTraceDao_Impl.this.__mapStringTypeConverter.fromMap(entity.getAttributes());
                if (attributesValue == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, attributesValue);
                }
                final String metricsValue = EventDataPerformanceTraceDao_Impl.this.__mapLongTypeConverter.fromMap(entity.getMetrics());
                if (metricsValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, metricsValue);
                }
                statement.bindLong(4, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getName());
                }
                if (entity.getDate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, EventDataPerformanceTraceDao_Impl.this.__dateTypeConverter.fromDate(entity.getDate()));
                }
                if (entity.getModule() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getModule());
                }
                if (entity.getSession() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, EventDataPerformanceTraceDao_Impl.this.__sessionTypeConverter.fromSession(entity.getSession()));
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `event_data_performance_trace` (`time`,`attributes`,`metrics`,`id`,`name`,`date`,`module`,`session`) VALUES (?,?,?,nullif(?, 0),?,?,?,?)";
            }
        };
        this.__preparedStmtOfCleanPerformance = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM event_data_performance_trace";
            }
        };
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceDao
    public Object insertPerformanceTrace(final EventDataPerformanceTrace entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                EventDataPerformanceTraceDao_Impl.this.__db.beginTransaction();
                try {
                    EventDataPerformanceTraceDao_Impl.this.__insertionAdapterOfEventDataPerformanceTrace.insert(entity);
                    EventDataPerformanceTraceDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataPerformanceTraceDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceDao
    public Object insertPerformanceTraceList(final List<EventDataPerformanceTrace> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                EventDataPerformanceTraceDao_Impl.this.__db.beginTransaction();
                try {
                    EventDataPerformanceTraceDao_Impl.this.__insertionAdapterOfEventDataPerformanceTrace.insert(list);
                    EventDataPerformanceTraceDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataPerformanceTraceDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceDao
    public Object cleanPerformance(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = EventDataPerformanceTraceDao_Impl.this.__preparedStmtOfCleanPerformance.acquire();
                EventDataPerformanceTraceDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    EventDataPerformanceTraceDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataPerformanceTraceDao_Impl.this.__db.endTransaction();
                    EventDataPerformanceTraceDao_Impl.this.__preparedStmtOfCleanPerformance.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataPerformanceTraceDao
    public Object getPerformance(Continuation<? super List<EventDataPerformanceTrace>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM event_data_performance_trace ORDER BY date DESC", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<EventDataPerformanceTrace>>() {
            @Override // java.util.concurrent.Callable
            public List<EventDataPerformanceTrace> call() throws Exception {
                Cursor cursor = DBUtil.query(EventDataPerformanceTraceDao_Impl.this.__db, acquire, false, null);
                try {
                    final int index1 = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    final int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "attributes");
                    final int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "metrics");
                    final int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "module");
                    final int index8 = CursorUtil.getColumnIndexOrThrow(cursor, "session");
                    ArrayList<EventDataPerformanceTrace> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        EventDataPerformanceTrace entity = new EventDataPerformanceTrace();
                        entity.setTime(cursor.isNull(index1) ? null : cursor.getLong(index1));
                        entity.setAttributes(EventDataPerformanceTraceDao_Impl.this.__mapStringTypeConverter.toMap(cursor.getString(index2)));
                        entity.setMetrics(EventDataPerformanceTraceDao_Impl.this.__mapLongTypeConverter.toMap(cursor.getString(index3)));
                        entity.setId(cursor.getLong(index4));
                        entity.setName(cursor.isNull(index5) ? null : cursor.getString(index5));
                        entity.setDate(cursor.isNull(index6) ? null : EventDataPerformanceTraceDao_Impl.this.__dateTypeConverter.toDate(cursor.getLong(index6)));
                        entity.setModule(cursor.isNull(index7) ? null : cursor.getString(index7));
                        entity.setSession(cursor.isNull(index8) ? null : EventDataPerformanceTraceDao_Impl.this.__sessionTypeConverter.toSession(cursor.getString(index8)));
                        list.add(entity);
                    }
                    return list;
                } finally {
                    cursor.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
