/*
 * Implements ChoreEntryDao for chore_entry_table by returning lazy RxJava singles, so each method
 * only wraps a callable and the SQL runs when the single is subscribed. The constructor builds one
 * insertion adapter and one shared delete statement on the given database. The callables reach
 * these through the public fields, so those fields are the state that all three operations share.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.model.ChoreEntry;

public final class ChoreEntryDao_Impl implements ChoreEntryDao {
  /**
   * Database on which every callable opens its transactions and cursors.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ChoreEntry> __insertionAdapterOfChoreEntry;

  public final SharedSQLiteStatement __preparedStmtOfDeleteChoreEntries;

  public ChoreEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChoreEntry = new ChoreEntryInsertionAdapter(__db);
    this.__preparedStmtOfDeleteChoreEntries = new ChoreEntryDeleteStatement(__db);
  }

  @Override
  public SingleCreate<List<ChoreEntry>> getChoreEntries() {
    // The query has no bind arguments, hence the count of 0; the pooled query is handed over to
    // the callable, which releases it.
    final String _sql = "SELECT * FROM chore_entry_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return  (SingleCreate<List<ChoreEntry>>) RxRoom.createSingle(new GetChoreEntriesCallable(this,_statement));
  }

  @Override
  public SingleFromCallable<List<Long>> insertChoreEntries(final ArrayList<ChoreEntry> choreEntries) {
    return  new SingleFromCallable<>(new InsertChoreEntriesCallable(this,choreEntries));
  }

  @Override
  public SingleFromCallable<Integer> deleteChoreEntries() {
    return  new SingleFromCallable<>(new DeleteChoreEntriesCallable(this));
  }

}
