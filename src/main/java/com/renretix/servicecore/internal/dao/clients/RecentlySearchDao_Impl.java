package com.renretix.servicecore.internal.dao.clients;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renretix.models.models.db.RecentlySearchText;
import com.renretix.servicecore.internal.dao.converters.DateConverter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed data access for the texts a user searched (table RecentlySearchText), written by
 * the pattern of ShopRecentlySearchDao_Impl. Every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentlySearchDao_Impl implements RecentlySearchDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<RecentlySearchText> __insertionAdapterOfRecentlySearchText;
    private final EntityDeletionOrUpdateAdapter<RecentlySearchText> __deletionAdapterOfRecentlySearchText;
    private final EntityDeletionOrUpdateAdapter<RecentlySearchText> __updateAdapterOfRecentlySearchText;
    private final DateConverter __dateConverter = new DateConverter();

    public RecentlySearchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecentlySearchText = new EntityInsertionAdapter<RecentlySearchText>(__db) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `RecentlySearchText` (`uid`,`text`,`updatedDate`,`userId`,`vertical`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, RecentlySearchText value) {
                RecentlySearchDao_Impl.this.bindColumns(stmt, value);
            }
        };
        this.__deletionAdapterOfRecentlySearchText = new EntityDeletionOrUpdateAdapter<RecentlySearchText>(__db) {
            public String createQuery() {
                return "DELETE FROM `RecentlySearchText` WHERE `uid` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, RecentlySearchText value) {
                stmt.bindLong(1, (long) value.getUid());
            }
        };
        this.__updateAdapterOfRecentlySearchText = new EntityDeletionOrUpdateAdapter<RecentlySearchText>(__db) {
            public String createQuery() {
                return "UPDATE OR ABORT `RecentlySearchText` SET `uid` = ?,`text` = ?,`updatedDate` = ?,`userId` = ?,`vertical` = ? WHERE `uid` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, RecentlySearchText value) {
                RecentlySearchDao_Impl.this.bindColumns(stmt, value);
                stmt.bindLong(6, (long) value.getUid());
            }
        };
    }

    private void bindColumns(SupportSQLiteStatement stmt, RecentlySearchText value) {
        stmt.bindLong(1, (long) value.getUid());
        if (value.getText() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getText());
        }
        stmt.bindLong(3, __dateConverter.fromDate(value.getUpdatedDate()));
        stmt.bindLong(4, value.getUserId());
        if (value.getVertical() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getVertical());
        }
    }

    private Completable write(final Runnable write) {
        return Completable.fromCallable(new Callable<Void>() {
            public Void call() throws Exception {
                RecentlySearchDao_Impl.this.__db.beginTransaction();
                try {
                    write.run();
                    RecentlySearchDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    RecentlySearchDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    public Completable insert(RecentlySearchText item) {
        return write(() -> __insertionAdapterOfRecentlySearchText.insert(item));
    }

    public Completable update(RecentlySearchText item) {
        return write(() -> __updateAdapterOfRecentlySearchText.handle(item));
    }

    public Completable delete(RecentlySearchText item) {
        return write(() -> __deletionAdapterOfRecentlySearchText.handle(item));
    }

    private List<RecentlySearchText> read(RoomSQLiteQuery statement) {
        Cursor cursor = DBUtil.query(this.__db, statement, false, null);
        try {
            int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
            int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
            int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "updatedDate");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
            int _cursorIndexOfVertical = CursorUtil.getColumnIndexOrThrow(cursor, "vertical");
            List<RecentlySearchText> _result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                RecentlySearchText _item = new RecentlySearchText(
                        cursor.isNull(_cursorIndexOfText) ? null : cursor.getString(_cursorIndexOfText),
                        __dateConverter.toDate(cursor.getLong(_cursorIndexOfUpdatedDate)),
                        cursor.getLong(_cursorIndexOfUserId),
                        cursor.isNull(_cursorIndexOfVertical) ? null : cursor.getString(_cursorIndexOfVertical));
                _item.setUid(cursor.getInt(_cursorIndexOfUid));
                _result.add(_item);
            }
            return _result;
        } finally {
            cursor.close();
        }
    }

    /** The user's last six searches in a vertical, newest first. */
    public Single<List<RecentlySearchText>> getRecentlySearchText(long userId, String vertical) {
        final String _sql = "SELECT * FROM recentlysearchtext WHERE userId=? AND vertical=? ORDER BY updatedDate DESC LIMIT 6";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, userId);
        if (vertical == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, vertical);
        }
        return RxRoom.createSingle(new Callable<List<RecentlySearchText>>() {
            public List<RecentlySearchText> call() throws Exception {
                return read(_statement);
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }

    /** Fails with EmptyResultSetException when the user never searched that text. */
    public Single<RecentlySearchText> getSearchByText(String text, long userId) {
        final String _sql = "SELECT * FROM recentlysearchtext WHERE text=? AND userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (text == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, text);
        }
        _statement.bindLong(2, userId);
        return RxRoom.createSingle(new Callable<RecentlySearchText>() {
            public RecentlySearchText call() throws Exception {
                List<RecentlySearchText> _rows = read(_statement);
                if (_rows.isEmpty()) {
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                }
                return _rows.get(0);
            }

            protected void finalize() {
                _statement.release();
            }
        });
    }
}
