/*
 * Room-backed RecipeFulfillmentDao. It keeps the database, the insert adapter and the shared
 * delete statement in public fields that its callables read directly. Each method returns a lazy
 * RxJava Single. Subscribing runs the matching callable, which inserts, clears or reads
 * recipe_fulfillment_table and reports the result or the error.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public final class RecipeFulfillmentDao_Impl implements RecipeFulfillmentDao {
  public final RoomDatabase __db;

  public final RecipeFulfillmentDao_Impl$1 __insertionAdapterOfRecipeFulfillment;

  public final RecipeFulfillmentDao_Impl$2 __preparedStmtOfDeleteRecipeFulfillments;

  /**
   * Both helpers are created on the same database that the callables use for their transactions.
   */
  public RecipeFulfillmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecipeFulfillment = new RecipeFulfillmentDao_Impl$1(__db);
    this.__preparedStmtOfDeleteRecipeFulfillments = new RecipeFulfillmentDao_Impl$2(__db);
  }

  @Override
  public final SingleFromCallable insertRecipeFulfillments(
      final ArrayList recipeFulfillmentList) {
    // The callable keeps the given list itself, so its contents at subscription time are what gets
    // inserted.
    final RecipeFulfillmentDao_Impl$3 _cal = new RecipeFulfillmentDao_Impl$3(this, recipeFulfillmentList);
    return new SingleFromCallable<>(_cal);
  }

  @Override
  public final SingleFromCallable deleteRecipeFulfillments() {
    final RecipeFulfillmentDao_Impl$4 _cal = new RecipeFulfillmentDao_Impl$4(this);
    return new SingleFromCallable<>(_cal);
  }

  @Override
  public final SingleCreate getRecipeFulfillments() {
    final String _sql = "SELECT * FROM recipe_fulfillment_table";
    // Takes 0 bind arguments because the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable for each subscription, and the callable releases the query
    // when it is finalized.
    return (SingleCreate) RxRoom.createSingle(new RecipeFulfillmentDao_Impl$5(this, _statement));
  }
}
