/*
 * Writes Product objects into product_table for Room's EntityInsertionAdapter, which compiles
 * createQuery's SQL and calls bind once per entity before executing it. bind fills positions 1 to
 * 31 in the same order as the column list, binding id as a long and every other field as a String
 * or NULL. The column names must match those GetProductsCallable reads, so that a field written
 * here comes back through the matching setter.
 */
package xyz.cymetor.patrick.grocy.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import xyz.cymetor.patrick.grocy.model.Product;

public final class ProductInsertionAdapter extends EntityInsertionAdapter<Product> {

    public ProductInsertionAdapter(RoomDatabase db) {
        super(db);
    }

    /**
     * INSERT OR REPLACE means a row that conflicts on a key or unique constraint is deleted and
     * replaced, so inserting a Product that clashes with a stored row overwrites that row instead
     * of failing the batch.
     */
    @Override public String createQuery() {
        return "INSERT OR REPLACE INTO `product_table` (`id`,`name`,`description`,"
                + "`product_group_id`,`active`,`location_id`,`shopping_location_id`,"
                + "`qu_id_purchase`,`qu_id_stock`,`qu_factor_purchase_to_stock`,"
                + "`min_stock_amount`,`default_best_before_days`,"
                + "`default_best_before_days_after_open`,`default_best_before_days_after_freezing`,"
                + "`default_best_before_days_after_thawing`,`picture_file_name`,`enable_tare_weight_handling`,`tare_weight`,"
                + "`not_check_stock_fulfillment_for_recipes`,`parent_product_id`,`calories`,"
                + "`cumulate_min_stock_amount_of_sub_products`,`due_type`,`quick_consume_amount`,`hide_on_stock_overview`,`default_stock_label_type`,"
                + "`should_not_be_frozen`,`treat_opened_as_out_of_stock`,`no_own_stock`,`default_consume_location_id`,`move_on_open`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions are 1-based as SQLite requires; position n here must name the nth column in
     * createQuery, so inserting a column means renumbering every bind after it.
     */
    @Override public void bind(SupportSQLiteStatement stmt, Product entity) {
        // Id is bound unconditionally as a long with no null check, so it is always written as an
        // integer.
        stmt.bindLong(1, entity.getId());
        // Binding NULL explicitly, rather than skipping the position, keeps each entity's row from
        // depending on what the reused statement held for the previous entity.
        if (entity.getName() == null) {
            stmt.bindNull(2);
        } else {
            // Example: a Product named "Milk" with everything else null binds its id at 1, "Milk"
            // at 2 and NULL at positions 3 through 31.
            stmt.bindString(2, entity.getName());
        }
        if (entity.getDescription() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, entity.getDescription());
        }
        if (entity.getProductGroupId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, entity.getProductGroupId());
        }
        if (entity.getActive() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, entity.getActive());
        }
        if (entity.getLocationId() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, entity.getLocationId());
        }
        if (entity.getStoreId() == null) {
            stmt.bindNull(7);
        } else {
            // Position 7 is shopping_location_id but takes getStoreId, matching how
            // GetProductsCallable maps that column back.
            stmt.bindString(7, entity.getStoreId());
        }
        if (entity.getQuIdPurchase() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, entity.getQuIdPurchase());
        }
        if (entity.getQuIdStock() == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, entity.getQuIdStock());
        }
        if (entity.getQuFactorPurchaseToStock() == null) {
            stmt.bindNull(10);
        } else {
            // Number-like fields such as this factor are bound as text; any conversion depends on
            // the column's declared type.
            stmt.bindString(10, entity.getQuFactorPurchaseToStock());
        }
        if (entity.getMinStockAmount() == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindString(11, entity.getMinStockAmount());
        }
        if (entity.getDefaultDueDays() == null) {
            stmt.bindNull(12);
        } else {
            // Positions 12 to 15 are the default_best_before_days columns, filled from the
            // DefaultDueDays getters.
            stmt.bindString(12, entity.getDefaultDueDays());
        }
        if (entity.getDefaultDueDaysAfterOpen() == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, entity.getDefaultDueDaysAfterOpen());
        }
        if (entity.getDefaultDueDaysAfterFreezing() == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, entity.getDefaultDueDaysAfterFreezing());
        }
        if (entity.getDefaultDueDaysAfterThawing() == null) {
            stmt.bindNull(15);
        } else {
            stmt.bindString(15, entity.getDefaultDueDaysAfterThawing());
        }
        if (entity.getPictureFileName() == null) {
            stmt.bindNull(16);
        } else {
            stmt.bindString(16, entity.getPictureFileName());
        }
        if (entity.getEnableTareWeightHandling() == null) {
            stmt.bindNull(17);
        } else {
            stmt.bindString(17, entity.getEnableTareWeightHandling());
        }
        if (entity.getTareWeight() == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindString(18, entity.getTareWeight());
        }
        if (entity.getNotCheckStockFulfillmentForRecipes() == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, entity.getNotCheckStockFulfillmentForRecipes());
        }
        if (entity.getParentProductId() == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, entity.getParentProductId());
        }
        if (entity.getCalories() == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindString(21, entity.getCalories());
        }
        if (entity.getAccumulateSubProductsMinStockAmount() == null) {
            stmt.bindNull(22);
        } else {
            // Position 22 writes cumulate_min_stock_amount_of_sub_products from
            // getAccumulateSubProductsMinStockAmount, and 23 writes due_type from getDueDateType.
            stmt.bindString(22, entity.getAccumulateSubProductsMinStockAmount());
        }
        if (entity.getDueDateType() == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindString(23, entity.getDueDateType());
        }
        if (entity.getQuickConsumeAmount() == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindString(24, entity.getQuickConsumeAmount());
        }
        if (entity.getHideOnStockOverview() == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, entity.getHideOnStockOverview());
        }
        if (entity.getDefaultStockLabelType() == null) {
            stmt.bindNull(26);
        } else {
            stmt.bindString(26, entity.getDefaultStockLabelType());
        }
        if (entity.getShouldNotBeFrozen() == null) {
            stmt.bindNull(27);
        } else {
            stmt.bindString(27, entity.getShouldNotBeFrozen());
        }
        if (entity.getTreatOpenedAsOutOfStock() == null) {
            stmt.bindNull(28);
        } else {
            stmt.bindString(28, entity.getTreatOpenedAsOutOfStock());
        }
        if (entity.getNoOwnStock() == null) {
            stmt.bindNull(29);
        } else {
            stmt.bindString(29, entity.getNoOwnStock());
        }
        if (entity.getDefaultConsumeLocationId() == null) {
            stmt.bindNull(30);
        } else {
            stmt.bindString(30, entity.getDefaultConsumeLocationId());
        }
        if (entity.getMoveOnOpen() == null) {
            stmt.bindNull(31);
        } else {
            // Position 31 is the last placeholder; a getter returning null at any position stores
            // NULL, which GetProductsCallable turns back into null.
            stmt.bindString(31, entity.getMoveOnOpen());
        }
    }
}
