/*
 * Maps a shopping list item onto the nine placeholders of an INSERT OR REPLACE statement. The
 * adapter inherited from Room compiles the query once, then calls bind for each entity in a batch.
 * Each bind index matches the column's position in the query's column list.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.ShoppingListItem;

public final class ShoppingListItemInsertionAdapter extends EntityInsertionAdapter<ShoppingListItem> {
    public ShoppingListItemInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public void bind(SupportSQLiteStatement statement,
                        ShoppingListItem entity) {
        // id is bound unconditionally as a long; index 1 matches the first column, id.
        statement.bindLong(1, entity.getId());
        // Each nullable text field is bound as SQL NULL when null; otherwise bindString would be
        // handed a null value.
        if (entity.getNote() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getNote());
        }
        if (entity.getAmount() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getAmount());
        }
        if (entity.getShoppingListId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getShoppingListId());
        }
        if (entity.getQuId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getQuId());
        }
        if (entity.getDone() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getDone());
        }
        // done_synced comes from a primitive field, so it is bound directly with no null check.
        statement.bindLong(7, entity.doneSynced);
        if (entity.getProductId() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getProductId());
        }
        if (entity.getRowCreatedTimestamp() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.getRowCreatedTimestamp());
        }
    }

    @Override
    public String createQuery() {
        // On a clash with a unique or primary key constraint, SQLite deletes the old row and
        // inserts the new one, so re-inserting an item overwrites it rather than failing the
        // batch.
        return "INSERT OR REPLACE INTO `shopping_list_item_table` (`id`,`note`,`amount`,`shopping_list_id`,`qu_id`,`done`,`done_synced`,`product_id`,`row_created_timestamp`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
