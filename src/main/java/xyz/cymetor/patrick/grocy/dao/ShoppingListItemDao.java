package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.model.ShoppingListItem;

/**
 * Access to shopping_list_item_table. insertAll and deleteAll block the calling thread; the other
 * methods return a Single that does its work on every subscription.
 */
public interface ShoppingListItemDao {

  /** Inserts or replaces the items in one transaction and returns their row ids. Blocking. */
  List<Long> insertAll(ArrayList<ShoppingListItem> items);

  /** Empties the table. Blocking. */
  void deleteAll();

  /** Empties the table; emits the number of rows deleted (Integer). */
  SingleFromCallable deleteShoppingListItems();

  /** Inserts or replaces the items in one transaction; emits their row ids (List of Long). */
  SingleFromCallable insertShoppingListItems(ShoppingListItem... items);

  /** Inserts or replaces the items in one transaction; emits their row ids (List of Long). */
  SingleFromCallable insertShoppingListItems(ArrayList<ShoppingListItem> items);

  /** Emits every stored item (List of ShoppingListItem). */
  SingleCreate getShoppingListItems();
}
