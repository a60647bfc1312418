/*
 * Supplies the fixed SQL that removes every row of task_table, compiled once and reused through
 * SharedSQLiteStatement.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class TaskDeleteStatement extends SharedSQLiteStatement {
  public TaskDeleteStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM task_table";
    return _query;
  }
}
