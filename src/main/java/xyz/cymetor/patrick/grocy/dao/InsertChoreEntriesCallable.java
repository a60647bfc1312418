/*
 * Writes a batch of chore entries in one transaction and returns the row id of each, in the same
 * order as the input list.
 */
package xyz.cymetor.patrick.grocy.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.ChoreEntry;

class InsertChoreEntriesCallable implements Callable<List<Long>> {
  private final ChoreEntryDao_Impl dao;

  private final List<ChoreEntry> choreEntries;

  public InsertChoreEntriesCallable(final ChoreEntryDao_Impl dao, final ArrayList<ChoreEntry> choreEntries) {
    this.dao = dao;
    this.choreEntries = choreEntries;
  }

  @Override
  public List<Long> call() throws Exception {
    dao.__db.beginTransaction();
    try {
      // A failure anywhere in the batch skips setTransactionSuccessful, so endTransaction rolls
      // back every row of this call, not just the one that failed.
      final List<Long> _result = dao.__insertionAdapterOfChoreEntry.insertAndReturnIdsList(choreEntries);
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
