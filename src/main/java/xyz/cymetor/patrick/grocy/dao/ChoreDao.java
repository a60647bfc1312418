/*
 * Declares the chore store's three operations, each returned as a Single that does its database
 * work only when subscribed.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

import xyz.cymetor.patrick.grocy.model.Chore;

public interface ChoreDao {
    SingleFromCallable deleteChores();

    SingleCreate getChores();

    SingleFromCallable insertChores(ArrayList<Chore> choreList);
}
