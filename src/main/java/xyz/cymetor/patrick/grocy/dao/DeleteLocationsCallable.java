/*
 * Empties location_table inside a transaction and returns how many rows were removed, which is 0
 * for an already empty table.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

class DeleteLocationsCallable implements Callable<Integer> {
  private final LocationDao_Impl dao;

  public DeleteLocationsCallable(final LocationDao_Impl dao) {
    this.dao = dao;
  }

  @Override
  public Integer call() throws Exception {
    final SupportSQLiteStatement _stmt = dao.__preparedStmtOfDeleteLocations.acquire();
    // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
    // the delete back; the shared statement is released last so later calls can acquire it.
    dao.__db.beginTransaction();
    try {
      final Integer _result = _stmt.executeUpdateDelete();
      dao.__db.setTransactionSuccessful();
      return _result;
    } finally {
      dao.__db.endTransaction();
      dao.__preparedStmtOfDeleteLocations.release(_stmt);
    }
  }
}
