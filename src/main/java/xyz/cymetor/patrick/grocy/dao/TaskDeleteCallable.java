/*
 * Empties task_table inside one transaction and returns the number of rows removed, reusing the
 * DAO's shared delete statement.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class TaskDeleteCallable implements Callable<Integer> {
  public final TaskDao_Impl taskDao;

  public TaskDeleteCallable(final TaskDao_Impl taskDao) {
    this.taskDao = taskDao;
  }

  @Override
  public Integer call() throws Exception {
    TaskDao_Impl dao = this.taskDao;
    SharedSQLiteStatement __stmt = dao.__preparedStmtOfDeleteTasks;
    // Paired with the release in the finally block, so the shared statement is marked free again
    // even when the delete throws.
    SupportSQLiteStatement _stmt = __stmt.acquire();
    RoomDatabase database = dao.__db;
    database.beginTransaction();
    try {
      // Number of rows affected, which is 0 when the table was already empty.
      Integer numRowsDeleted = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return numRowsDeleted;
    } finally {
      // Rolls back unless setTransactionSuccessful ran. The statement is released only after the
      // transaction has ended.
      database.endTransaction();
      __stmt.release(_stmt);
    }
  }
}
