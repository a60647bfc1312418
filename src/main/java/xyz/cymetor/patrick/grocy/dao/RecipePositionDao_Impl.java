/*
 * Maps RecipePosition objects to and from rows of recipe_pos_table through one RoomDatabase. The
 * constructor builds two shared statements once, the insert adapter and the delete statement, and
 * every Single returned later reuses them. Writes open a transaction on __db, commit it only after
 * the statement succeeds, and end it in a finally block. Reads pass a pooled query to
 * newQueryCallable, which walks a cursor and builds one RecipePosition per row, with the column
 * names matching those the insert writes.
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

import xyz.cymetor.patrick.grocy.model.RecipePosition;

/**
 * Room access to recipe_pos_table: read all rows, bulk insert with replace, and clear the table.
 * Nothing touches the database until a returned Single is subscribed.
 */
public final class RecipePositionDao_Impl implements RecipePositionDao {
  /**
   * The database that every statement, cursor and transaction in this class goes through. The
   * constructor must set it before it builds the adapters, because both are created against it.
   */
  public final RoomDatabase __db;

  /**
   * Shared insert statement. The column order in its query fixes the bind index of every field in
   * bind() below.
   */
  public final EntityInsertionAdapter<RecipePosition> __insertionAdapterOfRecipePosition;

  /**
   * Reused by each delete: a call acquires it, runs it, and releases it in a finally block, so one
   * compiled statement serves every subscription.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteRecipePositions;

  /**
   * Runs once per DAO instance. Both statements are shared by all later calls, so they must not
   * hold per-call state beyond what acquire and release manage.
   */
  public RecipePositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipePosition = new EntityInsertionAdapter<RecipePosition>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row whose key already exists instead of failing the batch.
        return "INSERT OR REPLACE INTO `recipe_pos_table` (`id`,`recipe_id`,`product_id`,`amount`,`note`,`qu_id`,`only_check_single_unit_in_stock`,`ingredient_group`,`not_check_stock_fulfillment`,`variable_amount`,`price_factor`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Integer fields go in with bindLong and amount and price_factor with bindDouble;
      // variable_amount is text here even though amount is a number. A position with a null note
      // and group binds NULL at 5 and 8 and values everywhere else.
      @Override
      public void bind(SupportSQLiteStatement stmt, RecipePosition value) {
        // 1-based indexes in the column order above; null strings bind SQL NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRecipeId());
        stmt.bindLong(3, value.getProductId());
        stmt.bindDouble(4, value.getAmount());
        // The bindNull here and the isNull check in newQueryCallable make a null note come back as
        // null rather than as text.
        if (value.getNote() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNote());
        }
        stmt.bindLong(6, value.getQuId());
        stmt.bindLong(7, value.getOnlyCheckSingleUnitInStock());
        if (value.getIngredientGroup() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getIngredientGroup());
        }
        stmt.bindLong(9, value.getNotCheckStockFulfillment());
        if (value.getVariableAmount() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getVariableAmount());
        }
        // Index 11 fills the last of the eleven placeholders; adding a column means adding both a
        // placeholder and a bind at the next index.
        stmt.bindDouble(11, value.getPriceFactor());
      }
    };
    // DELETE without a WHERE clause empties the whole table.
    this.__preparedStmtOfDeleteRecipePositions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM recipe_pos_table";
      }
    };
  }

  /**
   * Each call acquires a new pooled query, and every subscription to the returned Single reruns
   * it. The cast holds only as long as RxRoom.createSingle returns a SingleCreate; otherwise it
   * throws ClassCastException here.
   */
  @Override
  public SingleCreate getRecipePositions() {
    // 0 is the argument count, since this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM recipe_pos_table", 0);
    return (SingleCreate) RxRoom.createSingle(newQueryCallable(_statement));
  }

  @Override
  public SingleFromCallable insertRecipePositions(final ArrayList recipePositions) {
    return new SingleFromCallable<List<Long>>(new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // One transaction: either every row is written or none is.
        __db.beginTransaction();
        try {
          // If any bind or insert throws, the next line is skipped and endTransaction rolls back
          // the rows already inserted in this batch.
          final List<Long> _result = __insertionAdapterOfRecipePosition.insertAndReturnIdsList(recipePositions);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public SingleFromCallable deleteRecipePositions() {
    return new SingleFromCallable<Integer>(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is acquired before the transaction so the finally block can always hand it
        // back, even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecipePositions.acquire();
        __db.beginTransaction();
        try {
          // The number of rows removed; an empty table gives 0.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          // Runs after endTransaction, so the shared statement is free again for the next delete
          // whether or not this one committed.
          __preparedStmtOfDeleteRecipePositions.release(_stmt);
        }
      }
    });
  }

  /**
   * Builds the read callable over one pooled query. It reruns on every subscription or
   * invalidation and releases the query only when it is collected.
   */
  private Callable<List<RecipePosition>> newQueryCallable(final RoomSQLiteQuery _statement) {
    return new Callable<List<RecipePosition>>() {
      @Override
      public List<RecipePosition> call() throws Exception {
        // false asks for the live cursor rather than a copy in memory; null means no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name; a missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecipeId = CursorUtil.getColumnIndexOrThrow(_cursor, "recipe_id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfQuId = CursorUtil.getColumnIndexOrThrow(_cursor, "qu_id");
          final int _cursorIndexOfOnlyCheckSingleUnitInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "only_check_single_unit_in_stock");
          final int _cursorIndexOfIngredientGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "ingredient_group");
          final int _cursorIndexOfNotCheckStockFulfillment = CursorUtil.getColumnIndexOrThrow(_cursor, "not_check_stock_fulfillment");
          final int _cursorIndexOfVariableAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "variable_amount");
          final int _cursorIndexOfPriceFactor = CursorUtil.getColumnIndexOrThrow(_cursor, "price_factor");
          // Sized by the row count so the list does not grow while it fills.
          final List<RecipePosition> _result = new ArrayList<RecipePosition>(_cursor.getCount());
          // The cursor starts before the first row; with no rows the loop never runs and an empty
          // list is returned.
          while (_cursor.moveToNext()) {
            final RecipePosition _item = new RecipePosition();
            // The id, recipe_id and product_id columns are written with bindLong but read back
            // with getInt to fit the model's setters.
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setRecipeId(_cursor.getInt(_cursorIndexOfRecipeId));
            _item.setProductId(_cursor.getInt(_cursorIndexOfProductId));
            _item.setAmount(_cursor.getDouble(_cursorIndexOfAmount));
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            _item.setNote(_tmpNote);
            _item.setQuId(_cursor.getInt(_cursorIndexOfQuId));
            _item.setOnlyCheckSingleUnitInStock(_cursor.getInt(_cursorIndexOfOnlyCheckSingleUnitInStock));
            final String _tmpIngredientGroup;
            if (_cursor.isNull(_cursorIndexOfIngredientGroup)) {
              _tmpIngredientGroup = null;
            } else {
              _tmpIngredientGroup = _cursor.getString(_cursorIndexOfIngredientGroup);
            }
            _item.setIngredientGroup(_tmpIngredientGroup);
            _item.setNotCheckStockFulfillment(_cursor.getInt(_cursorIndexOfNotCheckStockFulfillment));
            final String _tmpVariableAmount;
            if (_cursor.isNull(_cursorIndexOfVariableAmount)) {
              _tmpVariableAmount = null;
            } else {
              _tmpVariableAmount = _cursor.getString(_cursorIndexOfVariableAmount);
            }
            _item.setVariableAmount(_tmpVariableAmount);
            _item.setPriceFactor(_cursor.getDouble(_cursorIndexOfPriceFactor));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a getter or setter throws partway
          // through the rows.
          _cursor.close();
        }
      }

      // The callable is reused for every subscription, so the pooled query cannot be released
      // after the first call; it goes back to the pool only when the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    };
  }
}
