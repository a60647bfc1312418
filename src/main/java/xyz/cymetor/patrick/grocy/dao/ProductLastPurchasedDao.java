/*
 * The contract for storing, clearing and reading last-purchased product records, each returned as
 * an RxJava Single.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public interface ProductLastPurchasedDao {

  SingleFromCallable insertProductsLastPurchased(ArrayList productsLastPurchased);

  SingleFromCallable deleteProductsLastPurchased();

  SingleCreate getProductsLastPurchased();
}
