/*
 * Lays out a four-table SQLite schema for AppDataBase (History, Reminder, BMI, HeartRateModel) and
 * plugs it into Room's open cycle. createOpenHelper gives Room a callback that does several jobs:
 * it creates the tables on a fresh file, drops them on a destructive migration, records the
 * identity hash, and checks every table's columns against the expected shape on each open. The
 * invalidation tracker watches the same four tables so that observers hear about writes.
 * clearAllTables empties all four in one transaction. Each DAO is built on its first request and
 * then shared through a cached field.
 */
package com.health.bloodsugar.healthly.fit.DataBase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIDao;
import com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIDao_Impl;
import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateDao;
import com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateDao_Impl;
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.HistoryDao;
import com.health.bloodsugar.healthly.fit.DataBase.historyNote.HistoryDao_Impl;
import com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderDao;
import com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class Room's generator would write for AppDataBase. The BMI and reminder tables
 * are `BMI` and `Reminder`, with the column names BMIDao_Impl and ReminderDao_Impl read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // createAllTables writes this value into room_master_table. RoomOpenHelper compares the stored
  // value with this string and the second hash passed below to decide whether an existing file
  // matches this schema.
  static final String IDENTITY_HASH = "0c0b3c4d26e95991a25f9509a28d6b5e";

  // This field and the three below are lazy caches. They are volatile so that the unlocked first
  // check in each getter sees an instance fully published by another thread.
  private volatile HistoryDao _historyDao;

  private volatile ReminderDao _reminderDao;

  private volatile BMIDao _bMIDao;

  private volatile HeartRateDao _heartRateDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries DATA_VERSION. Room compares it with the file's version to choose
    // between creating the tables, migrating them, or dropping and recreating them through
    // dropAllTables and createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(Constant.DATA_VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every History column, the key included, lacks NOT NULL, which matches the false not-null
        // flags onValidateSchema expects. AUTOINCREMENT here and on Reminder and HeartRateModel
        // stops SQLite from reusing the id of a deleted row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `idConfig` TEXT, `valueX` REAL, `valueY` REAL, `timeDate` INTEGER, `notes` TEXT, `targetRange` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Reminder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` INTEGER NOT NULL, `time` TEXT NOT NULL, `isMonday` INTEGER NOT NULL, `isTuesday` INTEGER NOT NULL, `isWednesday` INTEGER NOT NULL, `isThursday` INTEGER NOT NULL, `isFriday` INTEGER NOT NULL, `isSaturday` INTEGER NOT NULL, `isSunday` INTEGER NOT NULL, `isStarted` INTEGER NOT NULL, `deletable` INTEGER NOT NULL, `isAlarm` INTEGER NOT NULL)");
        // BMI declares its key as a table constraint without AUTOINCREMENT. After the highest-id
        // row is deleted, SQLite may hand that id out again.
        db.execSQL("CREATE TABLE IF NOT EXISTS `BMI` (`id` INTEGER, `gender` TEXT, `age` INTEGER, `date` INTEGER NOT NULL, `height` REAL NOT NULL, `type_height` TEXT NOT NULL, `weight` REAL NOT NULL, `type_weight` TEXT NOT NULL, `bmi_result` REAL NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `HeartRateModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `date` INTEGER NOT NULL, `bpm` INTEGER NOT NULL)");
        // The master table holds a single row under a fixed id. INSERT OR REPLACE overwrites that
        // row when the tables are recreated rather than adding a second one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The drop order does not matter because none of the tables has foreign keys.
        db.execSQL("DROP TABLE IF EXISTS `History`");
        db.execSQL("DROP TABLE IF EXISTS `Reminder`");
        db.execSQL("DROP TABLE IF EXISTS `BMI`");
        db.execSQL("DROP TABLE IF EXISTS `HeartRateModel`");
        // mCallbacks is read into a local before the null check. Listeners are told of the wipe
        // only after all four tables are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs after createAllTables on a brand-new file, so registered callbacks can seed data
        // exactly once.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Set first so that the tracker setup and the callbacks that follow work against the
        // connection just opened.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes Room's full-text sync triggers before a migration runs. None of the four tables
        // is full-text, so normally there is nothing to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing needs rebuilding after a migration, since no triggers or views depend on these
      // tables.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column gives the name, type affinity, not-null flag and primary-key position (1 for
        // the key, 0 otherwise). Tables are checked in creation order, and the first mismatch ends
        // validation with an expected-versus-found message, which makes Room reject the file.
        final HashMap<String, TableInfo.Column> _columnsHistory = new HashMap<String, TableInfo.Column>(7);
        _columnsHistory.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("idConfig", new TableInfo.Column("idConfig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("valueX", new TableInfo.Column("valueX", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("valueY", new TableInfo.Column("valueY", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("timeDate", new TableInfo.Column("timeDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistory.put("targetRange", new TableInfo.Column("targetRange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistory = new TableInfo("History", _columnsHistory, _foreignKeysHistory, _indicesHistory);
        final TableInfo _existingHistory = TableInfo.read(db, "History");
        if (!_infoHistory.equals(_existingHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "History(com.health.bloodsugar.healthly.fit.DataBase.historyNote.History).\n"
                  + " Expected:\n" + _infoHistory + "\n"
                  + " Found:\n" + _existingHistory);
        }
        // Reminder expects thirteen columns, all NOT NULL except id. A file where any day flag or
        // the name column allows NULL fails here.
        final HashMap<String, TableInfo.Column> _columnsReminder = new HashMap<String, TableInfo.Column>(13);
        _columnsReminder.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("name", new TableInfo.Column("name", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("time", new TableInfo.Column("time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("isMonday", new TableInfo.Column("isMonday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("isTuesday", new TableInfo.Column("isTuesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("isWednesday", new TableInfo.Column("isWednesday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("isThursday", new TableInfo.Column("isThursday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("isFriday", new TableInfo.Column("isFriday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("isSaturday", new TableInfo.Column("isSaturday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("isSunday", new TableInfo.Column("isSunday", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("isStarted", new TableInfo.Column("isStarted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("deletable", new TableInfo.Column("deletable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReminder.put("isAlarm", new TableInfo.Column("isAlarm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReminder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReminder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReminder = new TableInfo("Reminder", _columnsReminder, _foreignKeysReminder, _indicesReminder);
        final TableInfo _existingReminder = TableInfo.read(db, "Reminder");
        if (!_infoReminder.equals(_existingReminder)) {
          return new RoomOpenHelper.ValidationResult(false, "Reminder(com.health.bloodsugar.healthly.fit.DataBase.reminder.ReminderModel).\n"
                  + " Expected:\n" + _infoReminder + "\n"
                  + " Found:\n" + _existingReminder);
        }
        // In BMI only gender and age may be null; the other six non-key columns must carry NOT
        // NULL, as createAllTables declares them.
        final HashMap<String, TableInfo.Column> _columnsBMI = new HashMap<String, TableInfo.Column>(9);
        _columnsBMI.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMI.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMI.put("age", new TableInfo.Column("age", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMI.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMI.put("height", new TableInfo.Column("height", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMI.put("type_height", new TableInfo.Column("type_height", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMI.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMI.put("type_weight", new TableInfo.Column("type_weight", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBMI.put("bmi_result", new TableInfo.Column("bmi_result", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBMI = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBMI = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBMI = new TableInfo("BMI", _columnsBMI, _foreignKeysBMI, _indicesBMI);
        final TableInfo _existingBMI = TableInfo.read(db, "BMI");
        if (!_infoBMI.equals(_existingBMI)) {
          return new RoomOpenHelper.ValidationResult(false, "BMI(com.health.bloodsugar.healthly.fit.DataBase.bmi.BMIModel).\n"
                  + " Expected:\n" + _infoBMI + "\n"
                  + " Found:\n" + _existingBMI);
        }
        // HeartRateModel expects date and bpm as NOT NULL integers beside the nullable key.
        final HashMap<String, TableInfo.Column> _columnsHeartRateModel = new HashMap<String, TableInfo.Column>(3);
        _columnsHeartRateModel.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateModel.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHeartRateModel.put("bpm", new TableInfo.Column("bpm", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHeartRateModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHeartRateModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHeartRateModel = new TableInfo("HeartRateModel", _columnsHeartRateModel, _foreignKeysHeartRateModel, _indicesHeartRateModel);
        final TableInfo _existingHeartRateModel = TableInfo.read(db, "HeartRateModel");
        if (!_infoHeartRateModel.equals(_existingHeartRateModel)) {
          return new RoomOpenHelper.ValidationResult(false, "HeartRateModel(com.health.bloodsugar.healthly.fit.DataBase.heartRate.HeartRateModel).\n"
                  + " Expected:\n" + _infoHeartRateModel + "\n"
                  + " Found:\n" + _existingHeartRateModel);
        }
        // Reached only when all four tables match. A true result with no message lets the open go
        // ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "21dc9788b57eb294184e374ac25a985d");
    // config.name names the database file; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // The factory builds the helper around the callback above. The callback's methods run when a
    // readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no full-text shadow tables or views sit on these tables. Only
    // the four base tables are tracked, by name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "History", "Reminder", "BMI", "HeartRateModel");
  }

  @Override
  public void clearAllTables() {
    // This is a blocking call, and Room's assertion throws when it is made on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes commit together; if any one throws, the transaction ends unmarked and
      // none of them takes effect.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `History`");
      _db.execSQL("DELETE FROM `Reminder`");
      _db.execSQL("DELETE FROM `BMI`");
      _db.execSQL("DELETE FROM `HeartRateModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint moves write-ahead-log pages into the main file so that VACUUM can reclaim
      // the space the deletes freed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had an outer transaction open,
      // endTransaction leaves it active and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface is mapped to the converters it needs from outside. Room checks these
    // against the converters supplied when the database is built.
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReminderDao.class, ReminderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BMIDao.class, BMIDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HeartRateDao.class, HeartRateDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto migrations exist, so no spec classes are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // The list is empty, so a version change relies on manual migrations or the destructive
    // fallback.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public HistoryDao historyDao() {
    // Double-checked creation: the fast path reads the volatile field without a lock. The
    // synchronized recheck makes two threads racing on first use share a single HistoryDao_Impl.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public ReminderDao reminderDao() {
    // Same pattern for ReminderDao. All four getters lock on this database object, so they also
    // serialize each other's first creation.
    if (_reminderDao != null) {
      return _reminderDao;
    } else {
      synchronized(this) {
        if(_reminderDao == null) {
          _reminderDao = new ReminderDao_Impl(this);
        }
        return _reminderDao;
      }
    }
  }

  @Override
  public BMIDao bmiDao() {
    // Same lazy, locked creation for the BMI DAO.
    if (_bMIDao != null) {
      return _bMIDao;
    } else {
      synchronized(this) {
        if(_bMIDao == null) {
          _bMIDao = new BMIDao_Impl(this);
        }
        return _bMIDao;
      }
    }
  }

  @Override
  public HeartRateDao heartRateDao() {
    // Same lazy, locked creation for the heart-rate DAO.
    if (_heartRateDao != null) {
      return _heartRateDao;
    } else {
      synchronized(this) {
        if(_heartRateDao == null) {
          _heartRateDao = new HeartRateDao_Impl(this);
        }
        return _heartRateDao;
      }
    }
  }
}
