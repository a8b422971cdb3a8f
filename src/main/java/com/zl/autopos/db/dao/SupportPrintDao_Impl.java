/*
 * Implements SupportPrintDao on Room, storing SupportPrinterEntity rows in supportprint_table as
 * six nullable text columns. The constructor builds three reusable statements: an insert, a delete
 * matched by uid, and a delete of every row. insert, delete and deleteTable each run inside their
 * own transaction, and findAll maps every row back to an entity. Every public method first asserts
 * that the caller is not inside a suspending (coroutine) transaction.
 */
package com.zl.autopos.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zl.autopos.db.entity.SupportPrinterEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SupportPrintDao_Impl implements SupportPrintDao {
  // Database shared by every statement and adapter below; it supplies the transactions and the
  // compiled statements.
  private final RoomDatabase __db;

  // Binds an entity into the INSERT OR ABORT statement, so a constraint conflict throws instead of
  // replacing or skipping the row.
  private final EntityInsertionAdapter<SupportPrinterEntity> __insertionAdapterOfSupportPrinterEntity;

  private final EntityDeletionOrUpdateAdapter<SupportPrinterEntity> __deletionAdapterOfSupportPrinterEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTable;

  public SupportPrintDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupportPrinterEntity = new EntityInsertionAdapter<SupportPrinterEntity>(__db) {
      @Override
      public String createQuery() {
        // Column order here fixes the bind positions used in bind: uid is 1, type 2, typename 3,
        // pid 4, vid 5, createtime 6.
        return "INSERT OR ABORT INTO `supportprint_table` (`uid`,`type`,`typename`,`pid`,`vid`,`createtime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportPrinterEntity value) {
        // Each getter that returns null binds SQL NULL, so absent fields are stored as NULL rather
        // than as text.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getTypename() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTypename());
        }
        if (value.getPid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPid());
        }
        if (value.getVid() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVid());
        }
        if (value.getCreatetime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatetime());
        }
      }
    };
    // Deletion looks only at uid; every other field of the passed entity is ignored.
    this.__deletionAdapterOfSupportPrinterEntity = new EntityDeletionOrUpdateAdapter<SupportPrinterEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `supportprint_table` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportPrinterEntity value) {
        // A null uid binds NULL, and in SQL `uid = NULL` matches no row, so such an entity deletes
        // nothing.
        if (value.getUid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUid());
        }
      }
    };
    // One compiled statement that is reused through acquire and release instead of being compiled
    // on each deleteTable call.
    this.__preparedStmtOfDeleteTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM supportprint_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(SupportPrinterEntity... printers) {
    __db.assertNotSuspendingTransaction();
    // All entities are written in one transaction: if one insert throws, setTransactionSuccessful
    // is skipped and endTransaction rolls back the earlier rows as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSupportPrinterEntity.insert(printers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(SupportPrinterEntity... printers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the uid delete once per entity; the affected-row count it returns is discarded, so
      // callers cannot tell whether any row matched.
      __deletionAdapterOfSupportPrinterEntity.handleMultiple(printers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally, after
    // endTransaction, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTable.release(_stmt);
    }
  }

  @Override
  public List<SupportPrinterEntity> findAll() {
    final String _sql = "SELECT `supportprint_table`.`uid` AS `uid`, `supportprint_table`.`type` AS `type`, `supportprint_table`.`typename` AS `typename`, `supportprint_table`.`pid` AS `pid`, `supportprint_table`.`vid` AS `vid`, `supportprint_table`.`createtime` AS `createtime` FROM supportprint_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the SELECT without a cancellation signal; the second argument is false, so the cursor
    // is not copied into memory first.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once before the loop; a missing column throws instead of
      // yielding index -1.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
      final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
      final int _cursorIndexOfVid = CursorUtil.getColumnIndexOrThrow(_cursor, "vid");
      final int _cursorIndexOfCreatetime = CursorUtil.getColumnIndexOrThrow(_cursor, "createtime");
      // Presized to the row count; an empty table gives an empty list, never null.
      final List<SupportPrinterEntity> _result = new ArrayList<SupportPrinterEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SupportPrinterEntity _item;
        _item = new SupportPrinterEntity();
        final String _tmpUid;
        // The isNull check keeps SQL NULL as Java null instead of reading it through getString.
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmpType);
        final String _tmpTypename;
        if (_cursor.isNull(_cursorIndexOfTypename)) {
          _tmpTypename = null;
        } else {
          _tmpTypename = _cursor.getString(_cursorIndexOfTypename);
        }
        _item.setTypename(_tmpTypename);
        final String _tmpPid;
        if (_cursor.isNull(_cursorIndexOfPid)) {
          _tmpPid = null;
        } else {
          _tmpPid = _cursor.getString(_cursorIndexOfPid);
        }
        _item.setPid(_tmpPid);
        final String _tmpVid;
        if (_cursor.isNull(_cursorIndexOfVid)) {
          _tmpVid = null;
        } else {
          _tmpVid = _cursor.getString(_cursorIndexOfVid);
        }
        _item.setVid(_tmpVid);
        final String _tmpCreatetime;
        if (_cursor.isNull(_cursorIndexOfCreatetime)) {
          _tmpCreatetime = null;
        } else {
          _tmpCreatetime = _cursor.getString(_cursorIndexOfCreatetime);
        }
        _item.setCreatetime(_tmpCreatetime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even if mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every mapped column is a plain string and needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
