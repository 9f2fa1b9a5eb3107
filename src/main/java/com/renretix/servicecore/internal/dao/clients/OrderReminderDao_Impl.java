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

import com.renretix.models.models.db.OrderReminder;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed data access for the order reminders (table orderreminderviewmodel), written by the
 * pattern of the other DAO implementations of this package. Reads emit again whenever the table
 * changes; date, checked and index are not stored.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OrderReminderDao_Impl implements OrderReminderDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<OrderReminder> __insertionAdapterOfOrderReminder;
    private final SharedSQLiteStatement __preparedStmtOfClearData;

    public OrderReminderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfOrderReminder = new EntityInsertionAdapter<OrderReminder>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `orderreminderviewmodel` (`id`,`orderId`,`shopName`,`deeplink`) VALUES (nullif(?, 0),?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, OrderReminder value) {
                stmt.bindLong(1, (long) value.getId());
                stmt.bindLong(2, value.getOrderId());
                if (value.getShopName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getShopName());
                }
                if (value.getDeeplink() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDeeplink());
                }
            }
        };
        this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM orderreminderviewmodel";
            }
        };
    }

    public Completable insert(OrderReminder... reminder) {
        return Completable.fromCallable(new Callable<Void>() {
            public Void call() throws Exception {
                OrderReminderDao_Impl.this.__db.beginTransaction();
                try {
                    OrderReminderDao_Impl.this.__insertionAdapterOfOrderReminder.insert(reminder);
                    OrderReminderDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    OrderReminderDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    public void clearData() {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearData.acquire();
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearData.release(_stmt);
        }
    }

    public Observable<List<OrderReminder>> get() {
        final String _sql = "SELECT * FROM orderreminderviewmodel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createObservable(this.__db, false, new String[]{"orderreminderviewmodel"}, new Callable<List<OrderReminder>>() {
            public List<OrderReminder> call() throws Exception {
                Cursor cursor = DBUtil.query(OrderReminderDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                    int _cursorIndexOfShopName = CursorUtil.getColumnIndexOrThrow(cursor, "shopName");
                    int _cursorIndexOfDeeplink = CursorUtil.getColumnIndexOrThrow(cursor, "deeplink");
                    List<OrderReminder> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        OrderReminder _item = new OrderReminder();
                        _item.setId(cursor.getInt(_cursorIndexOfId));
                        _item.setOrderId(cursor.getLong(_cursorIndexOfOrderId));
                        _item.setShopName(cursor.isNull(_cursorIndexOfShopName) ? null : cursor.getString(_cursorIndexOfShopName));
                        _item.setDeeplink(cursor.isNull(_cursorIndexOfDeeplink) ? null : cursor.getString(_cursorIndexOfDeeplink));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    cursor.close();
                }
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }
}
