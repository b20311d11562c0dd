/*
 * Maps History rows to and from SQLite. The constructor builds insert, delete and update adapters
 * plus one shared UPDATE statement for target ranges. All of them use one PressureConverter, which
 * turns the notes list and the TargetRange into text on write and back on read. getAll and
 * checkUser read rows the same way: nullable columns stay null, and notes and targetRange are
 * parsed only when their column is not NULL. Reads use pooled RoomSQLiteQuery objects, and every
 * cursor and statement is released in a finally block.
 */
package com.health.bloodsugar.healthly.fit.DataBase.historyNote;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.health.bloodsugar.healthly.fit.DataBase.PressureConverter;
import com.health.bloodsugar.healthly.fit.DataBase.targetRange.TargetRange;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the History table of blood sugar readings. notes and targetRange are
 * stored as JSON through PressureConverter, and each write runs in its own transaction.
 */
public final class HistoryDao_Impl implements HistoryDao {
  /**
   * Source of transactions and queries for every method.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;

  /**
   * One converter instance shared by all adapters and both read methods.
   */
  private final PressureConverter __pressureConverter = new PressureConverter();

  private final EntityDeletionOrUpdateAdapter<History> __deletionAdapterOfHistory;

  private final EntityDeletionOrUpdateAdapter<History> __updateAdapterOfHistory;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTarget;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // A null id lets SQLite assign the next one (AUTOINCREMENT).
        return "INSERT OR ABORT INTO `History` (`id`,`idConfig`,`valueX`,`valueY`,`timeDate`,`notes`,`targetRange`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, History value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // Each nullable field is bound as NULL when absent. Float values are bound as doubles and
        // Long values as integers.
        if (value.getIdConfig() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIdConfig());
        }
        if (value.getValueX() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, value.getValueX());
        }
        if (value.getValueY() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, value.getValueY());
        }
        if (value.getTimeDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getTimeDate());
        }
        // notes goes to the converter without a null check, unlike targetRange below; only a null
        // result from the converter is stored as NULL.
        final String _tmp = __pressureConverter.fromListNote(value.getNotes());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1;
        // A null range skips the converter and is stored as NULL.
        if (value.getTargetRange() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __pressureConverter.fromTargetRange(value.getTargetRange());
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
      }
    };
    this.__deletionAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so a History with a null id deletes nothing.
        return "DELETE FROM `History` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, History value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // The id is both the new value (position 1) and the key (position 8), so the row keeps its
        // id. Every other column is overwritten, and set to NULL where the object's field is null.
        return "UPDATE OR ABORT `History` SET `id` = ?,`idConfig` = ?,`valueX` = ?,`valueY` = ?,`timeDate` = ?,`notes` = ?,`targetRange` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, History value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getIdConfig() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getIdConfig());
        }
        if (value.getValueX() == null) {
          statement.bindNull(3);
        } else {
          statement.bindDouble(3, value.getValueX());
        }
        if (value.getValueY() == null) {
          statement.bindNull(4);
        } else {
          statement.bindDouble(4, value.getValueY());
        }
        if (value.getTimeDate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getTimeDate());
        }
        final String _tmp = __pressureConverter.fromListNote(value.getNotes());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        final String _tmp_1;
        if (value.getTargetRange() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __pressureConverter.fromTargetRange(value.getTargetRange());
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        if (value.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getId());
        }
      }
    };
    // One compiled statement, reused across calls through acquire and release instead of being
    // prepared each time.
    this.__preparedStmtOfUpdateTarget = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes every row whose idConfig matches, not just one; an idConfig of NULL matches no
        // row.
        final String _query = "UPDATE History SET targetRange = ? WHERE idConfig = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final History history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final History history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHistory(final History history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateTarget(final String id, final TargetRange target) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the cached statement, or a fresh one if the cached statement is already in
    // use.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTarget.acquire();
    // Placeholders are bound in the order they appear in the SQL: the range first, then the id.
    int _argIndex = 1;
    final String _tmp;
    // A null target stores NULL in all matching rows; otherwise the converter turns it into text
    // first.
    if (target == null) {
      _tmp = null;
    } else {
      _tmp = __pressureConverter.fromTargetRange(target);
    }
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        // The count of changed rows is discarded, so a call that matches nothing passes silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released in the outer finally, so the shared statement is freed even when the transaction
      // fails.
      __preparedStmtOfUpdateTarget.release(_stmt);
    }
  }

  @Override
  public List<History> getAll() {
    // Ascending by timeDate; SQLite sorts rows with a NULL timeDate before all others.
    final String _sql = "SELECT * FROM History ORDER BY timeDate ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once, before the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "idConfig");
      final int _cursorIndexOfValueX = CursorUtil.getColumnIndexOrThrow(_cursor, "valueX");
      final int _cursorIndexOfValueY = CursorUtil.getColumnIndexOrThrow(_cursor, "valueY");
      final int _cursorIndexOfTimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDate");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTargetRange = CursorUtil.getColumnIndexOrThrow(_cursor, "targetRange");
      final List<History> _result = new ArrayList<History>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final History _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpIdConfig;
        if (_cursor.isNull(_cursorIndexOfIdConfig)) {
          _tmpIdConfig = null;
        } else {
          _tmpIdConfig = _cursor.getString(_cursorIndexOfIdConfig);
        }
        final Float _tmpValueX;
        if (_cursor.isNull(_cursorIndexOfValueX)) {
          _tmpValueX = null;
        } else {
          // REAL values come back as float, so a value written from a Float through bindDouble
          // reads back as the same Float.
          _tmpValueX = _cursor.getFloat(_cursorIndexOfValueX);
        }
        final Float _tmpValueY;
        if (_cursor.isNull(_cursorIndexOfValueY)) {
          _tmpValueY = null;
        } else {
          _tmpValueY = _cursor.getFloat(_cursorIndexOfValueY);
        }
        final Long _tmpTimeDate;
        if (_cursor.isNull(_cursorIndexOfTimeDate)) {
          _tmpTimeDate = null;
        } else {
          _tmpTimeDate = _cursor.getLong(_cursorIndexOfTimeDate);
        }
        final List<Note> _tmpNotes;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNotes);
        }
        // toListNote runs only on non-NULL text, so a NULL column gives null notes, not an empty
        // list.
        if (_tmp == null) {
          _tmpNotes = null;
        } else {
          _tmpNotes = __pressureConverter.toListNote(_tmp);
        }
        final TargetRange _tmpTargetRange;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTargetRange)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTargetRange);
        }
        if (_tmp_1 == null) {
          _tmpTargetRange = null;
        } else {
          _tmpTargetRange = __pressureConverter.toTargetRange(_tmp_1);
        }
        // Built with the seven-argument constructor in column order: id, idConfig, valueX, valueY,
        // timeDate, notes, targetRange.
        _item = new History(_tmpId,_tmpIdConfig,_tmpValueX,_tmpValueY,_tmpTimeDate,_tmpNotes,_tmpTargetRange);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * A null argument matches no row, since `= NULL` is never true in SQL.
   */
  @Override
  public List<History> checkUser(final Float valueX, final Float valueY, final Long timeDate,
      final String idConfig) {
    // All four conditions must hold, so the result lists rows that repeat this exact reading for
    // the same condition id; an empty list means there is none.
    final String _sql = "SELECT * FROM History WHERE valueX = ? AND valueY = ? AND timeDate = ? AND idConfig = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (valueX == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Exact equality. The Float widens to the same double that insert stored, so a reading saved
      // as 5.6f matches a query for 5.6f, while values that differ in the last float bit do not.
      _statement.bindDouble(_argIndex, valueX);
    }
    _argIndex = 2;
    if (valueY == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindDouble(_argIndex, valueY);
    }
    _argIndex = 3;
    if (timeDate == null) {
      _statement.bindNull(_argIndex);
    } else {
      // timeDate must match exactly; no range is applied.
      _statement.bindLong(_argIndex, timeDate);
    }
    _argIndex = 4;
    if (idConfig == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, idConfig);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "idConfig");
      final int _cursorIndexOfValueX = CursorUtil.getColumnIndexOrThrow(_cursor, "valueX");
      final int _cursorIndexOfValueY = CursorUtil.getColumnIndexOrThrow(_cursor, "valueY");
      final int _cursorIndexOfTimeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "timeDate");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      final int _cursorIndexOfTargetRange = CursorUtil.getColumnIndexOrThrow(_cursor, "targetRange");
      // Returns an empty list, never null, when nothing matches.
      final List<History> _result = new ArrayList<History>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final History _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpIdConfig;
        if (_cursor.isNull(_cursorIndexOfIdConfig)) {
          _tmpIdConfig = null;
        } else {
          _tmpIdConfig = _cursor.getString(_cursorIndexOfIdConfig);
        }
        final Float _tmpValueX;
        if (_cursor.isNull(_cursorIndexOfValueX)) {
          _tmpValueX = null;
        } else {
          _tmpValueX = _cursor.getFloat(_cursorIndexOfValueX);
        }
        final Float _tmpValueY;
        if (_cursor.isNull(_cursorIndexOfValueY)) {
          _tmpValueY = null;
        } else {
          _tmpValueY = _cursor.getFloat(_cursorIndexOfValueY);
        }
        final Long _tmpTimeDate;
        if (_cursor.isNull(_cursorIndexOfTimeDate)) {
          _tmpTimeDate = null;
        } else {
          _tmpTimeDate = _cursor.getLong(_cursorIndexOfTimeDate);
        }
        final List<Note> _tmpNotes;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfNotes);
        }
        if (_tmp == null) {
          _tmpNotes = null;
        } else {
          _tmpNotes = __pressureConverter.toListNote(_tmp);
        }
        final TargetRange _tmpTargetRange;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTargetRange)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTargetRange);
        }
        if (_tmp_1 == null) {
          _tmpTargetRange = null;
        } else {
          _tmpTargetRange = __pressureConverter.toTargetRange(_tmp_1);
        }
        _item = new History(_tmpId,_tmpIdConfig,_tmpValueX,_tmpValueY,_tmpTimeDate,_tmpNotes,_tmpTargetRange);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * PressureConverter is a plain converter that Room creates itself, so none has to be provided.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
