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

import com.renretix.models.models.db.ChatMessages;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed data access for the chat messages of an order (table chat), written by the pattern
 * of the other DAO implementations of this package. An id of 0 lets SQLite assign a new one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessagesDao_Impl implements ChatMessagesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ChatMessages> __insertionAdapterOfChatMessages;
    private final SharedSQLiteStatement __preparedStmtOfClearData;

    public ChatMessagesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfChatMessages = new EntityInsertionAdapter<ChatMessages>(__db) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `chat` (`id`,`orderId`,`message`) VALUES (nullif(?, 0),?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, ChatMessages value) {
                stmt.bindLong(1, (long) value.getId());
                stmt.bindLong(2, value.getOrderId());
                if (value.getMessage() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getMessage());
                }
            }
        };
        this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM chat WHERE orderId=?";
            }
        };
    }

    public Completable insert(ChatMessages... chat) {
        return Completable.fromCallable(new Callable<Void>() {
            public Void call() throws Exception {
                ChatMessagesDao_Impl.this.__db.beginTransaction();
                try {
                    ChatMessagesDao_Impl.this.__insertionAdapterOfChatMessages.insert(chat);
                    ChatMessagesDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    ChatMessagesDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    public void clearData(long orderId) {
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.__preparedStmtOfClearData.acquire();
        _stmt.bindLong(1, orderId);
        this.__db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfClearData.release(_stmt);
        }
    }

    public Single<List<ChatMessages>> get(long orderId) {
        final String _sql = "SELECT * FROM chat WHERE orderId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, orderId);
        return RxRoom.createSingle(new Callable<List<ChatMessages>>() {
            public List<ChatMessages> call() throws Exception {
                Cursor cursor = DBUtil.query(ChatMessagesDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(cursor, "orderId");
                    int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    List<ChatMessages> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        _result.add(new ChatMessages(
                                cursor.getInt(_cursorIndexOfId),
                                cursor.getLong(_cursorIndexOfOrderId),
                                cursor.isNull(_cursorIndexOfMessage) ? null : cursor.getString(_cursorIndexOfMessage)));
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
