/*
 * Declares access to stored purchases: a LiveData list of all of them, a one-shot read, and single
 * insert and delete operations, each returned as an RxJava Single. Deletion selects its target by
 * a long request id.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.List;

import xyz.cymetor.patrick.grocy.model.StoredPurchase;

public interface StoredPurchaseDao {

  LiveData<List<StoredPurchase>> getAllLive();

  SingleCreate getStoredPurchases();

  SingleFromCallable insertStoredPurchase(StoredPurchase storedPurchase);

  SingleFromCallable deleteStoredPurchase(long requestId);
}
