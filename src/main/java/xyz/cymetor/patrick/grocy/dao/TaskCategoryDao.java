package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

import xyz.cymetor.patrick.grocy.model.TaskCategory;

/**
 * Access to task_category_table. Each method returns a Single that does its work on every
 * subscription.
 */
public interface TaskCategoryDao {

  /** Emits every stored row (List of TaskCategory). */
  SingleCreate getTaskCategories();

  /** Inserts or replaces the rows in one transaction; emits their row ids (List of Long). */
  SingleFromCallable insertTaskCategories(ArrayList<TaskCategory> taskCategories);

  /** Empties the table; emits the number of rows deleted (Integer). */
  SingleFromCallable deleteTaskCategories();
}
