/*
 * Provides the constant SQL that clears user_table, compiled once and reused through
 * SharedSQLiteStatement.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class UserDeleteStatement extends SharedSQLiteStatement {
  public UserDeleteStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM user_table";
    return _query;
  }
}
