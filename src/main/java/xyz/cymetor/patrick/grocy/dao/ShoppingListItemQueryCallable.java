/*
 * Runs the shopping list item SELECT and turns each cursor row into a ShoppingListItem, in cursor
 * order. Column positions are looked up by name once per call, then every row is read through
 * those indexes. Text columns keep SQL NULL as Java null, while id and done_synced are read as
 * plain ints. The callable holds the pooled query across calls so that each subscription can run
 * it again, and it hands the query back only in finalize.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.ShoppingListItem;

public final class ShoppingListItemQueryCallable implements Callable<Object> {
    public final RoomSQLiteQuery statement;

    public final ShoppingListItemDao_Impl dao;

    public ShoppingListItemQueryCallable(final ShoppingListItemDao_Impl dao,
                                        final RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    public Object call() throws Exception {
        // false asks Room not to copy the cursor, and null means no cancellation signal, so rows
        // are read straight from the live cursor.
        final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
        try {
            // Looking indexes up by name ties the mapping to column names, not to their order in
            // SELECT *; a missing column throws here, before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
            final int _cursorIndexOfShoppingListId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_list_id");
            final int _cursorIndexOfQuId = CursorUtil.getColumnIndexOrThrow(_cursor, "qu_id");
            final int _cursorIndexOfDone = CursorUtil.getColumnIndexOrThrow(_cursor, "done");
            final int _cursorIndexOfDoneSynced = CursorUtil.getColumnIndexOrThrow(_cursor, "done_synced");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfRowCreatedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "row_created_timestamp");
            // Presized to the row count, so a three-row result fills a three-slot list without
            // growing it.
            final List<ShoppingListItem> _result = new ArrayList<ShoppingListItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ShoppingListItem _item;
                _item = new ShoppingListItem();
                final int _tmpId;
                // Unlike the text columns, id has no isNull check and always yields an int.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpNote;
                // The isNull check comes first so that a NULL note stays null instead of whatever
                // getString would return for it.
                if (_cursor.isNull(_cursorIndexOfNote)) {
                    _tmpNote = null;
                } else {
                    _tmpNote = _cursor.getString(_cursorIndexOfNote);
                }
                _item.setNote(_tmpNote);
                final String _tmpAmount;
                if (_cursor.isNull(_cursorIndexOfAmount)) {
                    _tmpAmount = null;
                } else {
                    _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
                }
                _item.setAmount(_tmpAmount);
                final String _tmpShoppingListId;
                if (_cursor.isNull(_cursorIndexOfShoppingListId)) {
                    _tmpShoppingListId = null;
                } else {
                    _tmpShoppingListId = _cursor.getString(_cursorIndexOfShoppingListId);
                }
                _item.setShoppingListId(_tmpShoppingListId);
                final String _tmpQuId;
                if (_cursor.isNull(_cursorIndexOfQuId)) {
                    _tmpQuId = null;
                } else {
                    _tmpQuId = _cursor.getString(_cursorIndexOfQuId);
                }
                _item.setQuId(_tmpQuId);
                final String _tmpDone;
                if (_cursor.isNull(_cursorIndexOfDone)) {
                    _tmpDone = null;
                } else {
                    _tmpDone = _cursor.getString(_cursorIndexOfDone);
                }
                _item.setDone(_tmpDone);
                final int _tmpDoneSynced;
                // done_synced is read as an int with no null check and is assigned to the public
                // field directly, since it has no setter.
                _tmpDoneSynced = _cursor.getInt(_cursorIndexOfDoneSynced);
                _item.doneSynced = _tmpDoneSynced;
                final String _tmpProductId;
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _tmpProductId = null;
                } else {
                    _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
                }
                _item.setProductId(_tmpProductId);
                final String _tmpRowCreatedTimestamp;
                if (_cursor.isNull(_cursorIndexOfRowCreatedTimestamp)) {
                    _tmpRowCreatedTimestamp = null;
                } else {
                    _tmpRowCreatedTimestamp = _cursor.getString(_cursorIndexOfRowCreatedTimestamp);
                }
                _item.setRowCreatedTimestamp(_tmpRowCreatedTimestamp);
                // Items are appended in cursor order; with no ORDER BY, that order is whatever
                // SQLite returns.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a row read throws;
            // the query itself is not released here, so later calls can reuse it.
            _cursor.close();
        }
    }

    // Hands the pooled query back once this callable is collected
    public void finalize() {
        // After release, the query must not be executed again, so it is tied to the callable's
        // lifetime.
        statement.release();
    }
}
