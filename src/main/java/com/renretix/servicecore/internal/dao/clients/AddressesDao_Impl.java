package com.renretix.servicecore.internal.dao.clients;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renretix.models.models.location.Address;
import com.renretix.models.models.location.Area;
import com.renretix.models.models.location.StreetType;
import com.renretix.servicecore.internal.dao.converters.AreaConverter;
import com.renretix.servicecore.internal.dao.converters.StreetTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room-backed data access for the user's addresses (table address), written by the pattern of
 * the other DAO implementations of this package. Area and street type are stored as JSON text.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressesDao_Impl implements AddressesDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Address> __insertionAdapterOfAddress;
    private final EntityDeletionOrUpdateAdapter<Address> __updateAdapterOfAddress;
    private final SharedSQLiteStatement __preparedStmtOfClearData;
    private final AreaConverter __areaConverter = new AreaConverter();

    public AddressesDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfAddress = new EntityInsertionAdapter<Address>(__db) {
            public String createQuery() {
                return "INSERT OR REPLACE INTO `address` (`id`,`street`,`doorNumber`,`corner`,`complement`,`cityName`,`area`,`alias`,`notes`,`phone`,`latitude`,`longitude`,`zipCode`,`streetType`,`validated`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, Address value) {
                AddressesDao_Impl.this.bindColumns(stmt, value);
            }
        };
        this.__updateAdapterOfAddress = new EntityDeletionOrUpdateAdapter<Address>(__db) {
            public String createQuery() {
                return "UPDATE OR ABORT `address` SET `id` = ?,`street` = ?,`doorNumber` = ?,`corner` = ?,`complement` = ?,`cityName` = ?,`area` = ?,`alias` = ?,`notes` = ?,`phone` = ?,`latitude` = ?,`longitude` = ?,`zipCode` = ?,`streetType` = ?,`validated` = ? WHERE `id` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, Address value) {
                AddressesDao_Impl.this.bindColumns(stmt, value);
                if (value.getId() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getId());
                }
            }
        };
        this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
            public String createQuery() {
                return "DELETE FROM address";
            }
        };
    }

    private void bindColumns(SupportSQLiteStatement stmt, Address value) {
        if (value.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindLong(1, value.getId());
        }
        bindText(stmt, 2, value.getStreet());
        bindText(stmt, 3, value.getDoorNumber());
        bindText(stmt, 4, value.getCorner());
        bindText(stmt, 5, value.getComplement());
        bindText(stmt, 6, value.getCityName());
        bindText(stmt, 7, value.getArea() == null ? null : __areaConverter.fromArea(value.getArea()));
        bindText(stmt, 8, value.getAlias());
        bindText(stmt, 9, value.getNotes());
        bindText(stmt, 10, value.getPhone());
        bindText(stmt, 11, value.getLatitude());
        bindText(stmt, 12, value.getLongitude());
        bindText(stmt, 13, value.getZipCode());
        bindText(stmt, 14, value.getStreetType() == null ? null : StreetTypeConverter.fromStreetType(value.getStreetType()));
        stmt.bindLong(15, value.isValidated() ? 1 : 0);
    }

    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    public void insert(Address... addresses) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAddress.insert(addresses);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void insert(List<Address> addresses) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfAddress.insert(addresses);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public void update(Address address) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfAddress.handle(address);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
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

    /** Emits the whole table, and again whenever the address table changes. */
    public LiveData<List<Address>> get() {
        final String _sql = "SELECT * FROM address";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"address"}, false, new Callable<List<Address>>() {
            public List<Address> call() throws Exception {
                Cursor cursor = DBUtil.query(AddressesDao_Impl.this.__db, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(cursor, "street");
                    int _cursorIndexOfDoorNumber = CursorUtil.getColumnIndexOrThrow(cursor, "doorNumber");
                    int _cursorIndexOfCorner = CursorUtil.getColumnIndexOrThrow(cursor, "corner");
                    int _cursorIndexOfComplement = CursorUtil.getColumnIndexOrThrow(cursor, "complement");
                    int _cursorIndexOfCityName = CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
                    int _cursorIndexOfArea = CursorUtil.getColumnIndexOrThrow(cursor, "area");
                    int _cursorIndexOfAlias = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
                    int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
                    int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int _cursorIndexOfZipCode = CursorUtil.getColumnIndexOrThrow(cursor, "zipCode");
                    int _cursorIndexOfStreetType = CursorUtil.getColumnIndexOrThrow(cursor, "streetType");
                    int _cursorIndexOfValidated = CursorUtil.getColumnIndexOrThrow(cursor, "validated");
                    List<Address> _result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Address _item = new Address();
                        _item.setId(cursor.isNull(_cursorIndexOfId) ? null : cursor.getLong(_cursorIndexOfId));
                        _item.setStreet(cursor.isNull(_cursorIndexOfStreet) ? null : cursor.getString(_cursorIndexOfStreet));
                        _item.setDoorNumber(cursor.isNull(_cursorIndexOfDoorNumber) ? null : cursor.getString(_cursorIndexOfDoorNumber));
                        _item.setCorner(cursor.isNull(_cursorIndexOfCorner) ? null : cursor.getString(_cursorIndexOfCorner));
                        _item.setComplement(cursor.isNull(_cursorIndexOfComplement) ? null : cursor.getString(_cursorIndexOfComplement));
                        _item.setCityName(cursor.isNull(_cursorIndexOfCityName) ? null : cursor.getString(_cursorIndexOfCityName));
                        Area _tmpArea = cursor.isNull(_cursorIndexOfArea) ? null : AddressesDao_Impl.this.__areaConverter.toArea(cursor.getString(_cursorIndexOfArea));
                        _item.setArea(_tmpArea);
                        _item.setAlias(cursor.isNull(_cursorIndexOfAlias) ? null : cursor.getString(_cursorIndexOfAlias));
                        _item.setNotes(cursor.isNull(_cursorIndexOfNotes) ? null : cursor.getString(_cursorIndexOfNotes));
                        _item.setPhone(cursor.isNull(_cursorIndexOfPhone) ? null : cursor.getString(_cursorIndexOfPhone));
                        _item.setLatitude(cursor.isNull(_cursorIndexOfLatitude) ? null : cursor.getString(_cursorIndexOfLatitude));
                        _item.setLongitude(cursor.isNull(_cursorIndexOfLongitude) ? null : cursor.getString(_cursorIndexOfLongitude));
                        _item.setZipCode(cursor.isNull(_cursorIndexOfZipCode) ? null : cursor.getString(_cursorIndexOfZipCode));
                        StreetType _tmpStreetType = cursor.isNull(_cursorIndexOfStreetType) ? null : StreetTypeConverter.toStreetType(cursor.getString(_cursorIndexOfStreetType));
                        _item.setStreetType(_tmpStreetType);
                        _item.setValidated(cursor.getInt(_cursorIndexOfValidated) != 0);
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
