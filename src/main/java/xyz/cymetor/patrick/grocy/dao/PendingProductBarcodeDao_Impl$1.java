/*
 * Insertion adapter that writes a PendingProductBarcode into pending_product_barcode_table and
 * replaces any clashing row; PendingProductBarcodeDao_Impl$4 calls it inside a transaction.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.PendingProductBarcode;

public final class PendingProductBarcodeDao_Impl$1 extends EntityInsertionAdapter {
    public PendingProductBarcodeDao_Impl$1(RoomDatabase __db) {
        super(__db);
    }

    /**
     * nullif(?, 0) turns an id of 0 into NULL, so an object whose id is still 0 gets a fresh row
     * id from SQLite when id is an integer primary key; any other id, say 7, is written as given
     * and replaces an existing row 7.
     */
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `pending_product_barcode_table` (`id`,`pending_product_id`,`barcode`,`qu_id`,`amount`,`shopping_location_id`,`last_price`,`product_id`,`note`,`row_created_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    public final void bind(SupportSQLiteStatement stmt, Object o) {
        PendingProductBarcode value = (PendingProductBarcode) o;
        // The id and pendingProductId are bound directly, with no null check; the text fields
        // below are bound as SQL NULL when they are null.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.pendingProductId);
        String str = value.barcode;
        if (str == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, str);
        }
        str = value.quId;
        if (str == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, str);
        }
        str = value.amount;
        if (str == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, str);
        }
        // storeId fills the shopping_location_id column, the sixth placeholder; the field and
        // column names differ, so keep this in step with the query and with the reader in
        // PendingProductBarcodeDao_Impl$8.
        str = value.storeId;
        if (str == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, str);
        }
        str = value.lastPrice;
        if (str == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, str);
        }
        if (value.getProductId() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, value.getProductId());
        }
        if (value.getNote() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, value.getNote());
        }
        if (value.getRowCreatedTimestamp() == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindString(10, value.getRowCreatedTimestamp());
        }
    }
}
