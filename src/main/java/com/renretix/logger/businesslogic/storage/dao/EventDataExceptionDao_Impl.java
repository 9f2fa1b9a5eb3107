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
import com.renretix.logger.businesslogic.storage.converter.ExceptionTypeConverter;
import com.renretix.logger.businesslogic.storage.converter.SessionTypeConverter;
import com.renretix.logger.businesslogic.storage.entity.EventDataException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access object for the event_data_exception table, in the pattern of the request and tracking
 * DAOs: coroutine-wrapped calls, a transaction around each write, newest rows first on read.
 */
public final class EventDataExceptionDao_Impl implements EventDataExceptionDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EventDataException> __insertionAdapterOfEventDataException;
    private final SharedSQLiteStatement __preparedStmtOfCleanExceptions;
    private final ExceptionTypeConverter __exceptionTypeConverter = new ExceptionTypeConverter();
    private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();
    private final SessionTypeConverter __sessionTypeConverter = new SessionTypeConverter();

    public EventDataExceptionDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Bind indexes follow the column list in createQuery one for one.
        this.__insertionAdapterOfEventDataException = new EntityInsertionAdapter<EventDataException>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, EventDataException entity) {
                if (entity.getType() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, EventDataExceptionDao_Impl.this.__exceptionTypeConverter.toExceptionType(entity.getType()));
                }
                if (entity.getException() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getException());
                }
                statement.bindLong(3, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getDate() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, EventDataExceptionDao_Impl.this.__dateTypeConverter.fromDate(entity.getDate()));
                }
                if (entity.getModule() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getModule());
                }
                if (entity.getSession() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, EventDataExceptionDao_Impl.this.__sessionTypeConverter.fromSession(entity.getSession()));
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `event_data_exception` (`type`,`exception`,`id`,`name`,`date`,`module`,`session`) VALUES (?,?,nullif(?, 0),?,?,?,?)";
            }
        };
        this.__preparedStmtOfCleanExceptions = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM event_data_exception";
            }
        };
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataExceptionDao
    public Object insertException(final EventDataException entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                EventDataExceptionDao_Impl.this.__db.beginTransaction();
                try {
                    EventDataExceptionDao_Impl.this.__insertionAdapterOfEventDataException.insert(entity);
                    EventDataExceptionDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataExceptionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataExceptionDao
    public Object insertExceptionList(final List<EventDataException> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                EventDataExceptionDao_Impl.this.__db.beginTransaction();
                try {
                    EventDataExceptionDao_Impl.this.__insertionAdapterOfEventDataException.insert(list);
                    EventDataExceptionDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataExceptionDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataExceptionDao
    public Object cleanExceptions(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = EventDataExceptionDao_Impl.this.__preparedStmtOfCleanExceptions.acquire();
                EventDataExceptionDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    EventDataExceptionDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataExceptionDao_Impl.this.__db.endTransaction();
                    EventDataExceptionDao_Impl.this.__preparedStmtOfCleanExceptions.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataExceptionDao
    public Object getExceptions(Continuation<? super List<EventDataException>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM event_data_exception ORDER BY date DESC", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<EventDataException>>() {
            @Override // java.util.concurrent.Callable
            public List<EventDataException> call() throws Exception {
                Cursor cursor = DBUtil.query(EventDataExceptionDao_Impl.this.__db, acquire, false, null);
                try {
                    final int index1 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    final int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "exception");
                    final int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "module");
                    final int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "session");
                    ArrayList<EventDataException> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        EventDataException entity = new EventDataException();
                        entity.setType(cursor.isNull(index1) ? null : EventDataExceptionDao_Impl.this.__exceptionTypeConverter.fromExceptionType(cursor.getString(index1)));
                        entity.setException(cursor.isNull(index2) ? null : cursor.getString(index2));
                        entity.setId(cursor.getLong(index3));
                        entity.setName(cursor.isNull(index4) ? null : cursor.getString(index4));
                        entity.setDate(cursor.isNull(index5) ? null : EventDataExceptionDao_Impl.this.__dateTypeConverter.toDate(cursor.getLong(index5)));
                        entity.setModule(cursor.isNull(index6) ? null : cursor.getString(index6));
                        entity.setSession(cursor.isNull(index7) ? null : EventDataExceptionDao_Impl.this.__sessionTypeConverter.toSession(cursor.getString(index7)));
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
