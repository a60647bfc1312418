/*
 * Declares the recipe fulfillment store: insert a list, delete every row, or read every row, each
 * returned as a Single that does nothing until subscribed.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public interface RecipeFulfillmentDao {

  SingleFromCallable insertRecipeFulfillments(ArrayList recipeFulfillmentList);

  SingleFromCallable deleteRecipeFulfillments();

  SingleCreate getRecipeFulfillments();
}
