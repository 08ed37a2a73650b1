/*
 * Implements a Room database at schema version 1 with two tables, offline_transactions and
 * bin_ranges. createOpenHelper wires a RoomOpenHelper delegate that Room drives while opening the
 * file. The delegate creates the tables, checks the on-disk schema against the expected columns,
 * and forwards lifecycle events to registered callbacks. Each DAO getter lazily builds one DAO
 * under this object's monitor. clearAllTables empties both tables in one transaction and then
 * compacts the file.
 */
package com.sumup.merchant.reader.offline.storage;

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

import com.sumup.merchant.reader.offline.storage.dao.BinRangeDao;
import com.sumup.merchant.reader.offline.storage.dao.BinRangeDao_Impl;
import com.sumup.merchant.reader.offline.storage.dao.OfflineTransactionModelDao;
import com.sumup.merchant.reader.offline.storage.dao.OfflineTransactionModelDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SumUpAppDatabase_Impl extends SumUpAppDatabase {
  /**
   * Written at most once inside synchronized(this) and read without the lock. Being volatile lets
   * threads on the unlocked fast path see a fully built DAO.
   */
  private volatile OfflineTransactionModelDao _offlineTransactionModelDao;

  private volatile BinRangeDao _binRangeDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version. The first string after the delegate
    // equals the value createAllTables writes to room_master_table, and RoomOpenHelper compares
    // the two on later opens to detect a schema that no longer matches.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // foreign_transaction_id is the sole primary key, so every stored transaction needs a
        // distinct id. card_type, installments, tax_rate, tip_amount and additional_info are the
        // only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `offline_transactions` (`foreign_transaction_id` TEXT NOT NULL, `client_start_time` TEXT NOT NULL, `client_timezone` TEXT NOT NULL, `total_amount` TEXT NOT NULL, `reader_responses` TEXT NOT NULL, `card_type` TEXT, `description` TEXT NOT NULL, `installments` INTEGER, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `tax_rate` TEXT, `tip_amount` TEXT, `additional_info` TEXT, `transaction_status` TEXT NOT NULL, `is_bin_blocked` INTEGER NOT NULL, PRIMARY KEY(`foreign_transaction_id`))");
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row, including rows emptied
        // by clearAllTables.
        db.execSQL("CREATE TABLE IF NOT EXISTS `bin_ranges` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `startBin` INTEGER NOT NULL, `endBin` INTEGER NOT NULL, `validity` TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity that the open helper checks later. INSERT OR REPLACE keeps
        // exactly one row under this id.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2282cec43d4283bd04622fd995a21217')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `offline_transactions`");
        db.execSQL("DROP TABLE IF EXISTS `bin_ranges`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the open connection before the invalidation tracker is set up and before the
        // callbacks run, so both act on this db.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each Column gives the name, SQL type, not-null flag and primary-key position, where 0
        // means the column is not in the key. For example, foreign_transaction_id is TEXT, not
        // null, position 1, while card_type is TEXT, nullable, position 0.
        final HashMap<String, TableInfo.Column> _columnsSumUpOfflineTransactionModel = new HashMap<String, TableInfo.Column>(15);
        _columnsSumUpOfflineTransactionModel.put("foreign_transaction_id", new TableInfo.Column("foreign_transaction_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("client_start_time", new TableInfo.Column("client_start_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("client_timezone", new TableInfo.Column("client_timezone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("total_amount", new TableInfo.Column("total_amount", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("reader_responses", new TableInfo.Column("reader_responses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("card_type", new TableInfo.Column("card_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("description", new TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("installments", new TableInfo.Column("installments", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("tax_rate", new TableInfo.Column("tax_rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("tip_amount", new TableInfo.Column("tip_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("additional_info", new TableInfo.Column("additional_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("transaction_status", new TableInfo.Column("transaction_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSumUpOfflineTransactionModel.put("is_bin_blocked", new TableInfo.Column("is_bin_blocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSumUpOfflineTransactionModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSumUpOfflineTransactionModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSumUpOfflineTransactionModel = new TableInfo("offline_transactions", _columnsSumUpOfflineTransactionModel, _foreignKeysSumUpOfflineTransactionModel, _indicesSumUpOfflineTransactionModel);
        // TableInfo.read loads the live table definition, and equals compares columns, foreign
        // keys and indices. A missing column, a changed type or a flipped nullability therefore
        // fails the check.
        final TableInfo _existingSumUpOfflineTransactionModel = TableInfo.read(db, "offline_transactions");
        // Returns at the first mismatch with the expected and found definitions, so bin_ranges is
        // not checked when offline_transactions already differs. Room treats an invalid result as
        // a failed open.
        if (! _infoSumUpOfflineTransactionModel.equals(_existingSumUpOfflineTransactionModel)) {
          return new RoomOpenHelper.ValidationResult(false, "offline_transactions(com.sumup.merchant.reader.offline.storage.entities.SumUpOfflineTransactionModel).\n"
                  + " Expected:\n" + _infoSumUpOfflineTransactionModel + "\n"
                  + " Found:\n" + _existingSumUpOfflineTransactionModel);
        }
        final HashMap<String, TableInfo.Column> _columnsBinRanges = new HashMap<String, TableInfo.Column>(4);
        // id is the only key column, and startBin, endBin and validity are all required.
        _columnsBinRanges.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinRanges.put("startBin", new TableInfo.Column("startBin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinRanges.put("endBin", new TableInfo.Column("endBin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBinRanges.put("validity", new TableInfo.Column("validity", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBinRanges = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBinRanges = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBinRanges = new TableInfo("bin_ranges", _columnsBinRanges, _foreignKeysBinRanges, _indicesBinRanges);
        final TableInfo _existingBinRanges = TableInfo.read(db, "bin_ranges");
        if (! _infoBinRanges.equals(_existingBinRanges)) {
          return new RoomOpenHelper.ValidationResult(false, "bin_ranges(com.sumup.merchant.reader.offline.storage.entities.BinRangeEntity).\n"
                  + " Expected:\n" + _infoBinRanges + "\n"
                  + " Found:\n" + _existingBinRanges);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2282cec43d4283bd04622fd995a21217", "a65db1b56bdf0e871309403e633db615");
    // Combines the application context, the file name and the callback above, then lets the
    // configured SupportSQLiteOpenHelper factory build the helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no shadow tables or views. The tracker watches the two
    // named tables so observers learn when their rows change.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "offline_transactions","bin_ranges");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries are allowed, because the deletes and
    // VACUUM block on disk I/O.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so if either throws, neither change is committed.
      beginTransaction();
      _db.execSQL("DELETE FROM `offline_transactions`");
      _db.execSQL("DELETE FROM `bin_ranges`");
      setTransactionSuccessful();
    } finally {
      // endTransaction runs even after a failure so the transaction is always closed. The
      // checkpoint then copies the write-ahead log into the main database file.
      endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction opened
      // by the caller is still active.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation requires, so Room can
    // check that they are supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfflineTransactionModelDao.class, OfflineTransactionModelDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BinRangeDao.class, BinRangeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<>();
  }

  @Override
  public OfflineTransactionModelDao offlineTransactionModelDao() {
    // Skips locking once the DAO exists. The second null check inside the lock stops two racing
    // threads from each building a DAO, and the lock on this is shared with binRangeDao.
    if (_offlineTransactionModelDao != null) {
      return _offlineTransactionModelDao;
    } else {
      synchronized(this) {
        if(_offlineTransactionModelDao == null) {
          _offlineTransactionModelDao = new OfflineTransactionModelDao_Impl(this);
        }
        return _offlineTransactionModelDao;
      }
    }
  }

  @Override
  public BinRangeDao binRangeDao() {
    // Uses the same double-checked pattern, so at most one BinRangeDao_Impl is built per database
    // object.
    if (_binRangeDao != null) {
      return _binRangeDao;
    } else {
      synchronized(this) {
        if(_binRangeDao == null) {
          _binRangeDao = new BinRangeDao_Impl(this);
        }
        return _binRangeDao;
      }
    }
  }
}
