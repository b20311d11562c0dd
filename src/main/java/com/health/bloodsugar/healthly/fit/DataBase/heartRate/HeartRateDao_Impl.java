/*
 * Reads and writes HeartRateModel rows. Three statement adapters, built once in the constructor,
 * bind a model's id, date and bpm for insert, update and delete. Each query method binds its
 * arguments into a pooled RoomSQLiteQuery, walks the cursor, and rebuilds models with the (id,
 * date, bpm) constructor. Cursors and pooled statements are released in finally blocks, so a
 * failing read still returns them.
 */
package com.health.bloodsugar.healthly.fit.DataBase.heartRate;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the HeartRateModel table. Each write runs in its own transaction; a null
 * id on insert lets SQLite assign the next one.
 */
public final class HeartRateDao_Impl implements HeartRateDao {
  /**
   * The database that every adapter and query runs against; it also supplies the transactions.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HeartRateModel> __insertionAdapterOfHeartRateModel;

  private final EntityDeletionOrUpdateAdapter<HeartRateModel> __deletionAdapterOfHeartRateModel;

  private final EntityDeletionOrUpdateAdapter<HeartRateModel> __updateAdapterOfHeartRateModel;

  public HeartRateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT: inserting an id that already exists fails with a constraint error, and the
    // transaction in insert rolls back.
    this.__insertionAdapterOfHeartRateModel = new EntityInsertionAdapter<HeartRateModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `HeartRateModel` (`id`,`date`,`bpm`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HeartRateModel value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // date and bpm are primitives, so they are always bound as numbers and never as NULL.
        statement.bindLong(2, value.getDate());
        statement.bindLong(3, value.getBpm());
      }
    };
    // Deletes by id only; the model's other fields are ignored.
    this.__deletionAdapterOfHeartRateModel = new EntityDeletionOrUpdateAdapter<HeartRateModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `HeartRateModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HeartRateModel value) {
        // A null id binds NULL, and `id = NULL` matches nothing, so deleting a model with no id
        // removes no row.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfHeartRateModel = new EntityDeletionOrUpdateAdapter<HeartRateModel>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, as the new value and in the WHERE clause, so the row keeps its
        // id. A model whose id is not in the table updates nothing.
        return "UPDATE OR ABORT `HeartRateModel` SET `id` = ?,`date` = ?,`bpm` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, HeartRateModel value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        statement.bindLong(2, value.getDate());
        statement.bindLong(3, value.getBpm());
        if (value.getId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final HeartRateModel heartRateModel) {
    // Refuses to run as a blocking call inside one of Room's suspending transactions.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A constraint failure throws here and skips setTransactionSuccessful, so endTransaction
      // rolls back.
      __insertionAdapterOfHeartRateModel.insert(heartRateModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final HeartRateModel heartRateModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped here; zero rows is not an
      // error.
      __updateAdapterOfHeartRateModel.handle(heartRateModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final HeartRateModel heartRateModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with update, a missing row is not reported.
      __deletionAdapterOfHeartRateModel.handle(heartRateModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns null when no row has this id.
   */
  @Override
  public HeartRateModel getItemById(final int id) {
    final String _sql = "SELECT * FROM HeartRateModel WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the live cursor is used directly and must be closed in the finally
    // below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the code does not depend on the column
      // order of SELECT *; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
      final HeartRateModel _result;
      // Only the first row is read; any further rows are ignored.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        // id can come back NULL, so it is read into a boxed Integer.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final int _tmpBpm;
        _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
        _result = new HeartRateModel(_tmpId,_tmpDate,_tmpBpm);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartRateModel> getAllItems() {
    // Highest id first. An empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM HeartRateModel ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
      // getCount presizes the list to the number of rows.
      final List<HeartRateModel> _result = new ArrayList<HeartRateModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeartRateModel _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final int _tmpBpm;
        _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
        _item = new HeartRateModel(_tmpId,_tmpDate,_tmpBpm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<HeartRateModel> getItemsByDate(final long startDate, final long endDate) {
    // Both bounds are inclusive. With startDate 1000 and endDate 2000, rows dated 1000, 1500 and
    // 2000 all match, newest date first. If startDate is greater than endDate, nothing matches.
    final String _sql = "SELECT * FROM HeartRateModel WHERE date >= ? AND date <= ? ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfBpm = CursorUtil.getColumnIndexOrThrow(_cursor, "bpm");
      final List<HeartRateModel> _result = new ArrayList<HeartRateModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HeartRateModel _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final int _tmpBpm;
        _tmpBpm = _cursor.getInt(_cursorIndexOfBpm);
        _item = new HeartRateModel(_tmpId,_tmpDate,_tmpBpm);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every column maps straight to a number.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
