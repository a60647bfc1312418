package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

import xyz.cymetor.patrick.grocy.model.Task;

/**
 * Access to task_table. Each method returns a Single that does its work on every subscription.
 */
public interface TaskDao {

  /** Inserts or replaces the tasks in one transaction; emits their row ids (List of Long). */
  SingleFromCallable insertTasks(ArrayList<Task> tasksList);

  /** Empties the table; emits the number of rows deleted (Integer). */
  SingleFromCallable deleteTasks();

  /** Emits every stored task (List of Task). */
  SingleCreate getTasks();
}
