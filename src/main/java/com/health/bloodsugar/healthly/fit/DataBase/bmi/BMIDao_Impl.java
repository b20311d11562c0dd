/*
 * Stores and loads BMIModel records in the SQLite table BMI through Room, working synchronously on
 * the caller's thread. Each write (insert, delete, update) runs one of three statement adapters,
 * all built once in the constructor, inside its own transaction. That transaction commits only if
 * the adapter returns without throwing. Each read binds its arguments into a pooled
 * RoomSQLiteQuery, runs it through DBUtil, looks up column positions by name, and turns each row
 * into a new BMIModel. The cursor and query are released in a finally block. Every method first
 * checks that no suspending transaction is open on the shared database.
 */
package com.health.bloodsugar.healthly.fit.DataBase.bmi;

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

public final class BMIDao_Impl implements BMIDao {
  /**
   * The single database that every adapter and query in this class runs against and whose
   * transactions the write methods open and close.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT, so a row that breaks a constraint, such as a duplicate id, makes the
   * insert throw instead of replacing the existing row.
   */
  private final EntityInsertionAdapter<BMIModel> __insertionAdapterOfBMIModel;

  /**
   * Deletes by id alone; the other fields of the passed model are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<BMIModel> __deletionAdapterOfBMIModel;

  /**
   * Rewrites all nine columns of the row whose id matches the model's id.
   */
  private final EntityDeletionOrUpdateAdapter<BMIModel> __updateAdapterOfBMIModel;

  /**
   * Only builds the adapters, pairing each SQL text with the code that fills its placeholders; no
   * SQL is executed here.
   */
  public BMIDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBMIModel = new EntityInsertionAdapter<BMIModel>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 9 follow the column list in order, and bind below must use exactly
        // those positions.
        return "INSERT OR ABORT INTO `BMI` (`id`,`gender`,`age`,`date`,`height`,`type_height`,`weight`,`type_weight`,`bmi_result`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BMIModel value) {
        // A null id is bound as SQL NULL rather than skipped, so every one of the nine
        // placeholders is always filled.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getGender() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getGender());
        }
        if (value.getAge() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getAge());
        }
        // Date, height and weight are bound without a null branch; the read methods below also
        // treat these columns as primitives.
        statement.bindLong(4, value.getDate());
        statement.bindDouble(5, value.getHeight());
        if (value.getTypeHeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTypeHeight());
        }
        statement.bindDouble(7, value.getWeight());
        if (value.getTypeWeight() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getTypeWeight());
        }
        // The stored BMI value is whatever the model holds; nothing in this class computes or
        // checks it.
        statement.bindDouble(9, value.getBmiResult());
      }
    };
    this.__deletionAdapterOfBMIModel = new EntityDeletionOrUpdateAdapter<BMIModel>(__db) {
      @Override
      public String createQuery() {
        // With a null id this becomes id = NULL, which is never true in SQL, so no row is deleted.
        return "DELETE FROM `BMI` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BMIModel value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfBMIModel = new EntityDeletionOrUpdateAdapter<BMIModel>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice: placeholder 1 sets it and placeholder 10 selects the row. Both
        // come from getId, so the row keeps its id, and a null id matches nothing.
        return "UPDATE OR ABORT `BMI` SET `id` = ?,`gender` = ?,`age` = ?,`date` = ?,`height` = ?,`type_height` = ?,`weight` = ?,`type_weight` = ?,`bmi_result` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, BMIModel value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        if (value.getGender() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getGender());
        }
        if (value.getAge() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getAge());
        }
        statement.bindLong(4, value.getDate());
        statement.bindDouble(5, value.getHeight());
        if (value.getTypeHeight() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getTypeHeight());
        }
        statement.bindDouble(7, value.getWeight());
        if (value.getTypeWeight() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getTypeWeight());
        }
        statement.bindDouble(9, value.getBmiResult());
        // Placeholder 10 is the WHERE key, bound from the same id as placeholder 1.
        if (value.getId() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getId());
        }
      }
    };
  }

  /**
   * Inserts one row. If the adapter throws, setTransactionSuccessful is skipped and endTransaction
   * rolls the insert back.
   */
  @Override
  public void insert(final BMIModel bmiModel) {
    // Throws if called from inside a suspending (coroutine) transaction, because this blocking
    // call would not take part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBMIModel.insert(bmiModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deleting a model with no matching row is not an error; the affected-row count from handle is
   * not returned.
   */
  @Override
  public void delete(final BMIModel bmiModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfBMIModel.handle(bmiModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction pattern as insert; a model whose id matches no row changes nothing and raises
   * no error.
   */
  @Override
  public void update(final BMIModel bmiModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfBMIModel.handle(bmiModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BMIModel> getItemsByDate(final long startDate, final long endDate) {
    // BETWEEN includes both ends: with startDate 100 and endDate 200, rows dated 100 and 200 are
    // returned. If startDate is greater than endDate, nothing matches. No ORDER BY is given, so
    // row order is not fixed.
    final String _sql = "SELECT * FROM BMI WHERE date BETWEEN ? AND ?";
    // Takes a query object from Room's pool sized for two arguments; it must be released, which
    // the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startDate);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endDate);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory first, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws here,
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfTypeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "type_height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTypeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "type_weight");
      final int _cursorIndexOfBmiResult = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi_result");
      // The list is sized from the row count; a range with no rows gives an empty list, never
      // null.
      final List<BMIModel> _result = new ArrayList<BMIModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BMIModel _item;
        final Integer _tmpId;
        // Nullable columns are checked with isNull first, because getInt would turn a SQL NULL
        // into 0 instead of null.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        final long _tmpDate;
        // Date, height, weight and BMI are read straight into primitives, so a NULL stored in
        // these columns would come back as 0.
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        final String _tmpTypeHeight;
        if (_cursor.isNull(_cursorIndexOfTypeHeight)) {
          _tmpTypeHeight = null;
        } else {
          _tmpTypeHeight = _cursor.getString(_cursorIndexOfTypeHeight);
        }
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        final String _tmpTypeWeight;
        if (_cursor.isNull(_cursorIndexOfTypeWeight)) {
          _tmpTypeWeight = null;
        } else {
          _tmpTypeWeight = _cursor.getString(_cursorIndexOfTypeWeight);
        }
        final double _tmpBmiResult;
        _tmpBmiResult = _cursor.getDouble(_cursorIndexOfBmiResult);
        // A new model is built for every row, so changing a returned object does not touch the
        // database until update is called.
        _item = new BMIModel(_tmpId,_tmpGender,_tmpAge,_tmpDate,_tmpHeight,_tmpTypeHeight,_tmpWeight,_tmpTypeWeight,_tmpBmiResult);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading a row throws: the cursor is closed first, then the query is returned
      // to the pool for reuse.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BMIModel> getAllItems() {
    // No filter and no ORDER BY, so the whole table is loaded into memory in whatever order SQLite
    // returns it.
    final String _sql = "SELECT * FROM BMI";
    // Zero arguments, so nothing is bound before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfTypeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "type_height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTypeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "type_weight");
      final int _cursorIndexOfBmiResult = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi_result");
      final List<BMIModel> _result = new ArrayList<BMIModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final BMIModel _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        final String _tmpTypeHeight;
        if (_cursor.isNull(_cursorIndexOfTypeHeight)) {
          _tmpTypeHeight = null;
        } else {
          _tmpTypeHeight = _cursor.getString(_cursorIndexOfTypeHeight);
        }
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        final String _tmpTypeWeight;
        if (_cursor.isNull(_cursorIndexOfTypeWeight)) {
          _tmpTypeWeight = null;
        } else {
          _tmpTypeWeight = _cursor.getString(_cursorIndexOfTypeWeight);
        }
        final double _tmpBmiResult;
        _tmpBmiResult = _cursor.getDouble(_cursorIndexOfBmiResult);
        _item = new BMIModel(_tmpId,_tmpGender,_tmpAge,_tmpDate,_tmpHeight,_tmpTypeHeight,_tmpWeight,_tmpTypeWeight,_tmpBmiResult);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public BMIModel getItemById(final int id) {
    // id is bound with bindLong; an int widens without loss.
    final String _sql = "SELECT * FROM BMI WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfTypeHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "type_height");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfTypeWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "type_weight");
      final int _cursorIndexOfBmiResult = CursorUtil.getColumnIndexOrThrow(_cursor, "bmi_result");
      final BMIModel _result;
      // Only the first row is read; if the id matches no row, moveToFirst is false and the method
      // returns null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpGender;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmpGender = null;
        } else {
          _tmpGender = _cursor.getString(_cursorIndexOfGender);
        }
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        final double _tmpHeight;
        _tmpHeight = _cursor.getDouble(_cursorIndexOfHeight);
        final String _tmpTypeHeight;
        if (_cursor.isNull(_cursorIndexOfTypeHeight)) {
          _tmpTypeHeight = null;
        } else {
          _tmpTypeHeight = _cursor.getString(_cursorIndexOfTypeHeight);
        }
        final double _tmpWeight;
        _tmpWeight = _cursor.getDouble(_cursorIndexOfWeight);
        final String _tmpTypeWeight;
        if (_cursor.isNull(_cursorIndexOfTypeWeight)) {
          _tmpTypeWeight = null;
        } else {
          _tmpTypeWeight = _cursor.getString(_cursorIndexOfTypeWeight);
        }
        final double _tmpBmiResult;
        _tmpBmiResult = _cursor.getDouble(_cursorIndexOfBmiResult);
        _result = new BMIModel(_tmpId,_tmpGender,_tmpAge,_tmpDate,_tmpHeight,_tmpTypeHeight,_tmpWeight,_tmpTypeWeight,_tmpBmiResult);
      } else {
        // Callers must handle null for an id that is not in the table.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports that no custom type converters are needed, since every field maps directly to an
   * integer, text or real column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
