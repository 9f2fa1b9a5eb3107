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

import com.renretix.logger.businesslogic.storage.converter.AnyTypeConverter;
import com.renretix.logger.businesslogic.storage.converter.DateTypeConverter;
import com.renretix.logger.businesslogic.storage.converter.MapAnyTypeConverter;
import com.renretix.logger.businesslogic.storage.converter.SessionTypeConverter;
import com.renretix.logger.businesslogic.storage.entity.EventDataFwf;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room data-access object for the event_data_fwf table, in the pattern of the request and tracking
 * DAOs: coroutine-wrapped calls, a transaction around each write, newest rows first on read.
 */
public final class EventDataFwfDao_Impl implements EventDataFwfDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<EventDataFwf> __insertionAdapterOfEventDataFwf;
    private final SharedSQLiteStatement __preparedStmtOfCleanFwfs;
    private final MapAnyTypeConverter __mapAnyTypeConverter = new MapAnyTypeConverter();
    private final AnyTypeConverter __anyTypeConverter = new AnyTypeConverter();
    private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();
    private final SessionTypeConverter __sessionTypeConverter = new SessionTypeConverter();

    public EventDataFwfDao_Impl(RoomDatabase database) {
        this.__db = database;
        // Bind indexes follow the column list in createQuery one for one.
        this.__insertionAdapterOfEventDataFwf = new EntityInsertionAdapter<EventDataFwf>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, EventDataFwf entity) {
                if (entity.getDefaultValue() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getDefaultValue() ? 1 : 0);
                }
                if (entity.getVariation() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getVariation());
                }
                final String variationObjectValue = EventDataFwfDao_Impl.this.__anyTypeConverter.fromMap(entity.getVariationObject());
                if (variationObjectValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, variationObjectValue);
                }
                if (entity.isEnabled() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, entity.isEnabled() ? 1 : 0);
                }
                if (entity.isAbTest() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, entity.isAbTest() ? 1 : 0);
                }
                final String propertiesValue = EventDataFwfDao_Impl.this.__mapAnyTypeConverter.fromMap(entity.getProperties());
                if (propertiesValue == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, propertiesValue);
                }
                if (entity.getTrackResponse() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, entity.getTrackResponse() ? 1 : 0);
                }
                if (entity.getForceRequest() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, entity.getForceRequest() ? 1 : 0);
                }
                statement.bindLong(9, entity.getId());
                if (entity.getName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getName());
                }
                if (entity.getDate() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, EventDataFwfDao_Impl.this.__dateTypeConverter.fromDate(entity.getDate()));
                }
                if (entity.getModule() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getModule());
                }
                if (entity.getSession() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, EventDataFwfDao_Impl.this.__sessionTypeConverter.fromSession(entity.getSession()));
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "INSERT OR REPLACE INTO `event_data_fwf` (`defaultValue`,`variation`,`variationObject`,`isEnabled`,`isAbTest`,`properties`,`trackResponse`,`forceRequest`,`id`,`name`,`date`,`module`,`session`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0),?,?,?,?)";
            }
        };
        this.__preparedStmtOfCleanFwfs = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM event_data_fwf";
            }
        };
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataFwfDao
    public Object insertFwf(final EventDataFwf entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                EventDataFwfDao_Impl.this.__db.beginTransaction();
                try {
                    EventDataFwfDao_Impl.this.__insertionAdapterOfEventDataFwf.insert(entity);
                    EventDataFwfDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataFwfDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataFwfDao
    public Object insertFwfList(final List<EventDataFwf> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                EventDataFwfDao_Impl.this.__db.beginTransaction();
                try {
                    EventDataFwfDao_Impl.this.__insertionAdapterOfEventDataFwf.insert(list);
                    EventDataFwfDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataFwfDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataFwfDao
    public Object cleanFwfs(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = EventDataFwfDao_Impl.this.__preparedStmtOfCleanFwfs.acquire();
                EventDataFwfDao_Impl.this.__db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    EventDataFwfDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EventDataFwfDao_Impl.this.__db.endTransaction();
                    EventDataFwfDao_Impl.this.__preparedStmtOfCleanFwfs.release(acquire);
                }
            }
        }, continuation);
    }

    @Override // com.renretix.logger.businesslogic.storage.dao.EventDataFwfDao
    public Object getFwfs(Continuation<? super List<EventDataFwf>> continuation) {
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM event_data_fwf ORDER BY date DESC", 0);
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<EventDataFwf>>() {
            @Override // java.util.concurrent.Callable
            public List<EventDataFwf> call() throws Exception {
                Cursor cursor = DBUtil.query(EventDataFwfDao_Impl.this.__db, acquire, false, null);
                try {
                    final int index1 = CursorUtil.getColumnIndexOrThrow(cursor, "defaultValue");
                    final int index2 = CursorUtil.getColumnIndexOrThrow(cursor, "variation");
                    final int index3 = CursorUtil.getColumnIndexOrThrow(cursor, "variationObject");
                    final int index4 = CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled");
                    final int index5 = CursorUtil.getColumnIndexOrThrow(cursor, "isAbTest");
                    final int index6 = CursorUtil.getColumnIndexOrThrow(cursor, "properties");
                    final int index7 = CursorUtil.getColumnIndexOrThrow(cursor, "trackResponse");
                    final int index8 = CursorUtil.getColumnIndexOrThrow(cursor, "forceRequest");
                    final int index9 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    final int index10 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int index11 = CursorUtil.getColumnIndexOrThrow(cursor, "date");
                    final int index12 = CursorUtil.getColumnIndexOrThrow(cursor, "module");
                    final int index13 = CursorUtil.getColumnIndexOrThrow(cursor, "session");
                    ArrayList<EventDataFwf> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        EventDataFwf entity = new EventDataFwf();
                        entity.setDefaultValue(cursor.isNull(index1) ? null : cursor.getInt(index1) != 0);
                        entity.setVariation(cursor.isNull(index2) ? null : cursor.getString(index2));
                        entity.setVariationObject(EventDataFwfDao_Impl.this.__anyTypeConverter.toMap(cursor.getString(index3)));
                        entity.setEnabled(cursor.isNull(index4) ? null : cursor.getInt(index4) != 0);
                        entity.setAbTest(cursor.isNull(index5) ? null : cursor.getInt(index5) != 0);
                        entity.setProperties(EventDataFwfDao_Impl.this.__mapAnyTypeConverter.toMap(cursor.getString(index6)));
                        entity.setTrackResponse(cursor.isNull(index7) ? null : cursor.getInt(index7) != 0);
                        entity.setForceRequest(cursor.isNull(index8) ? null : cursor.getInt(index8) != 0);
                        entity.setId(cursor.getLong(index9));
                        entity.setName(cursor.isNull(index10) ? null : cursor.getString(index10));
                        entity.setDate(cursor.isNull(index11) ? null : EventDataFwfDao_Impl.this.__dateTypeConverter.toDate(cursor.getLong(index11)));
                        entity.setModule(cursor.isNull(index12) ? null : cursor.getString(index12));
                        entity.setSession(cursor.isNull(index13) ? null : EventDataFwfDao_Impl.this.__sessionTypeConverter.toSession(cursor.getString(index13)));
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
