/*
 * Writes a whole PendingProduct into pending_product_table as one row, replacing any existing row
 * with the same id. createQuery supplies a statement with thirty-two placeholders listed in a
 * fixed column order, and bind fills them from the object in that same order.
 * InsertPendingProductCallable calls insertAndReturnId through the DAO's public field, so the
 * binding runs inside its transaction. Every column except the id and the name flag is bound as
 * text or NULL, which is also how the callables read them back.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.PendingProduct;

/**
 * Holds no state of its own; each insert binds the given object's values freshly.
 */
public final class PendingProductInsertionAdapter extends EntityInsertionAdapter<PendingProduct> {
  public PendingProductInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    // Placeholder n fills the n-th listed column, so adding a column means changing this list and
    // bind together. nullif(?, 0) turns an id of 0 into NULL, letting the table's own rule for an
    // absent key apply, while an id of, say, 5 is written as given. OR REPLACE means a row that
    // already has id 5 is removed and the new one takes its place instead of the insert failing.
    return "INSERT OR REPLACE INTO `pending_product_table` (`id`,`name`,`name_is_from_off`,`description`,`product_group_id`,`active`,`location_id`,`shopping_location_id`,`qu_id_purchase`,`qu_id_stock`,`qu_factor_purchase_to_stock`,`min_stock_amount`,`default_best_before_days`,`default_best_before_days_after_open`,`default_best_before_days_after_freezing`,`default_best_before_days_after_thawing`,`picture_file_name`,`enable_tare_weight_handling`,`tare_weight`,`not_check_stock_fulfillment_for_recipes`,`parent_product_id`,`calories`,`cumulate_min_stock_amount_of_sub_products`,`due_type`,`quick_consume_amount`,`hide_on_stock_overview`,`default_stock_label_type`,`should_not_be_frozen`,`treat_opened_as_out_of_stock`,`no_own_stock`,`default_consume_location_id`,`move_on_open`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement stmt, PendingProduct value) {
    // The id is bound as a number even when it is 0, because the nullif in the query, not this
    // method, decides whether 0 becomes NULL.
    stmt.bindLong(1, value.id);
    if (value.name == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.name);
    }
    // The boolean is stored as an integer: true becomes 1 and false becomes 0, which the read side
    // turns back with a nonzero test.
    final int _tmp = value.nameIsFromOFF ? 1 : 0;
    stmt.bindLong(3, _tmp);
    // Each nullable string either binds NULL or its text at its fixed position, so a null field
    // clears the column rather than keeping an old value, since the whole row is replaced.
    if (value.getDescription() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDescription());
    }
    if (value.getProductGroupId() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getProductGroupId());
    }
    if (value.getActive() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getActive());
    }
    if (value.getLocationId() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getLocationId());
    }
    // Position 8 is shopping_location_id in the column list, which is where the store id goes.
    if (value.getStoreId() == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.getStoreId());
    }
    if (value.getQuIdPurchase() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getQuIdPurchase());
    }
    if (value.getQuIdStock() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getQuIdStock());
    }
    if (value.getQuFactorPurchaseToStock() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getQuFactorPurchaseToStock());
    }
    if (value.getMinStockAmount() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getMinStockAmount());
    }
    // Positions 13 to 16 are the default_best_before_days columns that the due-day getters fill.
    if (value.getDefaultDueDays() == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.getDefaultDueDays());
    }
    if (value.getDefaultDueDaysAfterOpen() == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.getDefaultDueDaysAfterOpen());
    }
    if (value.getDefaultDueDaysAfterFreezing() == null) {
      stmt.bindNull(15);
    } else {
      stmt.bindString(15, value.getDefaultDueDaysAfterFreezing());
    }
    if (value.getDefaultDueDaysAfterThawing() == null) {
      stmt.bindNull(16);
    } else {
      stmt.bindString(16, value.getDefaultDueDaysAfterThawing());
    }
    if (value.getPictureFileName() == null) {
      stmt.bindNull(17);
    } else {
      stmt.bindString(17, value.getPictureFileName());
    }
    if (value.getEnableTareWeightHandling() == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindString(18, value.getEnableTareWeightHandling());
    }
    if (value.getTareWeight() == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.getTareWeight());
    }
    if (value.getNotCheckStockFulfillmentForRecipes() == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.getNotCheckStockFulfillmentForRecipes());
    }
    if (value.getParentProductId() == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindString(21, value.getParentProductId());
    }
    if (value.getCalories() == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindString(22, value.getCalories());
    }
    if (value.getAccumulateSubProductsMinStockAmount() == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindString(23, value.getAccumulateSubProductsMinStockAmount());
    }
    if (value.getDueDateType() == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.getDueDateType());
    }
    if (value.getQuickConsumeAmount() == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.getQuickConsumeAmount());
    }
    if (value.getHideOnStockOverview() == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.getHideOnStockOverview());
    }
    if (value.getDefaultStockLabelType() == null) {
      stmt.bindNull(27);
    } else {
      stmt.bindString(27, value.getDefaultStockLabelType());
    }
    if (value.getShouldNotBeFrozen() == null) {
      stmt.bindNull(28);
    } else {
      stmt.bindString(28, value.getShouldNotBeFrozen());
    }
    if (value.getTreatOpenedAsOutOfStock() == null) {
      stmt.bindNull(29);
    } else {
      stmt.bindString(29, value.getTreatOpenedAsOutOfStock());
    }
    if (value.getNoOwnStock() == null) {
      stmt.bindNull(30);
    } else {
      stmt.bindString(30, value.getNoOwnStock());
    }
    if (value.getDefaultConsumeLocationId() == null) {
      stmt.bindNull(31);
    } else {
      stmt.bindString(31, value.getDefaultConsumeLocationId());
    }
    // Position 32 is the last placeholder, move_on_open, so all thirty-two are bound before the
    // statement runs.
    if (value.getMoveOnOpen() == null) {
      stmt.bindNull(32);
    } else {
      stmt.bindString(32, value.getMoveOnOpen());
    }
  }
}
