/*
 * Declares reading, inserting and deleting product groups, each handing back an RxJava Single
 * rather than a direct result.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public interface ProductGroupDao {

    SingleCreate getProductGroups();

    SingleFromCallable insertProductGroups(ArrayList productGroups);

    SingleFromCallable deleteProductGroups();
}
