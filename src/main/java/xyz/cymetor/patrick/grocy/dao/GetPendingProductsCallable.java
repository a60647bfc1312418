/*
 * Reads the rows of the query it is given and returns them as a list of PendingProduct objects;
 * PendingProductDao_Impl supplies a select of all of pending_product_table and hands this callable
 * to RxRoom.createSingle. The DAO is passed in only so the database field __db can be reached.
 * Each call() opens a cursor and resolves the thirty-two columns by name. It then fills one object
 * per row and closes the cursor before returning. The query object outlives single calls and is
 * released in finalize. Name and the name_is_from_off flag are constructor arguments, the id is
 * assigned to the public field, and the remaining twenty-nine columns are set through setters.
 */
package xyz.cymetor.patrick.grocy.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import xyz.cymetor.patrick.grocy.model.PendingProduct;

/**
 * Serves a one-shot read: each subscription to the Single built around it runs call() once and
 * delivers the resulting list.
 */
public final class GetPendingProductsCallable implements Callable<List<PendingProduct>> {
  /**
   * Only its __db field is used, to open the cursor.
   */
  private final PendingProductDao_Impl dao;
  /**
   * The argument-free select acquired by the DAO, shared by every run of call() made through this
   * instance.
   */
  private final RoomSQLiteQuery statement;

  /**
   * Stores the references without touching the database, so nothing is read until the Single is
   * subscribed.
   */
  public GetPendingProductsCallable(final PendingProductDao_Impl dao,
      final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * The statement is released when this object is collected rather than at the end of call(),
   * because a second subscription to the same Single runs call() again with the same query object.
   */
  @Override
  public void finalize() {
    statement.release();
  }

  /**
   * Always returns a non-null list, possibly empty, so subscribers receive a value even when the
   * table has no rows; failures surface as the Single's error.
   */
  @Override
  public List<PendingProduct> call() throws Exception {
    // false requests the database cursor itself rather than a copy held in memory, and the null
    // argument means the read cannot be cancelled through a signal.
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // Resolving every index by name up front makes the mapping independent of column order and
      // makes a missing column fail at once with an exception, before the result list is created.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsNameFromOff = CursorUtil.getColumnIndexOrThrow(_cursor, "name_is_from_off");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfProductGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_group_id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "location_id");
      // shopping_location_id feeds the store id; the insertion adapter writes the store id back
      // into this same column.
      final int _cursorIndexOfStoreId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopping_location_id");
      final int _cursorIndexOfQuIdPurchase = CursorUtil.getColumnIndexOrThrow(_cursor, "qu_id_purchase");
      final int _cursorIndexOfQuIdStock = CursorUtil.getColumnIndexOrThrow(_cursor, "qu_id_stock");
      final int _cursorIndexOfQuFactorPurchaseToStock = CursorUtil.getColumnIndexOrThrow(_cursor, "qu_factor_purchase_to_stock");
      final int _cursorIndexOfMinStockAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "min_stock_amount");
      // The due-day setters are filled from columns named default_best_before_days and its three
      // variants.
      final int _cursorIndexOfDefaultDueDays = CursorUtil.getColumnIndexOrThrow(_cursor, "default_best_before_days");
      final int _cursorIndexOfDefaultDueDaysAfterOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "default_best_before_days_after_open");
      final int _cursorIndexOfDefaultDueDaysAfterFreezing = CursorUtil.getColumnIndexOrThrow(_cursor, "default_best_before_days_after_freezing");
      final int _cursorIndexOfDefaultDueDaysAfterThawing = CursorUtil.getColumnIndexOrThrow(_cursor, "default_best_before_days_after_thawing");
      final int _cursorIndexOfPictureFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "picture_file_name");
      final int _cursorIndexOfEnableTareWeightHandling = CursorUtil.getColumnIndexOrThrow(_cursor, "enable_tare_weight_handling");
      final int _cursorIndexOfTareWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "tare_weight");
      final int _cursorIndexOfNotCheckStockFullfillmentForRecipes = CursorUtil.getColumnIndexOrThrow(_cursor, "not_check_stock_fulfillment_for_recipes");
      final int _cursorIndexOfParentProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_product_id");
      final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
      // Column cumulate_min_stock_amount_of_sub_products maps to the accumulate setter despite the
      // different name.
      final int _cursorIndexOfAccumulateSubproductsMinStockAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "cumulate_min_stock_amount_of_sub_products");
      final int _cursorIndexOfDueDateType = CursorUtil.getColumnIndexOrThrow(_cursor, "due_type");
      final int _cursorIndexOfQuickConsumeAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "quick_consume_amount");
      final int _cursorIndexOfHideOnStockOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "hide_on_stock_overview");
      final int _cursorIndexOfDefaultStockLabelType = CursorUtil.getColumnIndexOrThrow(_cursor, "default_stock_label_type");
      final int _cursorIndexOfShouldNotBeFrozen = CursorUtil.getColumnIndexOrThrow(_cursor, "should_not_be_frozen");
      final int _cursorIndexOfTreatOpenedAsOutOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "treat_opened_as_out_of_stock");
      final int _cursorIndexOfNoOwnStock = CursorUtil.getColumnIndexOrThrow(_cursor, "no_own_stock");
      final int _cursorIndexOfDefaultConsumeLocationId = CursorUtil.getColumnIndexOrThrow(_cursor, "default_consume_location_id");
      final int _cursorIndexOfMoveOnOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "move_on_open");
      // Sizing by getCount avoids resizing while the loop appends; with zero rows the method
      // returns an empty list.
      final List<PendingProduct> _result = new ArrayList<PendingProduct>(_cursor.getCount());
      // The loop starts from the position before the first row and stops after the last, visiting
      // each row exactly once.
      while(_cursor.moveToNext()) {
        // Read first because the constructor needs it; a NULL name is passed on as null.
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final boolean _tmpIsNameFromOff;
        // The stored integer becomes a boolean by comparing with zero, so 1 or any other nonzero
        // value means true and only 0 means false.
        _tmpIsNameFromOff = _cursor.getInt(_cursorIndexOfIsNameFromOff) != 0;
        final PendingProduct _item = new PendingProduct(_tmpName,_tmpIsNameFromOff);
        final int _tmpId;
        // getInt reads the key; the object gets it after construction, and it is the value the
        // deletion and insertion adapters bind as id.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpDescription;
        // Checking isNull before getString turns an SQL NULL into a Java null explicitly, and
        // every later column follows the same two-branch pattern.
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        _item.setDescription(_tmpDescription);
        final String _tmpProductGroupId;
        if (_cursor.isNull(_cursorIndexOfProductGroupId)) {
          _tmpProductGroupId = null;
        } else {
          // Even id columns are read as text, so a stored 7 reaches the model as the string "7".
          _tmpProductGroupId = _cursor.getString(_cursorIndexOfProductGroupId);
        }
        _item.setProductGroupId(_tmpProductGroupId);
        final String _tmpActive;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmpActive = null;
        } else {
          _tmpActive = _cursor.getString(_cursorIndexOfActive);
        }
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
          // The factor stays a string; a stored 0.5 is handed over as "0.5" with no numeric
          // conversion here.
          _tmpQuFactorPurchaseToStock = _cursor.getString(_cursorIndexOfQuFactorPurchaseToStock);
        }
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
        _item.setPictureFileName(_tmpPictureFileName);
        final String _tmpEnableTareWeightHandling;
        if (_cursor.isNull(_cursorIndexOfEnableTareWeightHandling)) {
          _tmpEnableTareWeightHandling = null;
        } else {
          _tmpEnableTareWeightHandling = _cursor.getString(_cursorIndexOfEnableTareWeightHandling);
        }
        // Columns holding switches are read as strings here, so a stored 1 reaches the model as
        // "1", whereas name_is_from_off above is turned into a boolean.
        _item.setEnableTareWeightHandling(_tmpEnableTareWeightHandling);
        final String _tmpTareWeight;
        if (_cursor.isNull(_cursorIndexOfTareWeight)) {
          _tmpTareWeight = null;
        } else {
          _tmpTareWeight = _cursor.getString(_cursorIndexOfTareWeight);
        }
        _item.setTareWeight(_tmpTareWeight);
        final String _tmpNotCheckStockFulfillmentForRecipes;
        if (_cursor.isNull(_cursorIndexOfNotCheckStockFullfillmentForRecipes)) {
          _tmpNotCheckStockFulfillmentForRecipes = null;
        } else {
          _tmpNotCheckStockFulfillmentForRecipes = _cursor.getString(_cursorIndexOfNotCheckStockFullfillmentForRecipes);
        }
        _item.setNotCheckStockFulfillmentForRecipes(_tmpNotCheckStockFulfillmentForRecipes);
        final String _tmpParentProductId;
        if (_cursor.isNull(_cursorIndexOfParentProductId)) {
          _tmpParentProductId = null;
        } else {
          _tmpParentProductId = _cursor.getString(_cursorIndexOfParentProductId);
        }
        _item.setParentProductId(_tmpParentProductId);
        final String _tmpCalories;
        if (_cursor.isNull(_cursorIndexOfCalories)) {
          _tmpCalories = null;
        } else {
          _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
        }
        _item.setCalories(_tmpCalories);
        final String _tmpAccumulateSubProductsMinStockAmount;
        if (_cursor.isNull(_cursorIndexOfAccumulateSubproductsMinStockAmount)) {
          _tmpAccumulateSubProductsMinStockAmount = null;
        } else {
          _tmpAccumulateSubProductsMinStockAmount = _cursor.getString(_cursorIndexOfAccumulateSubproductsMinStockAmount);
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
        _item.setDefaultConsumeLocationId(_tmpDefaultConsumeLocationId);
        final String _tmpMoveOnOpen;
        if (_cursor.isNull(_cursorIndexOfMoveOnOpen)) {
          _tmpMoveOnOpen = null;
        } else {
          _tmpMoveOnOpen = _cursor.getString(_cursorIndexOfMoveOnOpen);
        }
        // Final setter of the row; after it the object holds every selected column.
        _item.setMoveOnOpen(_tmpMoveOnOpen);
        // Items are added in cursor order, which the unordered select leaves to the database.
        _result.add(_item);
      }
      // The list is not kept by the callable, so callers may modify it freely.
      return _result;
    } finally {
      // The finally block closes the cursor on both normal return and exception, while the query
      // object stays open for a later subscription until finalize.
      _cursor.close();
    }
  }
}
