/*
 * Declares storage access for product average prices: inserting a list and a no-argument delete
 * both return deferred Singles, and reading returns a Single of the stored entries.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public interface ProductAveragePriceDao {

  SingleFromCallable insertProductsAveragePrice(ArrayList productAveragePrice);

  SingleCreate getProductsAveragePrice();

  SingleFromCallable deleteProductsAveragePrice();
}
