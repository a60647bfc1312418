/*
 * Writes MissingItem objects into missing_item_table, one INSERT OR REPLACE per item, as the
 * insertion adapter MissingItemDao_Impl holds; createQuery supplies the SQL and bind fills its
 * four placeholders for each item.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.MissingItem;

public final class MissingItemDao_Impl$1 extends EntityInsertionAdapter {
    public MissingItemDao_Impl$1(RoomDatabase __db) {
        super(__db);
    }

    /**
     * A row that clashes with an existing one on a key or unique column is replaced rather than
     * failing the insert.
     */
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `missing_item_table` (`id`,`name`,`amount_missing`,`is_partly_in_stock`) VALUES (?,?,?,?)";
    }

    public final void bind(SupportSQLiteStatement stmt, Object o) {
        MissingItem value = (MissingItem) o;
        stmt.bindLong(1, value.getId());
        // Placeholder indices start at 1 and follow the column order in the SQL; null fields are
        // bound as SQL NULL because bindString does not accept null.
        if (value.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getName());
        }
        if (value.getAmountMissing() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getAmountMissing());
        }
        if (value.getIsPartlyInStock() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.getIsPartlyInStock());
        }
    }
}
