/*
 * Implements UserDao for user_table in the same way as the task DAO. Each method returns a Single
 * whose callable runs the SQL only when subscribed. The insertion adapter and the delete statement
 * are created once and shared through public fields by every callable this DAO builds.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public final class UserDao_Impl implements UserDao {
  public final RoomDatabase __db;

  public final UserInsertionAdapter __insertionAdapterOfUser;

  public final UserDeleteStatement __preparedStmtOfDeleteUsers;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new UserInsertionAdapter(__db);
    this.__preparedStmtOfDeleteUsers = new UserDeleteStatement(__db);
  }

  @Override
  public SingleFromCallable insertUsers(final ArrayList usersList) {
    // No database work happens yet; UserInsertCallable performs the insert on each subscription.
    return new SingleFromCallable<>(new UserInsertCallable(UserDao_Impl.this, usersList));
  }

  @Override
  public SingleFromCallable deleteUsers() {
    return new SingleFromCallable<>(new UserDeleteCallable(UserDao_Impl.this));
  }

  @Override
  public SingleCreate getUsers() {
    // Has no parameters, so the query is acquired from the pool with a bind count of 0.
    final String _sql = "SELECT * FROM user_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // UserQueryCallable takes over the pooled query and releases it only when it is finalized, so
    // every subscription can reuse the statement.
    return (SingleCreate) RxRoom.createSingle(new UserQueryCallable(UserDao_Impl.this, _statement));
  }
}
