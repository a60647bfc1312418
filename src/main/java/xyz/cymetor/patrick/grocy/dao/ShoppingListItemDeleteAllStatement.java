/*
 * Supplies the reusable statement that empties the shopping list item table, shared between the
 * synchronous and Rx delete paths.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class ShoppingListItemDeleteAllStatement extends SharedSQLiteStatement {
    public ShoppingListItemDeleteAllStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        String query = "DELETE FROM shopping_list_item_table";
        return query;
    }
}
