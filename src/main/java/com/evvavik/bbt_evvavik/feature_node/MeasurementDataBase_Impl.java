/*
 * Room's concrete MeasurementDataBase: it creates and checks the SQLite schema, opens the file
 * through the configured helper factory, and hands out the two DAOs. createOpenHelper wraps a
 * delegate that creates tables in a fresh file and drops them on destructive migration. On open,
 * the delegate stores the connection and starts the invalidation tracker, which watches
 * Measurement and Basal for Flow queries. Each DAO is created on first request and then reused,
 * and both share this database and its lock.
 */
package com.evvavik.bbt_evvavik.feature_node;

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

import com.evvavik.bbt_evvavik.feature_node.measurement.data.data_source.BasalDao;
import com.evvavik.bbt_evvavik.feature_node.measurement.data.data_source.BasalDao_Impl;
import com.evvavik.bbt_evvavik.feature_node.measurement.data.data_source.MeasurementDao;
import com.evvavik.bbt_evvavik.feature_node.measurement.data.data_source.MeasurementDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MeasurementDataBase_Impl extends MeasurementDataBase {
  // Volatile so that a DAO published under the lock in getMeasurementDao or getBasalDao is visible
  // to other threads without taking the lock.
  private volatile MeasurementDao _measurementDao;

  private volatile BasalDao _basalDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate for schema version 2, whose hooks RoomOpenHelper calls while the file is created,
    // migrated or opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The id column is a nullable INTEGER PRIMARY KEY, so it aliases the SQLite rowid:
        // inserting a row with a null id makes SQLite choose a new id, for example 4 when the
        // largest id is 3.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Measurement` (`temperature` REAL NOT NULL, `part` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Basal` (`temperature` REAL NOT NULL, `part` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `menstrualPeriod` INTEGER NOT NULL, `sexBehavior` INTEGER NOT NULL, `id` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the same identity string that is passed to RoomOpenHelper below, under the fixed
        // row id 42, so a later open can compare the stored schema identity with this one.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '084580dfa0fd0a04b0120edaf7de3607')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Both tables are dropped before the callbacks learn of the destructive migration, so all
        // stored measurements and basal rows are lost.
        db.execSQL("DROP TABLE IF EXISTS `Measurement`");
        db.execSQL("DROP TABLE IF EXISTS `Basal`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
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
        // The connection is stored and the invalidation tracker set up before the callbacks run,
        // so a callback that queries through this database finds both ready.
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
        // Clears full-text-search sync triggers before migrating; onPostMigrate below does nothing
        // afterwards.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Each Column gives the name, SQL type, NOT NULL flag, primary key position (0 when not
        // part of the key), default value and origin. Only id is nullable, and it is key position
        // 1.
        final HashMap<String, TableInfo.Column> _columnsMeasurement = new HashMap<String, TableInfo.Column>(5);
        _columnsMeasurement.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurement.put("part", new TableInfo.Column("part", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurement.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurement.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMeasurement.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMeasurement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMeasurement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMeasurement = new TableInfo("Measurement", _columnsMeasurement, _foreignKeysMeasurement, _indicesMeasurement);
        // Reads the live table's columns, keys and indices from the file and compares them with
        // the expected table. Any difference, such as a column that has become nullable, fails
        // validation and reports both descriptions.
        final TableInfo _existingMeasurement = TableInfo.read(db, "Measurement");
        if (!_infoMeasurement.equals(_existingMeasurement)) {
          return new RoomOpenHelper.ValidationResult(false, "Measurement(com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Measurement).\n"
                  + " Expected:\n" + _infoMeasurement + "\n"
                  + " Found:\n" + _existingMeasurement);
        }
        // Basal is checked only after Measurement passes, so when both tables differ the message
        // names Measurement alone.
        final HashMap<String, TableInfo.Column> _columnsBasal = new HashMap<String, TableInfo.Column>(7);
        _columnsBasal.put("temperature", new TableInfo.Column("temperature", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasal.put("part", new TableInfo.Column("part", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasal.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasal.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasal.put("menstrualPeriod", new TableInfo.Column("menstrualPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasal.put("sexBehavior", new TableInfo.Column("sexBehavior", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasal.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasal = new TableInfo("Basal", _columnsBasal, _foreignKeysBasal, _indicesBasal);
        final TableInfo _existingBasal = TableInfo.read(db, "Basal");
        if (!_infoBasal.equals(_existingBasal)) {
          return new RoomOpenHelper.ValidationResult(false, "Basal(com.evvavik.bbt_evvavik.feature_node.measurement.domain.model.Basal).\n"
                  + " Expected:\n" + _infoBasal + "\n"
                  + " Found:\n" + _existingBasal);
        }
        // Reached only when both tables match their expected definitions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "084580dfa0fd0a04b0120edaf7de3607", "0a6670d6bcc0e26640e5fe9934ea6691");
    // The helper is built with the configured database name and the callback above, using
    // whichever SupportSQLiteOpenHelper factory the configuration supplies.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow tables or views, so the tracker watches just Measurement and Basal. A
    // write to either table invalidates the Flow queries that named it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Measurement","Basal");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, since
    // deleting and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Measurement`");
      _db.execSQL("DELETE FROM `Basal`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even when the transaction failed. In WAL mode the checkpoint copies the log into the
      // main file, and VACUUM then shrinks the file, but only outside an enclosing transaction,
      // where SQLite refuses to vacuum.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation needs;
    // MeasurementDao_Impl reports an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MeasurementDao.class, MeasurementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BasalDao.class, BasalDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so this method and
    // getAutoMigrations return empty collections, and schema upgrades rely on hand-written
    // Migration objects such as MIGRATION_1_2.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public MeasurementDao getMeasurementDao() {
    // Lazy creation with double-checked locking on this database: the first check skips the lock
    // once a DAO exists, and the second check inside synchronized stops two threads from each
    // creating one. getBasalDao below follows the same pattern and shares the same lock.
    if (_measurementDao != null) {
      return _measurementDao;
    } else {
      synchronized(this) {
        if(_measurementDao == null) {
          _measurementDao = new MeasurementDao_Impl(this);
        }
        return _measurementDao;
      }
    }
  }

  @Override
  public BasalDao getBasalDao() {
    if (_basalDao != null) {
      return _basalDao;
    } else {
      synchronized(this) {
        if(_basalDao == null) {
          _basalDao = new BasalDao_Impl(this);
        }
        return _basalDao;
      }
    }
  }
}
