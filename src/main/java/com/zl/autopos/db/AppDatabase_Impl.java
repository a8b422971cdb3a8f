package com.zl.autopos.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zl.autopos.db.dao.SupportPrintDao;
import com.zl.autopos.db.dao.SupportPrintDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What Room's compiler (2.4.x) generates for AppDatabase, written out by hand because the build
 * runs no annotation processor (SupportPrintDao_Impl is checked in the same way). Room.databaseBuilder
 * loads this class by reflection as "AppDatabase_Impl". Schema changes in SupportPrinterEntity must
 * be mirrored here: CREATE TABLE, the schema validation and the identity hash.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private static final String IDENTITY_HASH = "1656789b982bc303eb25699953673fcb";

  private volatile SupportPrintDao _supportPrintDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `supportprint_table` (`uid` TEXT NOT NULL, `type` TEXT, `typename` TEXT, `pid` TEXT, `vid` TEXT, `createtime` TEXT, PRIMARY KEY(`uid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `supportprint_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSupportprintTable = new HashMap<String, TableInfo.Column>(6);
        _columnsSupportprintTable.put("uid", new TableInfo.Column("uid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportprintTable.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportprintTable.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportprintTable.put("pid", new TableInfo.Column("pid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportprintTable.put("vid", new TableInfo.Column("vid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupportprintTable.put("createtime", new TableInfo.Column("createtime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportprintTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportprintTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportprintTable = new TableInfo("supportprint_table", _columnsSupportprintTable, _foreignKeysSupportprintTable, _indicesSupportprintTable);
        final TableInfo _existingSupportprintTable = TableInfo.read(_db, "supportprint_table");
        if (! _infoSupportprintTable.equals(_existingSupportprintTable)) {
          return new RoomOpenHelper.ValidationResult(false, "supportprint_table(com.zl.autopos.db.entity.SupportPrinterEntity).\n"
                  + " Expected:\n" + _infoSupportprintTable + "\n"
                  + " Found:\n" + _existingSupportprintTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "supportprint_table");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `supportprint_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(SupportPrintDao.class, SupportPrintDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SupportPrintDao supportPrintDao() {
    if (_supportPrintDao != null) {
      return _supportPrintDao;
    } else {
      synchronized(this) {
        if(_supportPrintDao == null) {
          _supportPrintDao = new SupportPrintDao_Impl(this);
        }
        return _supportPrintDao;
      }
    }
  }
}
