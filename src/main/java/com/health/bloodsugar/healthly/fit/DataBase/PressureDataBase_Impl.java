/*
 * Builds and checks the SQLite schema of PressureDataBase and hands out its two DAOs.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates both tables, checks on each open
 * that they still have the expected columns, and passes create, open and destructive-migration
 * events on to registered Room callbacks. The helper itself comes from the factory in the
 * DatabaseConfiguration. The invalidation tracker watches the same two tables, so writes through
 * either DAO reach observers. Each DAO is created lazily, at most once per database instance,
 * under a lock on this database.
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

import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureDao;
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureDaoNew;
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureDaoNew_Impl;
import com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database class Room's generator would write for PressureDataBase: the legacy `pressurev2`
 * table (Pressure) and `caredai` (PressureNew), with the same columns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PressureDataBase_Impl extends PressureDataBase {
  // Written into room_master_table when the tables are created and compared by RoomOpenHelper on
  // open. A stored hash that matches neither this value nor the second hash passed to
  // RoomOpenHelper makes Room refuse to open the file.
  static final String IDENTITY_HASH = "573750c554dc3263080fcb5740551bda";

  // Volatile, so the unlocked null check in pressureDao sees a fully built instance that another
  // thread published.
  private volatile PressureDao _pressureDao;

  // Published lazily under the same lock as _pressureDao, for pressureDaoNew.
  private volatile PressureDaoNew _pressureDaoNew;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The schema version comes from Constant.DATA_VERSION. When it differs from the version on
    // disk, Room runs migrations or, if destructive fallback is allowed, calls dropAllTables and
    // then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(Constant.DATA_VERSION) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is the only primary-key column and has type INTEGER, so SQLite treats it as the row
        // id: a NULL id on insert gets the next id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pressurev2` (`id` INTEGER, `type` TEXT, `time` INTEGER, `value` INTEGER, `sys` INTEGER, `dia` INTEGER, `notes` TEXT, PRIMARY KEY(`id`))");
        // caredai repeats the pressurev2 columns exactly, and onValidateSchema checks both tables
        // against the same column set.
        db.execSQL("CREATE TABLE IF NOT EXISTS `caredai` (`id` INTEGER, `type` TEXT, `time` INTEGER, `value` INTEGER, `sys` INTEGER, `dia` INTEGER, `notes` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps a single hash row, even when createAllTables
        // runs again after dropAllTables, which leaves room_master_table in place.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // room_master_table is not dropped here; createAllTables overwrites its row afterwards.
        db.execSQL("DROP TABLE IF EXISTS `pressurev2`");
        db.execSQL("DROP TABLE IF EXISTS `caredai`");
        // The field is read once into a local, so the null check and the loop see the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            // Tells registered callbacks that the data was wiped rather than migrated.
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the invalidation tracker is initialised against it, and
        // both happen before user callbacks run.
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
        // Removes any full-text-search sync triggers before migrations touch the tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected shape of pressurev2: every column is nullable, id alone sits at primary-key
        // position 1, and there are no foreign keys or indices. TableInfo.equals compares this
        // with what SQLite reports, so a column that was added, renamed or retyped outside Room
        // fails validation.
        final HashMap<String, TableInfo.Column> _columnsPressurev2 = new HashMap<String, TableInfo.Column>(7);
        _columnsPressurev2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressurev2.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressurev2.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressurev2.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressurev2.put("sys", new TableInfo.Column("sys", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressurev2.put("dia", new TableInfo.Column("dia", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPressurev2.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPressurev2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPressurev2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPressurev2 = new TableInfo("pressurev2", _columnsPressurev2, _foreignKeysPressurev2, _indicesPressurev2);
        final TableInfo _existingPressurev2 = TableInfo.read(db, "pressurev2");
        // A mismatch returns at once, so if both tables differ only pressurev2 is reported.
        // RoomOpenHelper then throws with this message and the open fails.
        if (!_infoPressurev2.equals(_existingPressurev2)) {
          return new RoomOpenHelper.ValidationResult(false, "pressurev2(com.health.bloodsugar.healthly.fit.DataBase.Pressure.Pressure).\n"
                  + " Expected:\n" + _infoPressurev2 + "\n"
                  + " Found:\n" + _existingPressurev2);
        }
        final HashMap<String, TableInfo.Column> _columnsCaredai = new HashMap<String, TableInfo.Column>(7);
        _columnsCaredai.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaredai.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaredai.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaredai.put("value", new TableInfo.Column("value", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaredai.put("sys", new TableInfo.Column("sys", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaredai.put("dia", new TableInfo.Column("dia", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCaredai.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCaredai = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCaredai = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCaredai = new TableInfo("caredai", _columnsCaredai, _foreignKeysCaredai, _indicesCaredai);
        final TableInfo _existingCaredai = TableInfo.read(db, "caredai");
        if (!_infoCaredai.equals(_existingCaredai)) {
          return new RoomOpenHelper.ValidationResult(false, "caredai(com.health.bloodsugar.healthly.fit.DataBase.Pressure.PressureNew).\n"
                  + " Expected:\n" + _infoCaredai + "\n"
                  + " Found:\n" + _existingCaredai);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, "4959f2825e7787eb84019987543609df");
    // Opens the file named in the configuration, or an in-memory database when the name is null.
    // The callback above drives create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only the two named
    // tables are watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "pressurev2", "caredai");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes and VACUUM below can be slow.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      _db.execSQL("DELETE FROM `pressurev2`");
      _db.execSQL("DELETE FROM `caredai`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even when a delete failed. A full checkpoint moves the WAL contents into
      // the main file before VACUUM rewrites it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this call was made within an
      // outer transaction that is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes it needs supplied; both lists come from the
    // DAO classes.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PressureDao.class, PressureDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PressureDaoNew.class, PressureDaoNew_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: this database declares no auto-migrations, so no specs need to be registered.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty, matching the empty spec set above.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public PressureDao pressureDao() {
    // Double-checked locking. Once the DAO exists, the fast path skips the lock; the second check
    // inside the lock stops two threads from each building one.
    if (_pressureDao != null) {
      return _pressureDao;
    } else {
      synchronized(this) {
        if(_pressureDao == null) {
          _pressureDao = new PressureDao_Impl(this);
        }
        return _pressureDao;
      }
    }
  }

  @Override
  public PressureDaoNew pressureDaoNew() {
    if (_pressureDaoNew != null) {
      return _pressureDaoNew;
    } else {
      synchronized(this) {
        if(_pressureDaoNew == null) {
          // Built at most once per database instance, like pressureDao.
          _pressureDaoNew = new PressureDaoNew_Impl(this);
        }
        return _pressureDaoNew;
      }
    }
  }
}
