/*
 * Deletes every row of user_table inside one transaction and returns how many rows went, reusing
 * the DAO's shared delete statement.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

public final class UserDeleteCallable implements Callable<Integer> {
  public final UserDao_Impl userDao;

  public UserDeleteCallable(final UserDao_Impl userDao) {
    this.userDao = userDao;
  }

  @Override
  public Integer call() throws Exception {
    UserDao_Impl dao = this.userDao;
    SharedSQLiteStatement __stmt = dao.__preparedStmtOfDeleteUsers;
    // Balanced by the release in finally, so the shared statement is freed even when the delete
    // throws.
    SupportSQLiteStatement _stmt = __stmt.acquire();
    RoomDatabase database = dao.__db;
    database.beginTransaction();
    try {
      // Number of rows affected, which is 0 for an empty table.
      Integer numRowsDeleted = _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
      return numRowsDeleted;
    } finally {
      // Rolls back unless it was marked successful. The statement is released only after the
      // transaction has closed.
      database.endTransaction();
      __stmt.release(_stmt);
    }
  }
}
