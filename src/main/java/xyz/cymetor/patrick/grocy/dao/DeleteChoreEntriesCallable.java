/*
 * Empties chore_entry_table inside a transaction and returns how many rows were removed, which is
 * 0 for an already empty table.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class DeleteChoreEntriesCallable implements Callable<Integer> {
  private final ChoreEntryDao_Impl dao;

  public DeleteChoreEntriesCallable(final ChoreEntryDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Integer call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteChoreEntries.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back; the statement is released afterwards so the next call can reuse it.
    dao.__db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
      dao.__preparedStmtOfDeleteChoreEntries.release(_stmt);
    }
  }
}
