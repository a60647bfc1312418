/*
 * Writes a list of chores through the DAO's insertion adapter inside one transaction when
 * subscribed, returning the row ids in the same order as the list.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.Chore;

public final class InsertChoresCallable implements Callable {
    public final ChoreDao_Impl daoImpl;
    public final List<Chore> chores;

    public InsertChoresCallable(ChoreDao_Impl choreDao_Impl, ArrayList<Chore> choreList) {
        daoImpl = choreDao_Impl;
        // The list is kept by reference, so changes made to it before the Single is subscribed
        // decide what gets inserted.
        chores = choreList;
    }

    @Override
    public Object call() throws Exception {
        RoomDatabase __db = daoImpl.__db;
        __db.beginTransaction();
        try {
            // An empty list produces an empty id list, and the transaction still commits.
            List<Long> insertIds = daoImpl.__insertionAdapterOfChore.insertAndReturnIdsList(chores);
            __db.setTransactionSuccessful();
            return insertIds;
        } finally {
            __db.endTransaction();
        }
    }
}
