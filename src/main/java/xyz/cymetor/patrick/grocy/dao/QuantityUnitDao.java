/*
 * Declares the three quantity-unit table operations, each returned as a Single that does its work
 * on subscription.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public interface QuantityUnitDao {

  SingleFromCallable deleteQuantityUnits();

  SingleCreate getQuantityUnits();

  SingleFromCallable insertQuantityUnits(ArrayList quantityUnits);
}
