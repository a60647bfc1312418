/*
 * Reads, bulk-writes and clears task_category_table through Room, mapping each row to a
 * TaskCategory with id, name and description. The constructor builds an insertion adapter and a
 * shared delete statement once, and every public method reuses them. Each public method only
 * describes its work as a Single, and the SQL runs on the subscribing thread each time it is
 * subscribed. Both writes run inside a transaction that is marked successful only after the
 * statement returns. An exception leaves it unmarked, so endTransaction rolls it back.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.TaskCategory;

/**
 * Room access to task_category_table: read all rows, bulk insert with replace, and clear the
 * table. Nothing touches the database until a returned Single is subscribed.
 */
public final class TaskCategoryDao_Impl implements TaskCategoryDao {
  /**
   * The database that all three operations run against; both the insertion adapter and the delete
   * statement are bound to it.
   */
  public final RoomDatabase __db;

  /**
   * Built once and reused for each batch; bind must fill the placeholders in the column order id,
   * name, description.
   */
  public final EntityInsertionAdapter<TaskCategory> __insertionAdapterOfTaskCategory;

  /**
   * A single compiled DELETE reused across calls through acquire and release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteTaskCategories;

  public TaskCategoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskCategory = new EntityInsertionAdapter<TaskCategory>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose key already exists instead of failing the batch.
        return "INSERT OR REPLACE INTO `task_category_table` (`id`,`name`,`description`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskCategory value) {
        // 1-based indexes in the column order above; null strings bind SQL NULL.
        stmt.bindLong(1, value.getId());
        // Name and description can be null, so each is checked before binding; the id is bound
        // directly.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__preparedStmtOfDeleteTaskCategories = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM task_category_table";
      }
    };
  }

  @Override
  public SingleCreate getTaskCategories() {
    // Zero arguments; the pooled query is acquired per call to getTaskCategories and shared by all
    // subscriptions of the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM task_category_table", 0);
    // The Single reruns the callable for each subscriber; the cast matches the declared return
    // type.
    return (SingleCreate) RxRoom.createSingle(newQueryCallable(_statement));
  }

  @Override
  public SingleFromCallable insertTaskCategories(final ArrayList<TaskCategory> taskCategories) {
    return new SingleFromCallable<List<Long>>(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction: either every row is written or none is.
        __db.beginTransaction();
        try {
          // Rows are written in list order; a category whose id is already stored replaces that
          // row, and an empty list returns an empty id list.
          final List<Long> _result = __insertionAdapterOfTaskCategory.insertAndReturnIdsList(taskCategories);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public SingleFromCallable deleteTaskCategories() {
    return new SingleFromCallable<Integer>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Taken before the transaction begins and handed back in finally after it ends, whether
        // the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTaskCategories.acquire();
        __db.beginTransaction();
        try {
          // The number of deleted rows, e.g. 0 for an already empty table, becomes the emitted
          // Integer.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteTaskCategories.release(_stmt);
        }
      }
    });
  }

  /**
   * Builds the read callable over one pooled query. It reruns on every subscription or
   * invalidation and releases the query only when it is collected.
   */
  private Callable<List<TaskCategory>> newQueryCallable(final RoomSQLiteQuery _statement) {
    return new Callable<List<TaskCategory>>() {
      @Override
      public List<TaskCategory> call() throws Exception {
        // The cursor is read directly, without copying, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          // Sized from the row count, so an empty table gives an empty list rather than null.
          final List<TaskCategory> _result = new ArrayList<TaskCategory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final TaskCategory _item = new TaskCategory();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpName;
            // A SQL NULL in name or description stays null on the model instead of becoming text.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query returns to Room's pool only once this callable is garbage-collected, after its
        // last rerun.
        _statement.release();
      }
    };
  }
}
