/*
 * Declares insert, delete-all and fetch-all operations for users, each returned as a raw RxJava
 * Single type whose work runs on subscription.
 */
package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

public interface UserDao {

    SingleFromCallable insertUsers(ArrayList usersList);

    SingleFromCallable deleteUsers();

    SingleCreate getUsers();
}
