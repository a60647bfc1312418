/*
 * Implements TaskDao for task_table by wrapping each database operation in a deferred RxJava
 * Single, so the SQL runs only when the Single is subscribed. The insertion adapter and the delete
 * statement are built once per DAO instance. The callables reach them, along with the
 * RoomDatabase, through these public fields, so every operation shares them.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public final class TaskDao_Impl implements TaskDao {
  public final RoomDatabase __db;

  public final TaskInsertionAdapter __insertionAdapterOfTask;

  public final TaskDeleteStatement __preparedStmtOfDeleteTasks;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTask = new TaskInsertionAdapter(__db);
    this.__preparedStmtOfDeleteTasks = new TaskDeleteStatement(__db);
  }

  @Override
  public SingleFromCallable insertTasks(final ArrayList tasksList) {
    // Nothing touches the database here; TaskInsertCallable repeats the whole insert each time the
    // returned Single is subscribed.
    return new SingleFromCallable<>(new TaskInsertCallable(TaskDao_Impl.this, tasksList));
  }

  @Override
  public SingleFromCallable deleteTasks() {
    return new SingleFromCallable<>(new TaskDeleteCallable(TaskDao_Impl.this));
  }

  @Override
  public SingleCreate getTasks() {
    // No bind arguments, so the pooled query below is acquired with a count of 0.
    final String _sql = "SELECT * FROM task_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The pooled query is not released here; TaskQueryCallable holds it and releases it later, so
    // it remains usable for every subscription.
    return (SingleCreate) RxRoom.createSingle(new TaskQueryCallable(TaskDao_Impl.this, _statement));
  }
}
