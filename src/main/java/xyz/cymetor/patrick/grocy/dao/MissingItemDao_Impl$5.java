/*
 * Deferred query that reads all of missing_item_table into a list of MissingItem objects for
 * MissingItemDao_Impl.getMissingItems, which passes it to RxRoom to build a Single. The pooled
 * query it holds is given back only in finalize, so call can run again on each subscription.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.MissingItem;

public final class MissingItemDao_Impl$5 implements Callable {
    public final MissingItemDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public MissingItemDao_Impl$5(final MissingItemDao_Impl dao, final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    public final void finalize() {
        this.statement.release();
    }

    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Column positions are looked up once, before the loop; if a column is missing,
            // getColumnIndexOrThrow throws instead of letting the loop read the wrong column.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            final int amountMissingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount_missing");
            final int isPartlyInStockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_partly_in_stock");
            // The cursor's row count sizes the list up front; an empty table yields an empty list,
            // not null.
            final ArrayList items = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                MissingItem missingItem = new MissingItem();
                missingItem.setId(cursor.getInt(idIndex));
                // Each nullable text column is checked with isNull first, so a NULL name stays
                // null instead of going through getString.
                missingItem.setName(cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex));
                missingItem.setAmountMissing(cursor.isNull(amountMissingIndex) ? null : cursor.getString(amountMissingIndex));
                missingItem.setIsPartlyInStock(cursor.isNull(isPartlyInStockIndex) ? null : cursor.getString(isPartlyInStockIndex));
                items.add(missingItem);
            }
            return items;
        } finally {
            cursor.close();
        }
    }
}
