/*
 * Implements PendingProductBarcodeDao over a Room database and returns deferred Singles whose
 * tasks run SQL only when subscribed. Inserts go through the insertion adapter held here, which
 * PendingProductBarcodeDao_Impl$4 reads through its dao reference; reads hand a pooled query to
 * PendingProductBarcodeDao_Impl$8.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.rxjava3.RxRoom;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import xyz.cymetor.patrick.grocy.model.PendingProductBarcode;

@SuppressWarnings("unchecked")
public final class PendingProductBarcodeDao_Impl implements PendingProductBarcodeDao {
    public final RoomDatabase __db;

    public final PendingProductBarcodeDao_Impl$1 __insertionAdapterOfPendingProductBarcode;

    public PendingProductBarcodeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfPendingProductBarcode = new PendingProductBarcodeDao_Impl$1(__db);
        new PendingProductBarcodeDao_Impl$2(__db);
        new PendingProductBarcodeDao_Impl$3(__db);
    }

    @Override
    public final SingleFromCallable insertProductBarcode(final PendingProductBarcode productBarcode) {
        PendingProductBarcodeDao_Impl$4 callable = new PendingProductBarcodeDao_Impl$4(this, productBarcode);
        return new SingleFromCallable<>(callable);
    }

    @Override
    public final SingleCreate getProductBarcodes() {
        // With no WHERE or ORDER BY, this returns all rows in whatever order SQLite yields them;
        // it needs zero bind arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM pending_product_barcode_table", 0);
        return (SingleCreate) RxRoom.createSingle(new PendingProductBarcodeDao_Impl$8(this, _statement));
    }
}
