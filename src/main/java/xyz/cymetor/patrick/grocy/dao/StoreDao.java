/*
 * Declares the store operations: bulk insert, delete all and read all, each returned as a Single.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public interface StoreDao {

  SingleFromCallable insertStores(ArrayList stores);

  SingleFromCallable deleteStores();

  SingleCreate getStores();
}
