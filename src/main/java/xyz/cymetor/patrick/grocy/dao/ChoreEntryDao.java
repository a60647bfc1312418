package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

/**
 * This follows the same deferred pattern as ChoreDao, but for chore entries. The insert list has
 * no element type.
 */
public interface ChoreEntryDao {
    SingleFromCallable deleteChoreEntries();

    SingleCreate getChoreEntries();

    SingleFromCallable insertChoreEntries(ArrayList choreList);
}
