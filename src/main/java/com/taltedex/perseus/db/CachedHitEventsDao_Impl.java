/*
 * Stores hit events in two tables: one timestamp row in tracking_perseus_events, plus key/value
 * rows in HitEventValues that are matched to it by the same timestamp. The insert methods and
 * deleteAll each run inside their own database transaction. getHitEvents returns an RxJava Single
 * that reads every timestamp row, loads the matching value rows with batched IN queries, and joins
 * the two into HitEvent objects. deleteAll clears only tracking_perseus_events.
 */
package com.taltedex.perseus.db;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CachedHitEventsDao_Impl implements CachedHitEventsDao {
  /**
   * Shared by the insertion adapters, the delete statement and the read query, so all of them run
   * on the same database and transactions.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<HitEventTimestamp> __insertionAdapterOfHitEventTimestamp;

  private final EntityInsertionAdapter<HitEventValues> __insertionAdapterOfHitEventValues;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CachedHitEventsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // With INSERT OR REPLACE, a row that clashes with an existing row on a unique constraint
    // replaces it instead of failing.
    this.__insertionAdapterOfHitEventTimestamp = new EntityInsertionAdapter<HitEventTimestamp>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `tracking_perseus_events` (`timestamp`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HitEventTimestamp value) {
        stmt.bindLong(1, value.getTimestamp());
      }
    };
    this.__insertionAdapterOfHitEventValues = new EntityInsertionAdapter<HitEventValues>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so SQLite chooses the id for a new row; any
        // other id, such as 7, is written as given.
        return "INSERT OR REPLACE INTO `HitEventValues` (`timestamp`,`key`,`value`,`id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HitEventValues value) {
        stmt.bindLong(1, value.getTimestamp());
        // A null key is bound with bindNull, because bindString does not accept a null value.
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
        stmt.bindLong(4, value.getId());
      }
    };
    // One prepared statement is reused across calls through acquire and release, instead of being
    // compiled on every delete.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tracking_perseus_events";
        return _query;
      }
    };
  }

  @Override
  public void insertEventTimestamp(HitEventTimestamp hitEventTimestamp) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // setTransactionSuccessful runs only if the insert returns normally. If it throws,
      // endTransaction in the finally block rolls the insert back.
      this.__insertionAdapterOfHitEventTimestamp.insert(hitEventTimestamp);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertEventValues(List<HitEventValues> hitEventValues) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row is stored or none is.
      this.__insertionAdapterOfHitEventValues.insert(hitEventValues);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    this.db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the finally block,
    // so it goes back for reuse even when the delete fails.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<HitEvent>> getHitEvents() {
    final String _sql = "SELECT * FROM tracking_perseus_events";
    // The query takes no bind arguments. It is released in the Callable's finalize rather than
    // after each call, so the same Single can run the query again on every subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<HitEvent>>() {
      @Override
      public List<HitEvent> call() throws Exception {
        // The transaction covers both the timestamp read and the value lookups, so the values
        // match the timestamps that were read.
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
            // In the first pass, each distinct non-null timestamp gets one empty list. Two rows
            // with timestamp 5 share a single list under key 5.
            final LongSparseArray<ArrayList<HitEventValues>> _collectionEventValues = new LongSparseArray<ArrayList<HitEventValues>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfTimestamp)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfTimestamp);
                ArrayList<HitEventValues> _tmpEventValuesCollection = _collectionEventValues.get(_tmpKey);
                if (_tmpEventValuesCollection == null) {
                  _tmpEventValuesCollection = new ArrayList<HitEventValues>();
                  _collectionEventValues.put(_tmpKey, _tmpEventValuesCollection);
                }
              }
            }
            // Moves the cursor back to before the first row so the second pass reads every row
            // again.
            _cursor.moveToPosition(-1);
            __fetchRelationshipHitEventValues(_collectionEventValues);
            final List<HitEvent> _result = new ArrayList<HitEvent>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final HitEvent _item;
              final HitEventTimestamp _tmpEventTimestamp;
              // A row with a NULL timestamp becomes a HitEvent whose timestamp is null and whose
              // value list is empty.
              if (!_cursor.isNull(_cursorIndexOfTimestamp)) {
                final long _tmp;
                _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
                _tmpEventTimestamp = new HitEventTimestamp(_tmp);
              }  else  {
                _tmpEventTimestamp = null;
              }
              ArrayList<HitEventValues> _tmpEventValuesCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfTimestamp)) {
                final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTimestamp);
                _tmpEventValuesCollection_1 = _collectionEventValues.get(_tmpKey_1);
              }
              // Every HitEvent gets a non-null list, even when no values were found for its
              // timestamp.
              if (_tmpEventValuesCollection_1 == null) {
                _tmpEventValuesCollection_1 = new ArrayList<HitEventValues>();
              }
              _item = new HitEvent();
              _item.setEventTimestamp(_tmpEventTimestamp);
              _item.setEventValues(_tmpEventValuesCollection_1);
              _result.add(_item);
            }
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills each list in _map with the HitEventValues rows whose timestamp equals that list's key.
   * Callers first put the keys in with empty lists, and this method adds rows to those same lists.
   */
  private void __fetchRelationshipHitEventValues(LongSparseArray<ArrayList<HitEventValues>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Split into batches of 999 to stay within SQLite's bind argument limit
      LongSparseArray<ArrayList<HitEventValues>> _tmpInnerMap = new LongSparseArray<ArrayList<HitEventValues>>(999);
      // The keys are split into chunks of up to 999 and each chunk is handled by a recursive call.
      // For example, 2500 keys are queried as 999, 999 and 502.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipHitEventValues(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<HitEventValues>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial chunk. This check is skipped when the key count is an exact
      // multiple of 999.
      if (_tmpIndex > 0) {
        __fetchRelationshipHitEventValues(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `timestamp`,`key`,`value`,`id` FROM `HitEventValues` WHERE `timestamp` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key. Three keys give "IN (?,?,?)", and binding starts at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "timestamp");
      // If the result has no timestamp column, the method returns early and every list stays as it
      // was.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      while(_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<HitEventValues> _tmpRelation = _map.get(_tmpKey);
          // A row is added only when its timestamp is one of the requested keys; all other rows
          // are skipped.
          if (_tmpRelation != null) {
            final HitEventValues _item_1;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpKey_1;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final int _tmpId;
            // The id column is read as an int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item_1 = new HitEventValues(_tmpTimestamp,_tmpKey_1,_tmpValue,_tmpId);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * No type converters are needed, so this returns an empty list.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
