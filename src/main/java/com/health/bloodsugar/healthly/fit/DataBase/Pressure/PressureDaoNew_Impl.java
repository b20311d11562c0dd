/*
 * Maps PressureNew objects to caredai rows and back through three statement adapters. The
 * constructor builds them once, and every write reuses them. The insert and update adapters bind
 * the seven columns in the same order, turning the type enum and the note list into text; the
 * delete adapter binds only id. Each public write wraps its adapter call in a transaction on the
 * shared RoomDatabase. The read walks a cursor over the whole table and turns SQL NULLs back into
 * null fields. All calls are blocking.
 */
package com.health.bloodsugar.healthly.fit.DataBase.Pressure;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.health.bloodsugar.healthly.fit.DataBase.PressureConverter;
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.Note;
import com.health.bloodsugar.healthly.fit.appnew.model.PressureTypeNew;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-backed access to the caredai table of PressureNew rows. type and notes go through
 * PressureConverter, and each write runs in its own transaction.
 */
public final class PressureDaoNew_Impl implements PressureDaoNew {
  /**
   * The database that owns the connection. Every statement, query and transaction here goes
   * through it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PressureNew> __insertionAdapterOfPressureNew;

  /**
   * A single converter instance that the three adapters and the read path all share.
   */
  private final PressureConverter __pressureConverter = new PressureConverter();

  private final EntityDeletionOrUpdateAdapter<PressureNew> __deletionAdapterOfPressureNew;

  private final EntityDeletionOrUpdateAdapter<PressureNew> __updateAdapterOfPressureNew;

  public PressureDaoNew_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1–7 follow the column list in createQuery. Changing one without the
    // other stores values in the wrong columns.
    this.__insertionAdapterOfPressureNew = new EntityInsertionAdapter<PressureNew>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE skips a row whose id is already stored; a null id lets SQLite assign the next
        // rowid.
        return "INSERT OR IGNORE INTO `caredai` (`id`,`type`,`time`,`value`,`sys`,`dia`,`notes`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PressureNew value) {
        // A null id binds SQL NULL, and SQLite then assigns a fresh rowid to the new row.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        final String _tmp;
        // A null type skips the converter and stores NULL, so fromPressureTypeNew only ever
        // receives a value.
        if (value.getType() == null) {
          _tmp = null;
        } else {
          _tmp = __pressureConverter.fromPressureTypeNew(value.getType());
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getTime());
        }
        if (value.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getValue());
        }
        if (value.getSys() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getSys());
        }
        if (value.getDia() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getDia());
        }
        // fromListNote takes a null list and stores it as the JSON text "null".
        final String _tmp_1 = __pressureConverter.fromListNote(value.getNotes());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
      }
    };
    // Deletes by id alone. A PressureNew with a null id binds NULL, and `id = NULL` matches no
    // row, so nothing is deleted.
    this.__deletionAdapterOfPressureNew = new EntityDeletionOrUpdateAdapter<PressureNew>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `caredai` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PressureNew value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfPressureNew = new EntityDeletionOrUpdateAdapter<PressureNew>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop the statement and throw. The surrounding
        // transaction then ends unmarked and rolls back.
        return "UPDATE OR ABORT `caredai` SET `id` = ?,`type` = ?,`time` = ?,`value` = ?,`sys` = ?,`dia` = ?,`notes` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PressureNew value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        final String _tmp;
        if (value.getType() == null) {
          _tmp = null;
        } else {
          _tmp = __pressureConverter.fromPressureTypeNew(value.getType());
        }
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getTime());
        }
        if (value.getValue() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getValue());
        }
        if (value.getSys() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, value.getSys());
        }
        if (value.getDia() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getDia());
        }
        // fromListNote takes a null list and stores it as the JSON text "null".
        final String _tmp_1 = __pressureConverter.fromListNote(value.getNotes());
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_1);
        }
        // Parameter 8 feeds the WHERE clause from the same getter as parameter 1, so the row keeps
        // its id. A null id matches no row and nothing changes.
        if (value.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, value.getId());
        }
      }
    };
  }

  @Override
  public void addNewPressure(final PressureNew data) {
    // Room's check that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An insert that OR IGNORE skips, such as one with a duplicate id, still commits. The method
      // returns nothing either way, so the caller cannot tell.
      __insertionAdapterOfPressureNew.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateHistoryPressure(final PressureNew data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Updates the row whose id matches the object. If no row matches, that is not an error; zero
      // rows simply change.
      __updateAdapterOfPressureNew.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistoryPressure(final PressureNew data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes the row with the object's id. A missing row is skipped without error.
      __deletionAdapterOfPressureNew.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<PressureNew> getAllPressureHistory() {
    // There is no ORDER BY, so the order of the list is whatever order SQLite returns.
    final String _sql = "SELECT * FROM caredai";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first; null means no cancellation signal is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop. A column missing from the
      // table throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfSys = CursorUtil.getColumnIndexOrThrow(_cursor, "sys");
      final int _cursorIndexOfDia = CursorUtil.getColumnIndexOrThrow(_cursor, "dia");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
      // The list is sized from the row count so it never has to grow; an empty table yields an
      // empty list.
      final List<PressureNew> _result = new ArrayList<PressureNew>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PressureNew _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final PressureTypeNew _tmpType;
        final String _tmp;
        // A NULL type stays null without calling the converter. Any other text goes to
        // toPressureTypeNew.
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfType);
        }
        if (_tmp == null) {
          _tmpType = null;
        } else {
          _tmpType = __pressureConverter.toPressureTypeNew(_tmp);
        }
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        final Integer _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getInt(_cursorIndexOfValue);
        }
        final Integer _tmpSys;
        if (_cursor.isNull(_cursorIndexOfSys)) {
          _tmpSys = null;
        } else {
          _tmpSys = _cursor.getInt(_cursorIndexOfSys);
        }
        final Integer _tmpDia;
        if (_cursor.isNull(_cursorIndexOfDia)) {
          _tmpDia = null;
        } else {
          _tmpDia = _cursor.getInt(_cursorIndexOfDia);
        }
        final List<Note> _tmpNotes;
        final String _tmp_1;
        // A row written from a null list holds the text "null", not SQL NULL. Such a row reaches
        // toListNote instead of this null branch.
        if (_cursor.isNull(_cursorIndexOfNotes)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfNotes);
        }
        if (_tmp_1 == null) {
          _tmpNotes = null;
        } else {
          _tmpNotes = __pressureConverter.toListNote(_tmp_1);
        }
        // Arguments follow PressureNew's constructor order: id, type, time, value, sys, dia,
        // notes.
        _item = new PressureNew(_tmpId,_tmpType,_tmpTime,_tmpValue,_tmpSys,_tmpDia,_tmpNotes);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block closes the cursor and then returns the statement to Room's pool, even
      // when a converter throws partway through.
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
