/*
 * Deferred task that inserts one PendingProductBarcode in a transaction and returns its new row id
 * as a Long; PendingProductBarcodeDao_Impl.insertProductBarcode wraps it, so the insert runs only
 * on subscription.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.PendingProductBarcode;

public final class PendingProductBarcodeDao_Impl$4 implements Callable {
    public final PendingProductBarcodeDao_Impl dao;
    public final PendingProductBarcode productBarcode;

    public PendingProductBarcodeDao_Impl$4(final PendingProductBarcodeDao_Impl dao,
            final PendingProductBarcode productBarcode) {
        this.dao = dao;
        this.productBarcode = productBarcode;
    }

    public final Object call() throws Exception {
        RoomDatabase database = this.dao.__db;
        database.beginTransaction();
        try {
            long insertAndReturnId = this.dao.__insertionAdapterOfPendingProductBarcode
                    .insertAndReturnId(this.productBarcode);
            // Reached only if the insert did not throw; otherwise endTransaction rolls the insert
            // back and the exception goes to the Single's subscriber.
            database.setTransactionSuccessful();
            return Long.valueOf(insertAndReturnId);
        } finally {
            database.endTransaction();
        }
    }
}
