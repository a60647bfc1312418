package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

/**
 * DAO for volatile items. Each method returns a Single that does nothing until subscribed.
 */
public interface VolatileItemDao {

    SingleFromCallable insertVolatileItems(ArrayList volatileItems);

    SingleFromCallable deleteVolatileItems();

    SingleCreate getVolatileItems();
}
