/*
 * Declares three reactive operations on missing items: fetching them all as a list, inserting a
 * batch that yields a list of Long values, and deleting that yields an Integer.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.model.MissingItem;

public interface MissingItemDao {
  SingleCreate<List<MissingItem>> getMissingItems();

  SingleFromCallable<List<Long>> insertMissingItems(ArrayList<MissingItem> missingItems);

  SingleFromCallable<Integer> deleteMissingItems();
}
