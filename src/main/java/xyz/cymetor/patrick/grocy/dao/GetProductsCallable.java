/*
 * Reads every row that a prepared Room query returns and turns each row into a Product, for
 * ProductDao_Impl's getProducts to wrap in a Single. The call first resolves each column's cursor
 * index by name, so the query's column order does not matter. It then walks the rows, copying id
 * as an int and the other thirty columns as nullable Strings through the Product setters. The
 * column names read here must stay in step with those ProductInsertionAdapter writes. The cursor
 * is closed on every path, and the query object is released only when this callable is finalized.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.Product;

public final class GetProductsCallable implements Callable<List<Product>> {

    /**
     * Supplies the database handle the query runs against.
     */
    private final ProductDao_Impl impl;
    /**
     * Query acquired by getProducts; this callable keeps it until finalize releases it.
     */
    private final RoomSQLiteQuery statement;

    /**
     * Keeps references only; no database work happens until call runs.
     */
    public GetProductsCallable(final ProductDao_Impl impl, final RoomSQLiteQuery statement) {
        this.impl = impl;
        this.statement = statement;
    }

    /**
     * Runs on whichever thread executes the Single; each call opens a fresh cursor, so calling
     * again re-runs the query rather than replaying an earlier list.
     */
    @Override
    public List<Product> call() throws Exception {
        // Passing false leaves the cursor as returned instead of asking DBUtil to copy it, and
        // null supplies no cancellation signal.
        final Cursor _cursor = DBUtil.query(impl.__db, statement, false, null);
        // Everything after the query sits in this try so the finally can close the cursor even
        // when a column lookup or a setter throws.
        try {
            // Each index is looked up once before the loop; getColumnIndexOrThrow throws if the
            // named column is absent, so a table missing any of these columns fails before any
            // Product is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
            final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
            // The shopping_location_id column feeds the StoreId property, so the two names differ
            // here and in ProductInsertionAdapter.
            final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_location_id");
            final int _cursorIndexOfQuIdPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "qu_id_purchase");
            final int _cursorIndexOfQuIdStock = CursorUtil.getColumnIndexOrThrow(_cursor, "qu_id_stock");
            final int _cursorIndexOfQuFactorPurchaseToStock = CursorUtil.getColumnIndexOrThrow(_cursor, "qu_factor_purchase_to_stock");
            final int _cursorIndexOfMinStockAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "min_stock_amount");
            // The four default_best_before_days columns map to the DefaultDueDays properties, for
            // example default_best_before_days_after_open to DefaultDueDaysAfterOpen.
            final int _cursorIndexOfDefaultDueDays = CursorUtil.getColumnIndexOrThrow(_cursor, "default_best_before_days");
            final int _cursorIndexOfDefaultDueDaysAfterOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "default_best_before_days_after_open");
            final int _cursorIndexOfDefaultDueDaysAfterFreezing = CursorUtil.getColumnIndexOrThrow(_cursor, "default_best_before_days_after_freezing");
            final int _cursorIndexOfDefaultDueDaysAfterThawing = CursorUtil.getColumnIndexOrThrow(_cursor, "default_best_before_days_after_thawing");
            final int _cursorIndexOfPictureFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_file_name");
            final int _cursorIndexOfEnableTareWeightHandling = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_tare_weight_handling");
            final int _cursorIndexOfTareWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tare_weight");
            final int _cursorIndexOfNotCheckStockFulfillmentForRecipes = CursorUtil.getColumnIndexOrThrow(_cursor, "not_check_stock_fulfillment_for_recipes");
            final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_product_id");
            final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
            // Column cumulate_min_stock_amount_of_sub_products feeds
            // AccumulateSubProductsMinStockAmount, and due_type on the next line feeds
            // DueDateType.
            final int _cursorIndexOfAccumulateSubProductsMinStockAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulate_min_stock_amount_of_sub_products");
            final int _cursorIndexOfDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "due_type");
            final int _cursorIndexOfQuickConsumeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_consume_amount");
            final int _cursorIndexOfHideOnStockOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_on_stock_overview");
            final int _cursorIndexOfDefaultStockLabelType = CursorUtil.getColumnIndexOrThrow(_cursor, "default_stock_label_type");
            final int _cursorIndexOfShouldNotBeFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "should_not_be_frozen");
            final int _cursorIndexOfTreatOpenedAsOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "treat_opened_as_out_of_stock");
            final int _cursorIndexOfNoOwnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "no_own_stock");
            final int _cursorIndexOfDefaultConsumeLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_consume_location_id");
            final int _cursorIndexOfMoveOnOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "move_on_open");
            // Presized to the row count, so an empty table yields an empty, non-null list and a
            // large one avoids regrowing the backing array.
            final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
            // moveToNext starts before the first row and returns false past the last, so each row
            // is visited exactly once in cursor order.
            while(_cursor.moveToNext()) {
                final Product _item;
                // A new Product per row; the list never shares one instance between rows.
                _item = new Product();
                // Id is the only column read numerically and the only one with no isNull check.
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                final String _tmpName;
                // Each String column checks isNull first so a SQL NULL becomes Java null
                // explicitly instead of relying on what getString returns for NULL.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                // A row whose name is NULL produces a Product with a null name, not an empty
                // string.
                _item.setName(_tmpName);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                // Description follows the same path, so a row with only id and name set yields a
                // Product whose other 29 fields are all null.
                _item.setDescription(_tmpDescription);
                final String _tmpProductGroupId;
                if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
                    _tmpProductGroupId = null;
                } else {
                    _tmpProductGroupId = _cursor.getString(_cursorIndexOfProductGroupId);
                }
                // Ids stay Strings here; a stored 3 reaches setProductGroupId as "3", and any
                // numeric use needs parsing by the caller.
                _item.setProductGroupId(_tmpProductGroupId);
                final String _tmpActive;
                if (_cursor.isNull(_cursorIndexOfActive)) {
                    _tmpActive = null;
                } else {
                    _tmpActive = _cursor.getString(_cursorIndexOfActive);
                }
                // Active is kept as the raw text of the column, so flag-like values such as this
                // one are not turned into booleans here.
                _item.setActive(_tmpActive);
                final String _tmpLocationId;
                if (_cursor.isNull(_cursorIndexOfLocationId)) {
                    _tmpLocationId = null;
                } else {
                    _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
                }
                _item.setLocationId(_tmpLocationId);
                final String _tmpStoreId;
                if (_cursor.isNull(_cursorIndexOfStoreId)) {
                    _tmpStoreId = null;
                } else {
                    _tmpStoreId = _cursor.getString(_cursorIndexOfStoreId);
                }
                _item.setStoreId(_tmpStoreId);
                final String _tmpQuIdPurchase;
                if (_cursor.isNull(_cursorIndexOfQuIdPurchase)) {
                    _tmpQuIdPurchase = null;
                } else {
                    _tmpQuIdPurchase = _cursor.getString(_cursorIndexOfQuIdPurchase);
                }
                // The QuIdPurchase and QuIdStock values are copied independently; nothing here
                // ties them to each other or to the factor below.
                _item.setQuIdPurchase(_tmpQuIdPurchase);
                final String _tmpQuIdStock;
                if (_cursor.isNull(_cursorIndexOfQuIdStock)) {
                    _tmpQuIdStock = null;
                } else {
                    _tmpQuIdStock = _cursor.getString(_cursorIndexOfQuIdStock);
                }
                _item.setQuIdStock(_tmpQuIdStock);
                final String _tmpQuFactorPurchaseToStock;
                if (_cursor.isNull(_cursorIndexOfQuFactorPurchaseToStock)) {
                    _tmpQuFactorPurchaseToStock = null;
                } else {
                    _tmpQuFactorPurchaseToStock = _cursor.getString(_cursorIndexOfQuFactorPurchaseToStock);
                }
                // The factor stays text, so "2.5" arrives as "2.5"; a malformed value is not
                // caught here, only where a caller parses it.
                _item.setQuFactorPurchaseToStock(_tmpQuFactorPurchaseToStock);
                final String _tmpMinStockAmount;
                if (_cursor.isNull(_cursorIndexOfMinStockAmount)) {
                    _tmpMinStockAmount = null;
                } else {
                    _tmpMinStockAmount = _cursor.getString(_cursorIndexOfMinStockAmount);
                }
                _item.setMinStockAmount(_tmpMinStockAmount);
                final String _tmpDefaultDueDays;
                if (_cursor.isNull(_cursorIndexOfDefaultDueDays)) {
                    _tmpDefaultDueDays = null;
                } else {
                    _tmpDefaultDueDays = _cursor.getString(_cursorIndexOfDefaultDueDays);
                }
                _item.setDefaultDueDays(_tmpDefaultDueDays);
                final String _tmpDefaultDueDaysAfterOpen;
                if (_cursor.isNull(_cursorIndexOfDefaultDueDaysAfterOpen)) {
                    _tmpDefaultDueDaysAfterOpen = null;
                } else {
                    _tmpDefaultDueDaysAfterOpen = _cursor.getString(_cursorIndexOfDefaultDueDaysAfterOpen);
                }
                _item.setDefaultDueDaysAfterOpen(_tmpDefaultDueDaysAfterOpen);
                final String _tmpDefaultDueDaysAfterFreezing;
                if (_cursor.isNull(_cursorIndexOfDefaultDueDaysAfterFreezing)) {
                    _tmpDefaultDueDaysAfterFreezing = null;
                } else {
                    _tmpDefaultDueDaysAfterFreezing = _cursor.getString(_cursorIndexOfDefaultDueDaysAfterFreezing);
                }
                // The after-open, after-freezing and after-thawing values are read independently;
                // a NULL in one is not filled from setDefaultDueDays.
                _item.setDefaultDueDaysAfterFreezing(_tmpDefaultDueDaysAfterFreezing);
                final String _tmpDefaultDueDaysAfterThawing;
                if (_cursor.isNull(_cursorIndexOfDefaultDueDaysAfterThawing)) {
                    _tmpDefaultDueDaysAfterThawing = null;
                } else {
                    _tmpDefaultDueDaysAfterThawing = _cursor.getString(_cursorIndexOfDefaultDueDaysAfterThawing);
                }
                _item.setDefaultDueDaysAfterThawing(_tmpDefaultDueDaysAfterThawing);
                final String _tmpPictureFileName;
                if (_cursor.isNull(_cursorIndexOfPictureFileName)) {
                    _tmpPictureFileName = null;
                } else {
                    _tmpPictureFileName = _cursor.getString(_cursorIndexOfPictureFileName);
                }
                // A NULL picture_file_name gives a null file name, so callers can tell no picture
                // apart from an empty name.
                _item.setPictureFileName(_tmpPictureFileName);
                final String _tmpEnableTareWeightHandling;
                if (_cursor.isNull(_cursorIndexOfEnableTareWeightHandling)) {
                    _tmpEnableTareWeightHandling = null;
                } else {
                    _tmpEnableTareWeightHandling = _cursor.getString(_cursorIndexOfEnableTareWeightHandling);
                }
                // The tare-weight flag and the tare weight itself arrive as two separate Strings;
                // nothing here requires a weight when the flag is set.
                _item.setEnableTareWeightHandling(_tmpEnableTareWeightHandling);
                final String _tmpTareWeight;
                if (_cursor.isNull(_cursorIndexOfTareWeight)) {
                    _tmpTareWeight = null;
                } else {
                    _tmpTareWeight = _cursor.getString(_cursorIndexOfTareWeight);
                }
                _item.setTareWeight(_tmpTareWeight);
                final String _tmpNotCheckStockFulfillmentForRecipes;
                if (_cursor.isNull(_cursorIndexOfNotCheckStockFulfillmentForRecipes)) {
                    _tmpNotCheckStockFulfillmentForRecipes = null;
                } else {
                    _tmpNotCheckStockFulfillmentForRecipes = _cursor.getString(_cursorIndexOfNotCheckStockFulfillmentForRecipes);
                }
                _item.setNotCheckStockFulfillmentForRecipes(_tmpNotCheckStockFulfillmentForRecipes);
                final String _tmpParentProductId;
                if (_cursor.isNull(_cursorIndexOfParentProductId)) {
                    _tmpParentProductId = null;
                } else {
                    _tmpParentProductId = _cursor.getString(_cursorIndexOfParentProductId);
                }
                // A NULL parent_product_id gives a null parent id; the mapper does not look up the
                // parent row.
                _item.setParentProductId(_tmpParentProductId);
                final String _tmpCalories;
                if (_cursor.isNull(_cursorIndexOfCalories)) {
                    _tmpCalories = null;
                } else {
                    _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
                }
                _item.setCalories(_tmpCalories);
                final String _tmpAccumulateSubProductsMinStockAmount;
                if (_cursor.isNull(_cursorIndexOfAccumulateSubProductsMinStockAmount)) {
                    _tmpAccumulateSubProductsMinStockAmount = null;
                } else {
                    _tmpAccumulateSubProductsMinStockAmount = _cursor.getString(_cursorIndexOfAccumulateSubProductsMinStockAmount);
                }
                _item.setAccumulateSubProductsMinStockAmount(_tmpAccumulateSubProductsMinStockAmount);
                final String _tmpDueDateType;
                if (_cursor.isNull(_cursorIndexOfDueDateType)) {
                    _tmpDueDateType = null;
                } else {
                    _tmpDueDateType = _cursor.getString(_cursorIndexOfDueDateType);
                }
                _item.setDueDateType(_tmpDueDateType);
                final String _tmpQuickConsumeAmount;
                if (_cursor.isNull(_cursorIndexOfQuickConsumeAmount)) {
                    _tmpQuickConsumeAmount = null;
                } else {
                    _tmpQuickConsumeAmount = _cursor.getString(_cursorIndexOfQuickConsumeAmount);
                }
                _item.setQuickConsumeAmount(_tmpQuickConsumeAmount);
                final String _tmpHideOnStockOverview;
                if (_cursor.isNull(_cursorIndexOfHideOnStockOverview)) {
                    _tmpHideOnStockOverview = null;
                } else {
                    _tmpHideOnStockOverview = _cursor.getString(_cursorIndexOfHideOnStockOverview);
                }
                // HideOnStockOverview is only copied, so any filtering on it has to happen on the
                // returned list or in the query, not in this mapper.
                _item.setHideOnStockOverview(_tmpHideOnStockOverview);
                final String _tmpDefaultStockLabelType;
                if (_cursor.isNull(_cursorIndexOfDefaultStockLabelType)) {
                    _tmpDefaultStockLabelType = null;
                } else {
                    _tmpDefaultStockLabelType = _cursor.getString(_cursorIndexOfDefaultStockLabelType);
                }
                _item.setDefaultStockLabelType(_tmpDefaultStockLabelType);
                final String _tmpShouldNotBeFrozen;
                if (_cursor.isNull(_cursorIndexOfShouldNotBeFrozen)) {
                    _tmpShouldNotBeFrozen = null;
                } else {
                    _tmpShouldNotBeFrozen = _cursor.getString(_cursorIndexOfShouldNotBeFrozen);
                }
                // Like active, this and the next two columns are copied verbatim as text.
                _item.setShouldNotBeFrozen(_tmpShouldNotBeFrozen);
                final String _tmpTreatOpenedAsOutOfStock;
                if (_cursor.isNull(_cursorIndexOfTreatOpenedAsOutOfStock)) {
                    _tmpTreatOpenedAsOutOfStock = null;
                } else {
                    _tmpTreatOpenedAsOutOfStock = _cursor.getString(_cursorIndexOfTreatOpenedAsOutOfStock);
                }
                _item.setTreatOpenedAsOutOfStock(_tmpTreatOpenedAsOutOfStock);
                final String _tmpNoOwnStock;
                if (_cursor.isNull(_cursorIndexOfNoOwnStock)) {
                    _tmpNoOwnStock = null;
                } else {
                    _tmpNoOwnStock = _cursor.getString(_cursorIndexOfNoOwnStock);
                }
                _item.setNoOwnStock(_tmpNoOwnStock);
                final String _tmpDefaultConsumeLocationId;
                if (_cursor.isNull(_cursorIndexOfDefaultConsumeLocationId)) {
                    _tmpDefaultConsumeLocationId = null;
                } else {
                    _tmpDefaultConsumeLocationId = _cursor.getString(_cursorIndexOfDefaultConsumeLocationId);
                }
                // DefaultConsumeLocationId is another id kept as text, matching the location ids
                // above.
                _item.setDefaultConsumeLocationId(_tmpDefaultConsumeLocationId);
                final String _tmpMoveOnOpen;
                if (_cursor.isNull(_cursorIndexOfMoveOnOpen)) {
                    _tmpMoveOnOpen = null;
                } else {
                    _tmpMoveOnOpen = _cursor.getString(_cursorIndexOfMoveOnOpen);
                }
                // MoveOnOpen is the last of the thirty String columns; adding a column means a new
                // index lookup above and a new block here.
                _item.setMoveOnOpen(_tmpMoveOnOpen);
                // The item is added only after all its fields are set, so an exception mid-row
                // leaves no half-filled Product in the list.
                _result.add(_item);
            }
            // Returned before finally closes the cursor; every value was already copied out, so
            // the list does not depend on the cursor.
            return _result;
        } finally {
            // Closing here runs on success and on any exception, so a failed read still frees the
            // cursor.
            _cursor.close();
        }
    }

    /**
     * Releasing on finalization returns the query to RoomSQLiteQuery's shared pool; until then the
     * object acquired by getProducts stays with this callable, which may be called more than once.
     */
    @Override
    public void finalize() {
        statement.release();
    }
}
