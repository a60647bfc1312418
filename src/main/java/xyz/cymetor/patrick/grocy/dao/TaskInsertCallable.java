/*
 * Writes a batch of tasks in a single transaction and returns one row id per task, in the order of
 * the list.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskInsertCallable implements Callable<List<Long>> {
  public final TaskDao_Impl taskDao;

  public final List tasks;

  public TaskInsertCallable(final TaskDao_Impl taskDao, final ArrayList tasks) {
    this.taskDao = taskDao;
    this.tasks = tasks;
  }

  @Override
  public List<Long> call() throws Exception {
    TaskDao_Impl dao = this.taskDao;
    RoomDatabase database = dao.__db;
    database.beginTransaction();
    try {
      // The adapter binds and executes the insert once per element; an empty list gives an empty
      // id list.
      List<Long> insertionResult =
          dao.__insertionAdapterOfTask.insertAndReturnIdsList(this.tasks);
      // Reached only when every insert succeeded. If any insert throws, endTransaction rolls back
      // the whole batch, so no partial set of tasks is kept.
      database.setTransactionSuccessful();
      return insertionResult;
    } finally {
      database.endTransaction();
    }
  }
}
