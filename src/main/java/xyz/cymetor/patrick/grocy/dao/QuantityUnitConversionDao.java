/*
 * The contract for inserting, clearing and reading quantity unit conversions, each exposed as an
 * RxJava Single.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public interface QuantityUnitConversionDao {

  SingleFromCallable insertConversions(ArrayList conversions);

  SingleFromCallable deleteConversions();

  SingleCreate getConversions();
}
