package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

import xyz.cymetor.patrick.grocy.model.ShoppingList;

/**
 * Access to shopping_list_table. Each method returns a Single that does its work on every
 * subscription.
 */
public interface ShoppingListDao {

  /** Emits every stored row (List of ShoppingList). */
  SingleCreate getShoppingLists();

  /** Inserts or replaces the rows in one transaction; emits their row ids (List of Long). */
  SingleFromCallable insertShoppingLists(ArrayList<ShoppingList> shoppingLists);

  /** Empties the table; emits the number of rows deleted (Integer). */
  SingleFromCallable deleteShoppingLists();
}
