/*
 * Persists reminder records in the `Reminder` table and reads them back. Each write method runs
 * one prepared statement adapter inside its own transaction. Each read method runs a SELECT
 * through DBUtil and maps every row, by column name, into a new ReminderModel. Booleans are stored
 * as 0/1 integers, while id and time may be NULL; the name field is stored and read as an integer.
 * Every method first checks that no suspending transaction is active on the database, then does
 * its work synchronously on the calling thread.
 */
package com.health.bloodsugar.healthly.fit.DataBase.reminder;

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
 * Implements the ReminderDao contract on top of one RoomDatabase; the three adapters are built
 * once in the constructor and reused for every call.
 */
public final class ReminderDao_Impl implements ReminderDao {
  /**
   * Shared database handle: it owns the transactions and queries used by all methods, and each
   * adapter below is bound to it.
   */
  private final RoomDatabase __db;

  /**
   * Uses INSERT OR ABORT, so inserting a reminder whose id already exists fails with a constraint
   * error instead of replacing the row.
   */
  private final EntityInsertionAdapter<ReminderModel> __insertionAdapterOfReminderModel;

  /**
   * Deletes by primary key only; no other field of the passed model affects which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<ReminderModel> __deletionAdapterOfReminderModel;

  /**
   * Rewrites all thirteen columns of the row whose id matches the model's id.
   */
  private final EntityDeletionOrUpdateAdapter<ReminderModel> __updateAdapterOfReminderModel;

  public ReminderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminderModel = new EntityInsertionAdapter<ReminderModel>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind indexes 1 to 13 used in bind below; adding or
        // reordering a column means changing both together.
        return "INSERT OR ABORT INTO `Reminder` (`id`,`name`,`time`,`isMonday`,`isTuesday`,`isWednesday`,`isThursday`,`isFriday`,`isSaturday`,`isSunday`,`isStarted`,`deletable`,`isAlarm`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ReminderModel value) {
        // A null id is bound as SQL NULL rather than unboxed, which would throw a
        // NullPointerException.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // getName returns a number here, so it is bound with bindLong and has no null branch.
        statement.bindLong(2, value.getName());
        if (value.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTime());
        }
        // Each boolean flag becomes 1 or 0; for example a Monday-only reminder binds 1 at index 4
        // and 0 at indexes 5 to 10.
        final int _tmp = value.isMonday() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = value.isTuesday() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = value.isWednesday() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = value.isThursday() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = value.isFriday() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5 = value.isSaturday() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        final int _tmp_6 = value.isSunday() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        final int _tmp_7 = value.isStarted() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        final int _tmp_8 = value.getDeletable() ? 1 : 0;
        statement.bindLong(12, _tmp_8);
        final int _tmp_9 = value.isAlarm() ? 1 : 0;
        statement.bindLong(13, _tmp_9);
      }
    };
    this.__deletionAdapterOfReminderModel = new EntityDeletionOrUpdateAdapter<ReminderModel>(__db) {
      @Override
      public String createQuery() {
        // When the model's id is null, `id = NULL` is never true in SQL, so the statement deletes
        // nothing rather than failing.
        return "DELETE FROM `Reminder` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ReminderModel value) {
        // Same null handling as the insert bind, for the single WHERE placeholder.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfReminderModel = new EntityDeletionOrUpdateAdapter<ReminderModel>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders: indexes 1 to 13 carry the new values and index 14 selects the row
        // by id.
        return "UPDATE OR ABORT `Reminder` SET `id` = ?,`name` = ?,`time` = ?,`isMonday` = ?,`isTuesday` = ?,`isWednesday` = ?,`isThursday` = ?,`isFriday` = ?,`isSaturday` = ?,`isSunday` = ?,`isStarted` = ?,`deletable` = ?,`isAlarm` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ReminderModel value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, value.getId());
        }
        // Indexes 2 to 13 are bound exactly as in the insert adapter, so both statements store the
        // same encoding.
        statement.bindLong(2, value.getName());
        if (value.getTime() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getTime());
        }
        final int _tmp = value.isMonday() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = value.isTuesday() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = value.isWednesday() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        final int _tmp_3 = value.isThursday() ? 1 : 0;
        statement.bindLong(7, _tmp_3);
        final int _tmp_4 = value.isFriday() ? 1 : 0;
        statement.bindLong(8, _tmp_4);
        final int _tmp_5 = value.isSaturday() ? 1 : 0;
        statement.bindLong(9, _tmp_5);
        final int _tmp_6 = value.isSunday() ? 1 : 0;
        statement.bindLong(10, _tmp_6);
        final int _tmp_7 = value.isStarted() ? 1 : 0;
        statement.bindLong(11, _tmp_7);
        final int _tmp_8 = value.getDeletable() ? 1 : 0;
        statement.bindLong(12, _tmp_8);
        final int _tmp_9 = value.isAlarm() ? 1 : 0;
        statement.bindLong(13, _tmp_9);
        // The WHERE id reuses the model's own id, so an update can never move a row to a different
        // id; a null id matches no row and nothing changes.
        if (value.getId() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final ReminderModel reminderModel) {
    // Throws if called inside a suspending transaction on this database, where a blocking
    // transaction would conflict with it.
    __db.assertNotSuspendingTransaction();
    // Wrapping the single statement in a transaction makes the write commit or roll back as one
    // unit, and lets it join a transaction the caller already opened.
    __db.beginTransaction();
    try {
      __insertionAdapterOfReminderModel.insert(reminderModel);
      // Reached only if the insert did not throw; on an exception this is skipped, so
      // endTransaction rolls the write back and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure, so the transaction begun above is always closed.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ReminderModel reminderModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is not returned, so deleting a reminder that is not
      // stored completes silently.
      __deletionAdapterOfReminderModel.handle(reminderModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ReminderModel reminderModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the affected-row count is dropped; updating a missing id changes nothing
      // and reports nothing.
      __updateAdapterOfReminderModel.handle(reminderModel);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing only if setTransactionSuccessful ran.
      __db.endTransaction();
    }
  }

  @Override
  public List<ReminderModel> getAllItems() {
    final String _sql = "SELECT * FROM Reminder";
    // The query object comes from a shared pool with zero arguments and must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without a cancellation signal; the cursor has to be closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, so column order in the table
      // does not matter; a missing column throws here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonday");
      final int _cursorIndexOfIsTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isTuesday");
      final int _cursorIndexOfIsWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isWednesday");
      final int _cursorIndexOfIsThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "isThursday");
      final int _cursorIndexOfIsFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriday");
      final int _cursorIndexOfIsSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaturday");
      final int _cursorIndexOfIsSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSunday");
      final int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarted");
      final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<ReminderModel> _result = new ArrayList<ReminderModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReminderModel _item;
        final Integer _tmpId;
        // id is read through an isNull check so a NULL column becomes a null Integer instead of 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpName;
        // name has no null check and is read with getInt.
        _tmpName = _cursor.getInt(_cursorIndexOfName);
        final String _tmpTime;
        // time likewise keeps NULL as a null String rather than an empty one.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final boolean _tmpIsMonday;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMonday);
        // Any nonzero stored value counts as true; a stored 1 gives true and 0 gives false,
        // mirroring the 1/0 written by the adapters.
        _tmpIsMonday = _tmp != 0;
        final boolean _tmpIsTuesday;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTuesday);
        _tmpIsTuesday = _tmp_1 != 0;
        final boolean _tmpIsWednesday;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWednesday);
        _tmpIsWednesday = _tmp_2 != 0;
        final boolean _tmpIsThursday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsThursday);
        _tmpIsThursday = _tmp_3 != 0;
        final boolean _tmpIsFriday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFriday);
        _tmpIsFriday = _tmp_4 != 0;
        final boolean _tmpIsSaturday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSaturday);
        _tmpIsSaturday = _tmp_5 != 0;
        final boolean _tmpIsSunday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSunday);
        _tmpIsSunday = _tmp_6 != 0;
        final boolean _tmpIsStarted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarted);
        _tmpIsStarted = _tmp_7 != 0;
        final boolean _tmpDeletable;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_8 != 0;
        final boolean _tmpIsAlarm;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsAlarm);
        _tmpIsAlarm = _tmp_9 != 0;
        // Argument order must match ReminderModel's constructor exactly, since the values are
        // passed by position.
        _item = new ReminderModel(_tmpId,_tmpName,_tmpTime,_tmpIsMonday,_tmpIsTuesday,_tmpIsWednesday,_tmpIsThursday,_tmpIsFriday,_tmpIsSaturday,_tmpIsSunday,_tmpIsStarted,_tmpDeletable,_tmpIsAlarm);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled statement happen even when mapping throws, so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReminderModel getItemById(final int id) {
    final String _sql = "SELECT * FROM Reminder WHERE id = ?";
    // Acquired with one argument slot for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind indexes start at 1, so the id fills the only placeholder.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same name-based column lookup as getAllItems; the row mapping below is identical to it.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonday");
      final int _cursorIndexOfIsTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isTuesday");
      final int _cursorIndexOfIsWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isWednesday");
      final int _cursorIndexOfIsThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "isThursday");
      final int _cursorIndexOfIsFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriday");
      final int _cursorIndexOfIsSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaturday");
      final int _cursorIndexOfIsSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSunday");
      final int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarted");
      final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final ReminderModel _result;
      // Only the first row is read; since id is the lookup key at most one row is expected, and no
      // match leaves the cursor empty.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpName;
        _tmpName = _cursor.getInt(_cursorIndexOfName);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final boolean _tmpIsMonday;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMonday);
        _tmpIsMonday = _tmp != 0;
        final boolean _tmpIsTuesday;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTuesday);
        _tmpIsTuesday = _tmp_1 != 0;
        final boolean _tmpIsWednesday;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWednesday);
        _tmpIsWednesday = _tmp_2 != 0;
        final boolean _tmpIsThursday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsThursday);
        _tmpIsThursday = _tmp_3 != 0;
        final boolean _tmpIsFriday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFriday);
        _tmpIsFriday = _tmp_4 != 0;
        final boolean _tmpIsSaturday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSaturday);
        _tmpIsSaturday = _tmp_5 != 0;
        final boolean _tmpIsSunday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSunday);
        _tmpIsSunday = _tmp_6 != 0;
        final boolean _tmpIsStarted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarted);
        _tmpIsStarted = _tmp_7 != 0;
        final boolean _tmpDeletable;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_8 != 0;
        final boolean _tmpIsAlarm;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsAlarm);
        _tmpIsAlarm = _tmp_9 != 0;
        _result = new ReminderModel(_tmpId,_tmpName,_tmpTime,_tmpIsMonday,_tmpIsTuesday,_tmpIsWednesday,_tmpIsThursday,_tmpIsFriday,_tmpIsSaturday,_tmpIsSunday,_tmpIsStarted,_tmpDeletable,_tmpIsAlarm);
      } else {
        // No reminder with this id yields null, so callers must check the result.
        _result = null;
      }
      return _result;
    } finally {
      // Same cleanup as in getAllItems, done on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ReminderModel getLastReminder() {
    // Sorting by id descending and keeping one row returns the highest id; for stored ids 3, 7 and
    // 5 it returns the reminder with id 7.
    final String _sql = "SELECT * FROM Reminder ORDER By id DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved by name as in the other reads, so a missing column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfIsMonday = CursorUtil.getColumnIndexOrThrow(_cursor, "isMonday");
      final int _cursorIndexOfIsTuesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isTuesday");
      final int _cursorIndexOfIsWednesday = CursorUtil.getColumnIndexOrThrow(_cursor, "isWednesday");
      final int _cursorIndexOfIsThursday = CursorUtil.getColumnIndexOrThrow(_cursor, "isThursday");
      final int _cursorIndexOfIsFriday = CursorUtil.getColumnIndexOrThrow(_cursor, "isFriday");
      final int _cursorIndexOfIsSaturday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSaturday");
      final int _cursorIndexOfIsSunday = CursorUtil.getColumnIndexOrThrow(_cursor, "isSunday");
      final int _cursorIndexOfIsStarted = CursorUtil.getColumnIndexOrThrow(_cursor, "isStarted");
      final int _cursorIndexOfDeletable = CursorUtil.getColumnIndexOrThrow(_cursor, "deletable");
      final int _cursorIndexOfIsAlarm = CursorUtil.getColumnIndexOrThrow(_cursor, "isAlarm");
      final ReminderModel _result;
      // The single row is mapped with the same steps as the other reads.
      if(_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpName;
        _tmpName = _cursor.getInt(_cursorIndexOfName);
        final String _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getString(_cursorIndexOfTime);
        }
        final boolean _tmpIsMonday;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsMonday);
        _tmpIsMonday = _tmp != 0;
        final boolean _tmpIsTuesday;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTuesday);
        _tmpIsTuesday = _tmp_1 != 0;
        final boolean _tmpIsWednesday;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsWednesday);
        _tmpIsWednesday = _tmp_2 != 0;
        final boolean _tmpIsThursday;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsThursday);
        _tmpIsThursday = _tmp_3 != 0;
        final boolean _tmpIsFriday;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsFriday);
        _tmpIsFriday = _tmp_4 != 0;
        final boolean _tmpIsSaturday;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsSaturday);
        _tmpIsSaturday = _tmp_5 != 0;
        final boolean _tmpIsSunday;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsSunday);
        _tmpIsSunday = _tmp_6 != 0;
        final boolean _tmpIsStarted;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsStarted);
        _tmpIsStarted = _tmp_7 != 0;
        final boolean _tmpDeletable;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfDeletable);
        _tmpDeletable = _tmp_8 != 0;
        final boolean _tmpIsAlarm;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsAlarm);
        _tmpIsAlarm = _tmp_9 != 0;
        _result = new ReminderModel(_tmpId,_tmpName,_tmpTime,_tmpIsMonday,_tmpIsTuesday,_tmpIsWednesday,_tmpIsThursday,_tmpIsFriday,_tmpIsSaturday,_tmpIsSunday,_tmpIsStarted,_tmpDeletable,_tmpIsAlarm);
      } else {
        // An empty table produces null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether or not a row was found.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column maps directly to an int, Integer, String or boolean
   * without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
