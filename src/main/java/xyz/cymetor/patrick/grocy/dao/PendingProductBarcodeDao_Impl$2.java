/*
 * Deletion adapter that removes one pending_product_barcode_table row matched by its id; bind
 * supplies the id as the only placeholder, and no other field of the object is used.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.PendingProductBarcode;

public final class PendingProductBarcodeDao_Impl$2 extends EntityDeletionOrUpdateAdapter<PendingProductBarcode> {
    public PendingProductBarcodeDao_Impl$2(RoomDatabase __db) {
        super(__db);
    }

    public final String createQuery() {
        return "DELETE FROM `pending_product_barcode_table` WHERE `id` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, PendingProductBarcode value) {
        stmt.bindLong(1, value.id);
    }
}
