package xyz.cymetor.patrick.grocy.dao;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;

import xyz.cymetor.patrick.grocy.model.ChoreEntry;

/**
 * This follows the same deferred pattern as ChoreDao, but for chore entries.
 */
public interface ChoreEntryDao {
    SingleFromCallable deleteChoreEntries();

    SingleCreate getChoreEntries();

    SingleFromCallable insertChoreEntries(ArrayList<ChoreEntry> choreList);
}
