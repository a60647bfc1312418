/*
 * Deferred query that turns every row of pending_product_barcode_table into a
 * PendingProductBarcode and returns them in an ArrayList for
 * PendingProductBarcodeDao_Impl.getProductBarcodes. It resolves all ten column indices once, then
 * walks the cursor, copying each column into the matching field or setter. The pooled query stays
 * held until finalize releases it, so each subscription can run call again.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.PendingProductBarcode;

public final class PendingProductBarcodeDao_Impl$8 implements Callable {
    public final PendingProductBarcodeDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public PendingProductBarcodeDao_Impl$8(final PendingProductBarcodeDao_Impl dao,
            final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    public final void finalize() {
        this.statement.release();
    }

    public final Object call() throws Exception {
        // Passing false leaves the cursor uncopied, and null passes no cancellation signal, so the
        // query cannot be cancelled partway through.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int pendingProductIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pending_product_id");
            final int barcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "barcode");
            final int quIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "qu_id");
            final int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
            // The shopping_location_id column is read into storeId, matching how
            // PendingProductBarcodeDao_Impl$1 binds it.
            final int storeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopping_location_id");
            final int lastPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_price");
            final int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
            final int noteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int rowCreatedTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "row_created_timestamp");
            final ArrayList barcodes = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                PendingProductBarcode pendingProductBarcode = new PendingProductBarcode();
                // The two id columns get no NULL check, unlike the text columns below, which map
                // NULL to null before calling getString.
                pendingProductBarcode.id = cursor.getInt(idIndex);
                pendingProductBarcode.pendingProductId = cursor.getInt(pendingProductIdIndex);
                pendingProductBarcode.barcode = cursor.isNull(barcodeIndex) ? null : cursor.getString(barcodeIndex);
                pendingProductBarcode.quId = cursor.isNull(quIdIndex) ? null : cursor.getString(quIdIndex);
                pendingProductBarcode.amount = cursor.isNull(amountIndex) ? null : cursor.getString(amountIndex);
                pendingProductBarcode.storeId = cursor.isNull(storeIdIndex) ? null : cursor.getString(storeIdIndex);
                pendingProductBarcode.lastPrice = cursor.isNull(lastPriceIndex) ? null : cursor.getString(lastPriceIndex);
                pendingProductBarcode.setProductId(cursor.isNull(productIdIndex) ? null : cursor.getString(productIdIndex));
                pendingProductBarcode.setNote(cursor.isNull(noteIndex) ? null : cursor.getString(noteIndex));
                pendingProductBarcode.setRowCreatedTimestamp(cursor.isNull(rowCreatedTimestampIndex) ? null : cursor.getString(rowCreatedTimestampIndex));
                barcodes.add(pendingProductBarcode);
            }
            return barcodes;
        } finally {
            // The cursor is closed even when a column lookup or read throws, so the exception
            // reaches the subscriber and the cursor does not stay open.
            cursor.close();
        }
    }
}
