/*
 * Declares three RxJava Single-returning methods for stock locations, with the list to insert
 * passed as an ArrayList and no argument for the other two.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public interface StockLocationDao {

  SingleCreate getStockLocations();

  SingleFromCallable insertStockLocations(ArrayList stockLocations);

  SingleFromCallable deleteStockLocations();
}
