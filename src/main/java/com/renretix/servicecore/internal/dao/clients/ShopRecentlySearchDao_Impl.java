/*
 * Stores and reads recent-search entries for one user and shop in the shoprecentlysearch table
 * through a RoomDatabase. The constructor builds three prepared-statement adapters: insert, delete
 * by id, and update by id. Each binds a ShopRecentlySearch's fields in column order, and each
 * write method wraps its adapter call in a transaction inside a Completable. Reads go the other
 * way: getShopRecentlySearch binds both ids, runs the select when the Single is subscribed, and
 * rebuilds entities from the cursor. Dates pass through the same DateConverter instance in both
 * directions, so writes and reads must agree on its number format.
 */
package com.renretix.servicecore.internal.dao.clients;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renretix.models.models.db.ShopRecentlySearch;
import com.renretix.servicecore.internal.dao.converters.DateConverter;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShopRecentlySearchDao_Impl implements ShopRecentlySearchDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<ShopRecentlySearch> __insertionAdapterOfShopRecentlySearch;
    private final EntityDeletionOrUpdateAdapter<ShopRecentlySearch> __deletionAdapterOfShopRecentlySearch;
    private final EntityDeletionOrUpdateAdapter<ShopRecentlySearch> __updateAdapterOfShopRecentlySearch;
    /**
     * The insert binder, the update binder and the read mapper all share this instance; writes
     * store fromDate's number and reads turn it back with toDate.
     */
    private final DateConverter __dateConverter = new DateConverter();

    public ShopRecentlySearchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfShopRecentlySearch = new EntityInsertionAdapter<ShopRecentlySearch>(__db) {
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL and writes any other id as given, e.g.
                // id 0 is sent as NULL and id 12 as 12. OR ABORT makes a constraint conflict fail
                // the statement with an exception instead of replacing or skipping the row.
                return "INSERT OR ABORT INTO `shoprecentlysearch` (`text`,`updatedDate`,`userId`,`shopId`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            public void bind(SupportSQLiteStatement stmt, ShopRecentlySearch value) {
                // A null text is bound as SQL NULL because bindString does not accept null.
                if (value.getText() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getText());
                }

                stmt.bindLong(2, ShopRecentlySearchDao_Impl.this.__dateConverter.fromDate(value.getUpdatedDate()));
                stmt.bindLong(3, value.getUserId());
                stmt.bindLong(4, value.getShopId());
                // The raw id is bound here; the nullif in the query decides whether 0 becomes
                // NULL.
                stmt.bindLong(5, (long)value.getId());
            }
        };
        this.__deletionAdapterOfShopRecentlySearch = new EntityDeletionOrUpdateAdapter<ShopRecentlySearch>(__db) {
            public String createQuery() {
                // Only the id picks the row, so the entity's other fields have no effect here; if
                // no row has that id, nothing is deleted and no error is raised.
                return "DELETE FROM `shoprecentlysearch` WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, ShopRecentlySearch value) {
                stmt.bindLong(1, (long)value.getId());
            }
        };
        this.__updateAdapterOfShopRecentlySearch = new EntityDeletionOrUpdateAdapter<ShopRecentlySearch>(__db) {
            public String createQuery() {
                // Every column is rewritten from the entity, including id, and the WHERE clause
                // matches on that same id, so an update cannot move a row to a different id.
                return "UPDATE OR ABORT `shoprecentlysearch` SET `text` = ?,`updatedDate` = ?,`userId` = ?,`shopId` = ?,`id` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, ShopRecentlySearch value) {
                if (value.getText() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getText());
                }

                stmt.bindLong(2, ShopRecentlySearchDao_Impl.this.__dateConverter.fromDate(value.getUpdatedDate()));
                stmt.bindLong(3, value.getUserId());
                stmt.bindLong(4, value.getShopId());
                stmt.bindLong(5, (long)value.getId());
                // Position 6 feeds the WHERE clause and repeats the id bound at position 5 for the
                // SET list.
                stmt.bindLong(6, (long)value.getId());
            }
        };
    }

    public Completable insert(ShopRecentlySearch shopRecentlySearch) {
        // Nothing runs until the Completable is subscribed, and each subscription runs the insert
        // again.
        return Completable.fromCallable(new Callable() {
            public Void call() throws Exception {
                // endTransaction commits only if setTransactionSuccessful was reached. If the
                // insert throws, for example on an OR ABORT conflict, the finally block ends the
                // transaction without it, so the write is rolled back and the exception reaches
                // the subscriber as an error.
                ShopRecentlySearchDao_Impl.this.__db.beginTransaction();

                try {
                    ShopRecentlySearchDao_Impl.this.__insertionAdapterOfShopRecentlySearch.insert(shopRecentlySearch);
                    ShopRecentlySearchDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    ShopRecentlySearchDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    public Completable delete(ShopRecentlySearch shopRecentlySearch) {
        return Completable.fromCallable(new Callable() {
            public Void call() throws Exception {
                // Same transaction pattern as insert; handle runs the id-based delete.
                ShopRecentlySearchDao_Impl.this.__db.beginTransaction();

                try {
                    ShopRecentlySearchDao_Impl.this.__deletionAdapterOfShopRecentlySearch.handle(shopRecentlySearch);
                    ShopRecentlySearchDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    ShopRecentlySearchDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    public Completable update(ShopRecentlySearch shopRecentlySearch) {
        return Completable.fromCallable(new Callable() {
            public Void call() throws Exception {
                // Same transaction pattern as insert; an id with no matching row updates zero rows
                // without failing.
                ShopRecentlySearchDao_Impl.this.__db.beginTransaction();

                try {
                    ShopRecentlySearchDao_Impl.this.__updateAdapterOfShopRecentlySearch.handle(shopRecentlySearch);
                    ShopRecentlySearchDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    ShopRecentlySearchDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    /**
     * Returns the entries matching both ids, highest stored updatedDate value first; when nothing
     * matches, the result is an empty list, not an error.
     */
    public Single<List<ShopRecentlySearch>> getShopRecentlySearch(long userId, long shopId) {
        final String _sql = "SELECT * FROM shoprecentlysearch WHERE userId=? AND shopId=? ORDER BY updatedDate DESC";
        // The statement is acquired and bound when this method is called, not at subscription; its
        // two argument slots match the two placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, userId);
        _statement.bindLong(2, shopId);
        return RxRoom.createSingle(new Callable<List<ShopRecentlySearch>>() {
            // The pooled statement is returned only when this callable is garbage collected, so it
            // stays bound for as long as the Single can be resubscribed.
            protected void finalize() {
                _statement.release();
            }

            public List<ShopRecentlySearch> call() throws Exception {
                // The query runs on each subscription, and the finally block closes the cursor
                // even if mapping throws.
                Cursor cursor = DBUtil.query(ShopRecentlySearchDao_Impl.this.__db, _statement, false, null);

                List<ShopRecentlySearch> _output;
                try {
                    // Column positions are looked up once per run and throw if the table lacks a
                    // column, so a renamed column fails here rather than reading wrong data.
                    int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int _cursorIndexOfUpdatedDate = CursorUtil.getColumnIndexOrThrow(cursor, "updatedDate");
                    int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    List<ShopRecentlySearch> _result = new ArrayList<>(cursor.getCount());

                    while(cursor.moveToNext()) {
                        String _tmpText;
                        if (cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = cursor.getString(_cursorIndexOfText);
                        }

                        Date _tmpUpdatedDate = ShopRecentlySearchDao_Impl.this.__dateConverter.toDate(cursor.getLong(_cursorIndexOfUpdatedDate));
                        long _tmpUserId = cursor.getLong(_cursorIndexOfUserId);
                        long _tmpShopId = cursor.getLong(_cursorIndexOfShopId);
                        ShopRecentlySearch _item = new ShopRecentlySearch(_tmpText, _tmpUpdatedDate, _tmpUserId, _tmpShopId);
                        // The id is not a constructor argument, so it is read separately and set
                        // after construction.
                        int _tmpId = cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId);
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
     * Reports no converters that must be supplied from outside; this class creates its own
     * DateConverter in a field.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
