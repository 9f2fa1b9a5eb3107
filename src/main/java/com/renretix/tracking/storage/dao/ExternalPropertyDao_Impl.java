/*
 * Implements ExternalPropertyDao on a Room database for the external_property table, whose columns
 * are property, value and owner. Writes go through a prepared INSERT OR REPLACE adapter or a
 * shared DELETE statement, each wrapped in begin/commit/end so a thrown exception rolls the work
 * back. Reads build a query first, then run it through CoroutinesRoom and turn each cursor row
 * into an ExternalPropertyEntity. The property column holds the ExternalPropertyConverter's JSON
 * form of an ExternalProperty, so both insert and list lookup convert through that one converter
 * instance. All operations are suspend-style, taking a Continuation and returning Room's coroutine
 * result.
 */
package com.renretix.tracking.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renretix.tracking.core.ExternalProperty;
import com.renretix.tracking.storage.converter.ExternalPropertyConverter;
import com.renretix.tracking.storage.entity.ExternalPropertyEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExternalPropertyDao_Impl implements ExternalPropertyDao {
  // The database every adapter, statement and query below is bound to.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ExternalPropertyEntity> __insertionAdapterOfExternalPropertyEntity;

  private final SharedSQLiteStatement __preparedStmtOfCleanExternalProperties;

  // Created here rather than supplied by Room, which is why getRequiredConverters() returns an
  // empty list.
  private final ExternalPropertyConverter __externalPropertyConverter = new ExternalPropertyConverter();

  public ExternalPropertyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExternalPropertyEntity = new EntityInsertionAdapter<ExternalPropertyEntity>(__db) {
      @Override
      public String createQuery() {
        // If the new row clashes with the table's key or a unique constraint, the old row is
        // replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `external_property` (`property`,`value`,`owner`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExternalPropertyEntity value) {
        // Placeholders 1 to 3 follow the column list order property, value, owner; a null from the
        // converter or a null field binds SQL NULL.
        final String _tmp = __externalPropertyConverter.toJson(value.getProperty());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        if (value.getOwner() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOwner());
        }
      }
    };
    // Compiled once and shared; callers must pair every acquire() with a release().
    this.__preparedStmtOfCleanExternalProperties = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM external_property";
        return _query;
      }
    };
  }

  @Override
  public Object insertExternalProperty(final ExternalPropertyEntity externalProperty,
      final Continuation<? super Unit> continuation) {
    // The true flag tells Room this work runs as a write transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert() throws, setTransactionSuccessful() is skipped and endTransaction() in the
        // finally block rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfExternalPropertyEntity.insert(externalProperty);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertExternalProperties(final List<ExternalPropertyEntity> externalProperties,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction, so either every entity is stored or
          // none; an empty list commits with no rows written.
          __insertionAdapterOfExternalPropertyEntity.insert(externalProperties);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object cleanExternalProperties(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction(), so the
        // shared statement returns to Room even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanExternalProperties.acquire();
        __db.beginTransaction();
        try {
          // No WHERE clause: every row is removed, whatever its owner.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfCleanExternalProperties.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getExternalProperty(final String propertyId,
      final Continuation<? super ExternalPropertyEntity> continuation) {
    // Compares the column with propertyId as given, with no converter step.
    final String _sql = "SELECT * FROM external_property WHERE external_property.property =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and "= NULL" is never true in SQL, so the query finds no row and the
    // method yields null.
    if (propertyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, propertyId);
    }
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ExternalPropertyEntity>() {
      @Override
      public ExternalPropertyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name because SELECT * gives no fixed column order; a missing
          // column throws.
          final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          final ExternalPropertyEntity _result;
          // Only the first matching row is read; any further matches are ignored, and no match
          // gives a null result.
          if (_cursor.moveToFirst()) {
            final ExternalProperty _tmpProperty;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProperty)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProperty);
            }
            _tmpProperty = __externalPropertyConverter.fromJson(_tmp);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            }
            _result = new ExternalPropertyEntity(_tmpProperty,_tmpValue,_tmpOwner);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query happen in finally, so both run even
          // if row mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getExternalProperties(final List<? extends ExternalProperty> properties,
      final Continuation<? super List<ExternalPropertyEntity>> continuation) {
    // The IN list gets one placeholder per requested property, e.g. three properties give "IN
    // (?,?,?)" with an argument count of 3; an empty list gives zero placeholders.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM external_property WHERE external_property.property IN (");
    final int _inputSize = properties.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (ExternalProperty _item : properties) {
      // Each property is turned into JSON the same way the insert adapter stores it, then bound at
      // indices 1 to n in list order.
      final String _tmp = __externalPropertyConverter.toJson(_item);
      if (_tmp == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _tmp);
      }
      _argIndex++;
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ExternalPropertyEntity>>() {
      @Override
      public List<ExternalPropertyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProperty = CursorUtil.getColumnIndexOrThrow(_cursor, "property");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "owner");
          // Sized to the row count; there is no ORDER BY, so the result order need not match the
          // input order, and properties with no stored row are simply absent.
          final List<ExternalPropertyEntity> _result = new ArrayList<ExternalPropertyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ExternalPropertyEntity _item_1;
            final ExternalProperty _tmpProperty;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfProperty)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfProperty);
            }
            _tmpProperty = __externalPropertyConverter.fromJson(_tmp_1);
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final String _tmpOwner;
            if (_cursor.isNull(_cursorIndexOfOwner)) {
              _tmpOwner = null;
            } else {
              _tmpOwner = _cursor.getString(_cursorIndexOfOwner);
            }
            _item_1 = new ExternalPropertyEntity(_tmpProperty,_tmpValue,_tmpOwner);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports that this DAO needs no type converters from the database itself.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
