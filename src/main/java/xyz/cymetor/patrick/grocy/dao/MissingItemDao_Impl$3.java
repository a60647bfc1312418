/*
 * Deferred task that inserts a list of MissingItem rows in one transaction and returns their row
 * ids; MissingItemDao_Impl.insertMissingItems wraps it, so nothing runs until the returned Single
 * is subscribed.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class MissingItemDao_Impl$3 implements Callable {
    public final MissingItemDao_Impl dao;
    public final List missingItems;

    public MissingItemDao_Impl$3(final MissingItemDao_Impl dao, final ArrayList missingItems) {
        this.dao = dao;
        this.missingItems = missingItems;
    }

    public final Object call() throws Exception {
        RoomDatabase database = this.dao.__db;
        database.beginTransaction();
        try {
            List<Long> ids = this.dao.__insertionAdapterOfMissingItem.insertAndReturnIdsList((List) this.missingItems);
            // Reached only if every insert succeeded; if one throws, endTransaction in the finally
            // block rolls back the earlier inserts from the same list, so none of them persist.
            database.setTransactionSuccessful();
            return ids;
        } finally {
            database.endTransaction();
        }
    }
}
