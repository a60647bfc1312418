/*
 * Supplies the SQL for the shared statement that empties chore_entry_table; SharedSQLiteStatement
 * compiles it and reuses it between acquire and release.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ChoreEntryDeleteStatement extends SharedSQLiteStatement {
  public ChoreEntryDeleteStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    String _query = "DELETE FROM chore_entry_table";
    return _query;
  }
}
