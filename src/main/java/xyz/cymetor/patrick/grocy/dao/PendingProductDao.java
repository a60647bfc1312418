/*
 * Declares storage access for pending products: a deferred insert, a one-shot read of all of them,
 * and a LiveData list that observers can watch for changes.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.List;

import xyz.cymetor.patrick.grocy.model.PendingProduct;

public interface PendingProductDao {

  SingleFromCallable insertPendingProduct(PendingProduct pendingProduct);

  SingleCreate getPendingProducts();

  LiveData<List<PendingProduct>> getAllLive();
}
