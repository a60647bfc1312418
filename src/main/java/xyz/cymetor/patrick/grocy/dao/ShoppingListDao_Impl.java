/*
 * Reads, bulk-writes and clears shopping_list_table through Room, mapping each row to a
 * ShoppingList with id, name and notes. The constructor builds an insertion adapter and a shared
 * delete statement once, and every public method reuses them. Each public method wraps its work in
 * a Single, so the SQL runs on whatever thread subscribes, and again on each subscription. Both
 * writes commit only when their statement returns without throwing; otherwise endTransaction rolls
 * them back.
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

import xyz.cymetor.patrick.grocy.model.ShoppingList;

/**
 * Room access to shopping_list_table: read all rows, bulk insert with replace, and clear the
 * table. Nothing touches the database until a returned Single is subscribed.
 */
public final class ShoppingListDao_Impl implements ShoppingListDao {
  /**
   * Every statement, query and transaction below runs against this database, and both adapters are
   * built over it.
   */
  public final RoomDatabase __db;

  /**
   * Compiled once and reused for every insert batch; its bind order must keep matching the column
   * list id, name, notes.
   */
  public final EntityInsertionAdapter<ShoppingList> __insertionAdapterOfShoppingList;

  /**
   * One compiled DELETE shared across calls: acquire lends it out and release hands it back for
   * the next call.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteShoppingLists;

  public ShoppingListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShoppingList = new EntityInsertionAdapter<ShoppingList>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose key already exists instead of failing the batch.
        return "INSERT OR REPLACE INTO `shopping_list_table` (`id`,`name`,`notes`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShoppingList value) {
        // 1-based indexes in the column order above; null strings bind SQL NULL.
        stmt.bindLong(1, value.getId());
        // Name and notes may be null, so each is checked before binding; the id is bound without a
        // check.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotes());
        }
      }
    };
    this.__preparedStmtOfDeleteShoppingLists = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM shopping_list_table";
      }
    };
  }

  @Override
  public SingleCreate getShoppingLists() {
    // The query has no arguments (count 0) and is taken from Room's pool once per call here, not
    // once per subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM shopping_list_table", 0);
    // RxRoom wraps the callable in a Single that runs it when subscribed; the cast matches the
    // declared return type.
    return (SingleCreate) RxRoom.createSingle(newQueryCallable(_statement));
  }

  @Override
  public SingleFromCallable insertShoppingLists(final ArrayList<ShoppingList> shoppingLists) {
    return new SingleFromCallable<List<Long>>(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction: either every row is written or none is.
        __db.beginTransaction();
        try {
          // An empty list writes nothing and yields an empty id list; a list whose id already
          // exists replaces the stored row.
          final List<Long> _result = __insertionAdapterOfShoppingList.insertAndReturnIdsList(shoppingLists);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public SingleFromCallable deleteShoppingLists() {
    return new SingleFromCallable<Integer>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement goes back even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteShoppingLists.acquire();
        __db.beginTransaction();
        try {
          // The count of removed rows, e.g. 3 for a table holding three lists, is boxed into the
          // emitted Integer.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteShoppingLists.release(_stmt);
        }
      }
    });
  }

  /**
   * Builds the read callable over one pooled query. It reruns on every subscription or
   * invalidation and releases the query only when it is collected.
   */
  private Callable<List<ShoppingList>> newQueryCallable(final RoomSQLiteQuery _statement) {
    return new Callable<List<ShoppingList>>() {
      @Override
      public List<ShoppingList> call() throws Exception {
        // False means the cursor is not copied into memory first, and no cancellation signal is
        // passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          // The list is presized from the row count; an empty table yields an empty list, not
          // null.
          final List<ShoppingList> _result = new ArrayList<ShoppingList>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ShoppingList _item = new ShoppingList();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            final String _tmpName;
            // A SQL NULL in name or notes becomes a null field, never a string.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.setNotes(_tmpNotes);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally keeps a failure during mapping from leaking the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this callable is garbage-collected, so it stays
        // usable for every rerun until then.
        _statement.release();
      }
    };
  }
}
