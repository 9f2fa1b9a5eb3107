package com.renretix.servicecore.internal.dao.clients;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renretix.models.models.location.AddressSearch;
import com.renretix.models.models.location.StreetType;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.Callable;

/**
 * Room-backed data access for the last address searched in each country (table addresssearch,
 * keyed by country and split-address form), written by the pattern of the other DAO
 * implementations of this package. The street type is embedded as streetType_id and
 * streetType_name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressSearchDao_Impl implements AddressSearchDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<AddressSearch> __insertionAdapterOfAddressSearch;

    public AddressSearchDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAddressSearch = new EntityInsertionAdapter<AddressSearch>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `AddressSearch` (`countryId`,`isSplitAddress`,`street`,`corner`,`doorNumber`,`streetType_id`,`streetType_name`) VALUES (?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, AddressSearch value) {
                stmt.bindLong(1, value.getCountryId());
                stmt.bindLong(2, value.isSplitAddress() ? 1 : 0);
                bindText(stmt, 3, value.getStreet());
                bindText(stmt, 4, value.getCorner());
                bindText(stmt, 5, value.getDoorNumber());
                StreetType _tmpStreetType = value.getStreetType();
                if (_tmpStreetType == null) {
                    stmt.bindNull(6);
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(6, _tmpStreetType.getId());
                    bindText(stmt, 7, _tmpStreetType.getName());
                }
            }
        };
    }

    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public Completable insert(AddressSearch... countryAddressSearches) {
        return Completable.fromCallable(new Callable<Void>() {
            public Void call() throws Exception {
                AddressSearchDao_Impl.this.__db.beginTransaction();
                try {
                    AddressSearchDao_Impl.this.__insertionAdapterOfAddressSearch.insert(countryAddressSearches);
                    AddressSearchDao_Impl.this.__db.setTransactionSuccessful();
                    return null;
                } finally {
                    AddressSearchDao_Impl.this.__db.endTransaction();
                }
            }
        });
    }

    /** Fails with EmptyResultSetException when the country has no stored search of that form. */
    public Single<AddressSearch> find(long countryId, boolean isSplitAddress) {
        final String _sql = "SELECT * FROM addresssearch WHERE countryId=? AND isSplitAddress=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, countryId);
        _statement.bindLong(2, isSplitAddress ? 1 : 0);
        return RxRoom.createSingle(new Callable<AddressSearch>() {
            public AddressSearch call() throws Exception {
                Cursor cursor = DBUtil.query(AddressSearchDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfCountryId = CursorUtil.getColumnIndexOrThrow(cursor, "countryId");
                    int _cursorIndexOfIsSplitAddress = CursorUtil.getColumnIndexOrThrow(cursor, "isSplitAddress");
                    int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(cursor, "street");
                    int _cursorIndexOfCorner = CursorUtil.getColumnIndexOrThrow(cursor, "corner");
                    int _cursorIndexOfDoorNumber = CursorUtil.getColumnIndexOrThrow(cursor, "doorNumber");
                    int _cursorIndexOfStreetTypeId = CursorUtil.getColumnIndexOrThrow(cursor, "streetType_id");
                    int _cursorIndexOfStreetTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "streetType_name");
                    AddressSearch _result = null;
                    if (cursor.moveToFirst()) {
                        StreetType _tmpStreetType = null;
                        if (!(cursor.isNull(_cursorIndexOfStreetTypeId) && cursor.isNull(_cursorIndexOfStreetTypeName))) {
                            _tmpStreetType = new StreetType(
                                    cursor.getLong(_cursorIndexOfStreetTypeId),
                                    cursor.isNull(_cursorIndexOfStreetTypeName) ? null : cursor.getString(_cursorIndexOfStreetTypeName));
                        }
                        _result = new AddressSearch(
                                cursor.getLong(_cursorIndexOfCountryId),
                                cursor.getInt(_cursorIndexOfIsSplitAddress) != 0,
                                cursor.isNull(_cursorIndexOfStreet) ? null : cursor.getString(_cursorIndexOfStreet),
                                cursor.isNull(_cursorIndexOfCorner) ? null : cursor.getString(_cursorIndexOfCorner),
                                cursor.isNull(_cursorIndexOfDoorNumber) ? null : cursor.getString(_cursorIndexOfDoorNumber),
                                _tmpStreetType);
                    }
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
