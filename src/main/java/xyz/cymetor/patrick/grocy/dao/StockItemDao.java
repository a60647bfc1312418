/*
 * Declares three RxJava Single operations on StockItem rows: one loads a list, one inserts an
 * ArrayList and yields row ids, and one deletes and yields a count.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.model.StockItem;

public interface StockItemDao {

  SingleCreate<List<StockItem>> getStockItems();

  SingleFromCallable<List<Long>> insertStockItems(ArrayList<StockItem> stockItems);

  SingleFromCallable<Integer> deleteStockItems();
}
