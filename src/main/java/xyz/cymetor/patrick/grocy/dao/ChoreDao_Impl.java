/*
 * Implements ChoreDao over a Room database by wrapping one of three callables in a Single for each
 * operation. The constructor builds the insertion adapter and the shared delete statement once.
 * Each callable reaches them and the database through this object's fields, so a call does its
 * work only when its Single is subscribed.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

import xyz.cymetor.patrick.grocy.model.Chore;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChoreDao_Impl implements ChoreDao {
  public final RoomDatabase __db;

  public final ChoreInsertionAdapter __insertionAdapterOfChore;

  public final DeleteChoresStatement __preparedStmtOfDeleteChores;

  public ChoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChore = new ChoreInsertionAdapter(__db);
    this.__preparedStmtOfDeleteChores = new DeleteChoresStatement(__db);
  }

  @Override
  public SingleFromCallable deleteChores() {
    return new SingleFromCallable<>(new DeleteChoresCallable(this));
  }

  @Override
  public SingleFromCallable insertChores(final ArrayList<Chore> chores) {
    return new SingleFromCallable<>(new InsertChoresCallable(this, chores));
  }

  @Override
  public SingleCreate getChores() {
    final String _sql = "SELECT * FROM chore_table";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for zero bind arguments, and the
    // callable that receives it is responsible for releasing it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom builds the single through Single.create
    return (SingleCreate) RxRoom.createSingle(new GetChoresCallable(this, _statement));
  }
}
