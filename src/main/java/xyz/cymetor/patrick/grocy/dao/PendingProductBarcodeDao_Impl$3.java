/*
 * Holds a reusable statement that deletes every row of pending_product_barcode_table when
 * executed.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class PendingProductBarcodeDao_Impl$3 extends SharedSQLiteStatement {
    public PendingProductBarcodeDao_Impl$3(RoomDatabase __db) {
        super(__db);
    }

    public final String createQuery() {
        return "DELETE FROM pending_product_barcode_table";
    }
}
