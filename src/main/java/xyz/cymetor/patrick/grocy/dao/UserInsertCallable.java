/*
 * Stores a batch of users in one transaction and returns one row id per user, matching the order
 * of the list.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class UserInsertCallable implements Callable<List<Long>> {
  public final UserDao_Impl userDao;

  public final List users;

  public UserInsertCallable(final UserDao_Impl userDao, final ArrayList users) {
    this.userDao = userDao;
    this.users = users;
  }

  @Override
  public List<Long> call() throws Exception {
    UserDao_Impl dao = this.userDao;
    RoomDatabase database = dao.__db;
    database.beginTransaction();
    try {
      // Binds and runs the insert once per element; an empty list returns an empty id list.
      List<Long> insertionResult =
          dao.__insertionAdapterOfUser.insertAndReturnIdsList(this.users);
      // Reached only if every insert succeeded. Any exception leaves the transaction unmarked, so
      // endTransaction discards the whole batch.
      database.setTransactionSuccessful();
      return insertionResult;
    } finally {
      database.endTransaction();
    }
  }
}
