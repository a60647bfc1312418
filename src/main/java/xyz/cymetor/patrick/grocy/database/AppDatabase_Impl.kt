/*
 * Implements the Room database behind AppDatabase for 28 tables. createOpenHelper hands Room a
 * delegate that creates, drops and validates every table and passes create, open and
 * destructive-migration events on to registered callbacks. On open the delegate stores the
 * connection and starts the invalidation tracker, which watches the same 28 table names that
 * clearAllTables empties. Each DAO accessor builds its _Impl lazily on first use with
 * double-checked locking over a @Volatile field, then returns that same instance. The schema is
 * written twice, as CREATE statements and as expected TableInfo descriptions, so both must change
 * together or validation rejects the file on its next open.
 */
package xyz.cymetor.patrick.grocy.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

import xyz.cymetor.patrick.grocy.dao.ChoreDao
import xyz.cymetor.patrick.grocy.dao.ChoreDao_Impl
import xyz.cymetor.patrick.grocy.dao.ChoreEntryDao
import xyz.cymetor.patrick.grocy.dao.ChoreEntryDao_Impl
import xyz.cymetor.patrick.grocy.dao.LocationDao
import xyz.cymetor.patrick.grocy.dao.LocationDao_Impl
import xyz.cymetor.patrick.grocy.dao.MissingItemDao
import xyz.cymetor.patrick.grocy.dao.MissingItemDao_Impl
import xyz.cymetor.patrick.grocy.dao.PendingProductBarcodeDao
import xyz.cymetor.patrick.grocy.dao.PendingProductBarcodeDao_Impl
import xyz.cymetor.patrick.grocy.dao.PendingProductDao
import xyz.cymetor.patrick.grocy.dao.PendingProductDao_Impl
import xyz.cymetor.patrick.grocy.dao.ProductAveragePriceDao
import xyz.cymetor.patrick.grocy.dao.ProductAveragePriceDao_Impl
import xyz.cymetor.patrick.grocy.dao.ProductBarcodeDao
import xyz.cymetor.patrick.grocy.dao.ProductBarcodeDao_Impl
import xyz.cymetor.patrick.grocy.dao.ProductDao
import xyz.cymetor.patrick.grocy.dao.ProductDao_Impl
import xyz.cymetor.patrick.grocy.dao.ProductGroupDao
import xyz.cymetor.patrick.grocy.dao.ProductGroupDao_Impl
import xyz.cymetor.patrick.grocy.dao.ProductLastPurchasedDao
import xyz.cymetor.patrick.grocy.dao.ProductLastPurchasedDao_Impl
import xyz.cymetor.patrick.grocy.dao.QuantityUnitConversionDao
import xyz.cymetor.patrick.grocy.dao.QuantityUnitConversionDao_Impl
import xyz.cymetor.patrick.grocy.dao.QuantityUnitDao
import xyz.cymetor.patrick.grocy.dao.QuantityUnitDao_Impl
import xyz.cymetor.patrick.grocy.dao.RecipeDao
import xyz.cymetor.patrick.grocy.dao.RecipeDao_Impl
import xyz.cymetor.patrick.grocy.dao.RecipeFulfillmentDao
import xyz.cymetor.patrick.grocy.dao.RecipeFulfillmentDao_Impl
import xyz.cymetor.patrick.grocy.dao.RecipePositionDao
import xyz.cymetor.patrick.grocy.dao.RecipePositionDao_Impl
import xyz.cymetor.patrick.grocy.dao.ServerDao
import xyz.cymetor.patrick.grocy.dao.ShoppingListDao
import xyz.cymetor.patrick.grocy.dao.ShoppingListDao_Impl
import xyz.cymetor.patrick.grocy.dao.ShoppingListItemDao
import xyz.cymetor.patrick.grocy.dao.ShoppingListItemDao_Impl
import xyz.cymetor.patrick.grocy.dao.StockEntryDao
import xyz.cymetor.patrick.grocy.dao.StockEntryDao_Impl
import xyz.cymetor.patrick.grocy.dao.StockItemDao
import xyz.cymetor.patrick.grocy.dao.StockItemDao_Impl
import xyz.cymetor.patrick.grocy.dao.StockLocationDao
import xyz.cymetor.patrick.grocy.dao.StockLocationDao_Impl
import xyz.cymetor.patrick.grocy.dao.StoreDao
import xyz.cymetor.patrick.grocy.dao.StoreDao_Impl
import xyz.cymetor.patrick.grocy.dao.StoredPurchaseDao
import xyz.cymetor.patrick.grocy.dao.StoredPurchaseDao_Impl
import xyz.cymetor.patrick.grocy.dao.TaskCategoryDao
import xyz.cymetor.patrick.grocy.dao.TaskCategoryDao_Impl
import xyz.cymetor.patrick.grocy.dao.TaskDao
import xyz.cymetor.patrick.grocy.dao.TaskDao_Impl
import xyz.cymetor.patrick.grocy.dao.UserDao
import xyz.cymetor.patrick.grocy.dao.UserDao_Impl
import xyz.cymetor.patrick.grocy.dao.VolatileItemDao
import xyz.cymetor.patrick.grocy.dao.VolatileItemDao_Impl

@Suppress("CAST_NEVER_SUCCEEDS", "DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER",
        "UNUSED_EXPRESSION")
/**
 * Concrete AppDatabase. Its state is the 27 lazily built DAO instances below plus what
 * RoomDatabase itself holds, such as the open connection set in onOpen and the callback list read
 * by the delegate hooks.
 */
class AppDatabase_Impl : AppDatabase() {
    @Volatile
    private var _shoppingListDao: ShoppingListDao_Impl?=null

    /**
     * Holds the ShoppingListItemDao_Impl built by shoppingListItemDao(). Once set, every later
     * call returns it, and nothing in this class sets it back to null.
     */
    @Volatile
    private var _shoppingListItemDao: ShoppingListItemDao_Impl?=null

    /**
     * Filled lazily by productDao(). The field keeps the concrete _Impl type, and the accessor
     * returns it as the ProductDao interface.
     */
    @Volatile
    private var _productDao: ProductDao_Impl?=null

    /**
     * productGroupDao() stores its single instance here the first time it is called.
     */
    @Volatile
    private var _productGroupDao: ProductGroupDao_Impl?=null

    /**
     * Starts null. quantityUnitDao() fills it while holding the lock on this database.
     */
    @Volatile
    private var _quantityUnitDao: QuantityUnitDao_Impl?=null

    /**
     * Instance cache behind storeDao(). It is written at most once, because the accessor checks
     * for null again while holding the lock.
     */
    @Volatile
    private var _storeDao: StoreDao_Impl?=null

    /**
     * locationDao() writes this field once and afterwards reads it without locking.
     */
    @Volatile
    private var _locationDao: LocationDao_Impl?=null

    @Volatile
    private var _volatileItemDao: VolatileItemDao_Impl?=null

    /**
     * Holds the MissingItemDao_Impl from missingItemDao(), built with this database as its
     * argument.
     */
    @Volatile
    private var _missingItemDao: MissingItemDao_Impl?=null

    /**
     * Cache for quantityUnitConversionDao(). A null value means the accessor has not run yet.
     */
    @Volatile
    private var _quantityUnitConversionDao: QuantityUnitConversionDao_Impl?=null

    /**
     * productBarcodeDao() publishes its instance here, and later readers skip the lock.
     */
    @Volatile
    private var _productBarcodeDao: ProductBarcodeDao_Impl?=null

    /**
     * Single StockItemDao_Impl for the lifetime of this database object, created on the first
     * stockItemDao() call.
     */
    @Volatile
    private var _stockItemDao: StockItemDao_Impl?=null

    /**
     * Filled by stockLocationDao(). Concurrent first calls still end up sharing one instance
     * because of the second null check under the lock.
     */
    @Volatile
    private var _stockLocationDao: StockLocationDao_Impl?=null

    /**
     * taskDao() caches its instance here.
     */
    @Volatile
    private var _taskDao: TaskDao_Impl?=null

    /**
     * Lazily built TaskCategoryDao_Impl, returned by taskCategoryDao().
     */
    @Volatile
    private var _taskCategoryDao: TaskCategoryDao_Impl?=null

    /**
     * Instance cache for productLastPurchasedDao(). It is null until first use.
     */
    @Volatile
    private var _productLastPurchasedDao: ProductLastPurchasedDao_Impl?=null

    /**
     * productAveragePriceDao() sets this once and returns it on every call after that.
     */
    @Volatile
    private var _productAveragePriceDao: ProductAveragePriceDao_Impl?=null

    /**
     * Holds the PendingProductDao_Impl. It is created only when pendingProductDao() is first
     * called, not when the database opens.
     */
    @Volatile
    private var _pendingProductDao: PendingProductDao_Impl?=null

    /**
     * Cache behind pendingProductBarcodeDao(), written under the class-wide lock.
     */
    @Volatile
    private var _pendingProductBarcodeDao: PendingProductBarcodeDao_Impl?=null

    /**
     * storedPurchaseDao() fills this on first access.
     */
    @Volatile
    private var _storedPurchaseDao: StoredPurchaseDao_Impl?=null

    /**
     * Single UserDao_Impl, built on demand by userDao().
     */
    @Volatile
    private var _userDao: UserDao_Impl?=null

    /**
     * Lazily created by choreDao(). It is read without the lock once it is non-null.
     */
    @Volatile
    private var _choreDao: ChoreDao_Impl?=null

    /**
     * choreEntryDao() stores its instance here.
     */
    @Volatile
    private var _choreEntryDao: ChoreEntryDao_Impl?=null

    /**
     * Cache for recipeDao(). It stays null until that accessor runs.
     */
    @Volatile
    private var _recipeDao: RecipeDao_Impl?=null

    /**
     * Holds the RecipeFulfillmentDao_Impl created by recipeFulfillmentDao().
     */
    @Volatile
    private var _recipeFulfillmentDao: RecipeFulfillmentDao_Impl?=null

    /**
     * recipePositionDao() builds this once, and the same object is returned to all callers
     * afterwards.
     */
    @Volatile
    private var _recipePositionDao: RecipePositionDao_Impl?=null

    /**
     * Cache behind stockEntryDao(), following the same double-checked pattern as the other 26 DAO
     * fields.
     */
    @Volatile
    private var _stockEntryDao: StockEntryDao_Impl?=null

    /**
     * Empties every entity table but keeps the schema. Rows are deleted and tables are not
     * dropped, and room_master_table is left alone, so the identity check still passes on the next
     * open. It has to be called off the main thread.
     */
    override fun clearAllTables() {
        // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
        // block until the disk work is done.
        super.assertNotMainThread()
        // Takes the writable connection before the transaction starts so that the finally block
        // can use it for the checkpoint and VACUUM even if a delete fails.
        val _db = openHelper.writableDatabase
        try {
            // Goes through RoomDatabase's transaction methods rather than calling _db directly, so
            // Room's own transaction bookkeeping wraps the deletes.
            super.beginTransaction()
            // All 28 deletes run in one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls everything back, so no
            // table is left half cleared. The schema expects no foreign keys on any table, so the
            // order of the deletes does not matter.
            _db.execSQL("DELETE FROM `shopping_list_table`")
            _db.execSQL("DELETE FROM `shopping_list_item_table`")
            _db.execSQL("DELETE FROM `product_table`")
            _db.execSQL("DELETE FROM `product_group_table`")
            _db.execSQL("DELETE FROM `quantity_unit_table`")
            _db.execSQL("DELETE FROM `store_table`")
            _db.execSQL("DELETE FROM `location_table`")
            _db.execSQL("DELETE FROM `volatile_item_table`")
            _db.execSQL("DELETE FROM `missing_item_table`")
            _db.execSQL("DELETE FROM `quantity_unit_conversion_table`")
            _db.execSQL("DELETE FROM `product_barcode_table`")
            _db.execSQL("DELETE FROM `stock_item_table`")
            _db.execSQL("DELETE FROM `stock_current_location_table`")
            _db.execSQL("DELETE FROM `task_table`")
            _db.execSQL("DELETE FROM `task_category_table`")
            _db.execSQL("DELETE FROM `product_last_purchased_table`")
            _db.execSQL("DELETE FROM `product_average_price_table`")
            _db.execSQL("DELETE FROM `pending_product_table`")
            _db.execSQL("DELETE FROM `pending_product_barcode_table`")
            _db.execSQL("DELETE FROM `stored_purchase_table`")
            _db.execSQL("DELETE FROM `user_table`")
            _db.execSQL("DELETE FROM `chore_table`")
            _db.execSQL("DELETE FROM `chore_entry_table`")
            _db.execSQL("DELETE FROM `stock_entry_table`")
            _db.execSQL("DELETE FROM `server_table`")
            _db.execSQL("DELETE FROM `recipe_table`")
            _db.execSQL("DELETE FROM `recipe_fulfillment_table`")
            _db.execSQL("DELETE FROM `recipe_pos_table`")
            // Marks the transaction as successful only after the last delete. Reaching this line
            // means all 28 statements ran without throwing.
            super.setTransactionSuccessful()
        } finally {
            // Runs on both the success and the failure path. It commits when the transaction was
            // marked successful and rolls back otherwise.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses to VACUUM inside a transaction. If the caller wrapped this call in an
            // outer transaction, the connection is still in a transaction here, and the file is
            // not compacted.
            if (!_db.inTransaction()) {
                // Rebuilds the database file so the space freed by the deletes is given back.
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * The two empty maps mean that no shadow tables and no views are mapped. The 28 names are the
     * tables whose changes observers can subscribe to. A table added to the schema but left out of
     * this list would never trigger observer refreshes.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
            HashMap(0), HashMap(0), "shopping_list_table", "shopping_list_item_table",
            "product_table", "product_group_table", "quantity_unit_table", "store_table",
            "location_table", "volatile_item_table", "missing_item_table",
            "quantity_unit_conversion_table", "product_barcode_table", "stock_item_table",
            "stock_current_location_table", "task_table", "task_category_table",
            "product_last_purchased_table", "product_average_price_table",
            "pending_product_table", "pending_product_barcode_table", "stored_purchase_table",
            "user_table", "chore_table", "chore_entry_table", "stock_entry_table", "server_table",
            "recipe_table", "recipe_fulfillment_table", "recipe_pos_table")

    /**
     * Wraps the schema delegate in a RoomOpenHelper and asks the configured factory for the
     * SupportSQLiteOpenHelper that actually opens the file. Schema creation, migration checks and
     * validation all run through the delegate built here.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // 43 is the schema version given to the delegate. RoomOpenHelper compares it with the
        // version stored in the file to choose between creating, migrating or just opening. The
        // first string passed after the delegate must equal the value written into
        // room_master_table by createAllTables, since the open helper compares the two.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(43) {
            // Runs for a brand-new file and again after dropAllTables in a destructive migration.
            // IF NOT EXISTS keeps a repeated run from failing on tables that already exist.
            override fun createAllTables(_db: SupportSQLiteDatabase) {
                // Each CREATE statement must match the TableInfo expectations in onValidateSchema:
                // the same column names, declared types, NOT NULL flags and key column. A change
                // made on only one side fails validation on the next open.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_table` (`id` INTEGER NOT NULL, `name` TEXT, `notes` TEXT, PRIMARY KEY(`id`))")
                // amount, done and qu_id are stored as TEXT. Apart from the id key, done_synced is
                // the only NOT NULL column in this table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `shopping_list_item_table` (`id` INTEGER NOT NULL, `note` TEXT, `amount` TEXT, `shopping_list_id` TEXT, `qu_id` TEXT, `done` TEXT, `done_synced` INTEGER NOT NULL, `product_id` TEXT, `row_created_timestamp` TEXT, PRIMARY KEY(`id`))")
                // Thirty-one columns. Every column except id is nullable TEXT, including the
                // amounts, day counts and yes/no style fields.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `product_table` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `product_group_id` TEXT, `active` TEXT, `location_id` TEXT, `shopping_location_id` TEXT, `qu_id_purchase` TEXT, `qu_id_stock` TEXT, `qu_factor_purchase_to_stock` TEXT, `min_stock_amount` TEXT, `default_best_before_days` TEXT, `default_best_before_days_after_open` TEXT, `default_best_before_days_after_freezing` TEXT, `default_best_before_days_after_thawing` TEXT, `picture_file_name` TEXT, `enable_tare_weight_handling` TEXT, `tare_weight` TEXT, `not_check_stock_fulfillment_for_recipes` TEXT, `parent_product_id` TEXT, `calories` TEXT, `cumulate_min_stock_amount_of_sub_products` TEXT, `due_type` TEXT, `quick_consume_amount` TEXT, `hide_on_stock_overview` TEXT, `default_stock_label_type` TEXT, `should_not_be_frozen` TEXT, `treat_opened_as_out_of_stock` TEXT, `no_own_stock` TEXT, `default_consume_location_id` TEXT, `move_on_open` TEXT, PRIMARY KEY(`id`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `product_group_table` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `quantity_unit_table` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `name_plural` TEXT, `plural_forms` TEXT, PRIMARY KEY(`id`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `store_table` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `row_created_timestamp` TEXT, PRIMARY KEY(`id`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `location_table` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `row_created_timestamp` TEXT, `is_freezer` TEXT, PRIMARY KEY(`id`))")
                // This is the first of five AUTOINCREMENT tables; the others are
                // stock_current_location, pending_product, pending_product_barcode and
                // stored_purchase. The remaining tables use a NOT NULL integer id with a
                // table-level PRIMARY KEY clause.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `volatile_item_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` INTEGER NOT NULL, `volatile_type` INTEGER NOT NULL)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `missing_item_table` (`id` INTEGER NOT NULL, `name` TEXT, `amount_missing` TEXT, `is_partly_in_stock` TEXT, PRIMARY KEY(`id`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `quantity_unit_conversion_table` (`id` INTEGER NOT NULL, `from_qu_id` INTEGER NOT NULL, `to_qu_id` INTEGER NOT NULL, `factor` REAL NOT NULL, `product_id` TEXT, `row_created_timestamp` TEXT, PRIMARY KEY(`id`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `product_barcode_table` (`id` INTEGER NOT NULL, `product_id` TEXT, `barcode` TEXT, `qu_id` TEXT, `amount` TEXT, `shopping_location_id` TEXT, `last_price` TEXT, `note` TEXT, `row_created_timestamp` TEXT, PRIMARY KEY(`id`))")
                // Keyed by product_id even though that column is declared after the eight TEXT
                // columns, so each product has at most one row here. The five item_ flags are NOT
                // NULL integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_item_table` (`amount` TEXT, `amount_aggregated` TEXT, `value` TEXT, `best_before_date` TEXT, `amount_opened` TEXT, `amount_opened_aggregated` TEXT, `is_aggregated_amount` TEXT, `due_type` TEXT, `product_id` INTEGER NOT NULL, `item_due` INTEGER NOT NULL, `item_overdue` INTEGER NOT NULL, `item_expired` INTEGER NOT NULL, `item_missing` INTEGER NOT NULL, `item_missing_partly_in_stock` INTEGER NOT NULL, PRIMARY KEY(`product_id`))")
                // autoId is the key, so product_id and location_id are not unique on their own,
                // and several rows can share a product.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_current_location_table` (`autoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` INTEGER NOT NULL, `amount` TEXT, `location_id` INTEGER NOT NULL, `location_name` TEXT, `location_is_freezer` TEXT)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `task_table` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `due_date` TEXT, `done` INTEGER, `done_timestamp` TEXT, `category_id` TEXT, `assigned_to_user_id` TEXT, PRIMARY KEY(`id`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `task_category_table` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, PRIMARY KEY(`id`))")
                // The key is product_id, so inserting a second row for the same product conflicts
                // with the first.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `product_last_purchased_table` (`product_id` INTEGER NOT NULL, `amount` TEXT, `best_before_date` TEXT, `purchased_date` TEXT, `price` TEXT, `location_id` TEXT, `shopping_location_id` TEXT, PRIMARY KEY(`product_id`))")
                // Two columns: one row per product_id, with a nullable TEXT price.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `product_average_price_table` (`product_id` INTEGER NOT NULL, `price` TEXT, PRIMARY KEY(`product_id`))")
                // Has the same column set as product_table plus name_is_from_off. Here, unlike in
                // product_table, name is NOT NULL and the id is generated by AUTOINCREMENT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_product_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `name_is_from_off` INTEGER NOT NULL, `description` TEXT, `product_group_id` TEXT, `active` TEXT, `location_id` TEXT, `shopping_location_id` TEXT, `qu_id_purchase` TEXT, `qu_id_stock` TEXT, `qu_factor_purchase_to_stock` TEXT, `min_stock_amount` TEXT, `default_best_before_days` TEXT, `default_best_before_days_after_open` TEXT, `default_best_before_days_after_freezing` TEXT, `default_best_before_days_after_thawing` TEXT, `picture_file_name` TEXT, `enable_tare_weight_handling` TEXT, `tare_weight` TEXT, `not_check_stock_fulfillment_for_recipes` TEXT, `parent_product_id` TEXT, `calories` TEXT, `cumulate_min_stock_amount_of_sub_products` TEXT, `due_type` TEXT, `quick_consume_amount` TEXT, `hide_on_stock_overview` TEXT, `default_stock_label_type` TEXT, `should_not_be_frozen` TEXT, `treat_opened_as_out_of_stock` TEXT, `no_own_stock` TEXT, `default_consume_location_id` TEXT, `move_on_open` TEXT)")
                // Has the nine columns of product_barcode_table plus a NOT NULL
                // pending_product_id. Its own id is generated.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `pending_product_barcode_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pending_product_id` INTEGER NOT NULL, `barcode` TEXT, `qu_id` TEXT, `amount` TEXT, `shopping_location_id` TEXT, `last_price` TEXT, `product_id` TEXT, `note` TEXT, `row_created_timestamp` TEXT)")
                // Each row carries a NOT NULL pending_product_id. Price, dates and locations are
                // nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stored_purchase_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pending_product_id` INTEGER NOT NULL, `amount` TEXT, `price` TEXT, `purchased_date` TEXT, `best_before_date` TEXT, `shopping_location_id` TEXT, `location_id` TEXT)")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `user_table` (`id` INTEGER NOT NULL, `username` TEXT, `first_name` TEXT, `last_name` TEXT, `display_name` TEXT, `picture_file_name` TEXT, `row_created_timestamp` TEXT, PRIMARY KEY(`id`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chore_table` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `period_type` TEXT, `period_days` TEXT, `period_config` TEXT, `track_date_only` TEXT, `rollover` TEXT, `assignment_type` TEXT, `assignment_config` TEXT, `next_execution_assigned_to_user_id` TEXT, `consume_product_on_execution` TEXT, `product_id` TEXT, `product_amount` TEXT, `period_interval` TEXT, `active` TEXT, `start_date` TEXT, `rescheduled_date` TEXT, `rescheduled_next_execution_assigned_to_user_id` TEXT, PRIMARY KEY(`id`))")
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chore_entry_table` (`id` INTEGER NOT NULL, `chore_id` INTEGER NOT NULL, `chore_name` TEXT, `last_tracked_time` TEXT, `next_estimated_execution_time` TEXT, `track_date_only` TEXT, `next_execution_assigned_to_user_id` TEXT, PRIMARY KEY(`id`))")
                // amount is REAL NOT NULL here, unlike the TEXT amount columns elsewhere, and open
                // is a NOT NULL integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `stock_entry_table` (`id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `amount` REAL NOT NULL, `best_before_date` TEXT, `purchased_date` TEXT, `stock_id` TEXT, `price` TEXT, `open` INTEGER NOT NULL, `opened_date` TEXT, `row_created_timestamp` TEXT, `location_id` TEXT, `shopping_location_id` TEXT, `note` TEXT, PRIMARY KEY(`id`))")
                // Six columns keyed by id. Every column other than id is nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `server_table` (`id` INTEGER NOT NULL, `alias` TEXT, `grocy_server_url` TEXT, `grocy_api_key` TEXT, `home_assistant_server_url` TEXT, `home_assistant_token` TEXT, PRIMARY KEY(`id`))")
                // base_servings and desired_servings are nullable REAL. not_check_shoppinglist is
                // a NOT NULL integer.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_table` (`id` INTEGER NOT NULL, `name` TEXT, `description` TEXT, `product_id` TEXT, `type` TEXT, `picture_file_name` TEXT, `base_servings` REAL, `desired_servings` REAL, `not_check_shoppinglist` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Keyed by recipe_id, with no separate id column. Every column except
                // product_names_comma_separated is NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_fulfillment_table` (`recipe_id` INTEGER NOT NULL, `need_fulfilled` INTEGER NOT NULL, `need_fulfilled_with_shopping_list` INTEGER NOT NULL, `missing_products_count` INTEGER NOT NULL, `costs` REAL NOT NULL, `costs_per_serving` REAL NOT NULL, `calories` REAL NOT NULL, `due_score` INTEGER NOT NULL, `product_names_comma_separated` TEXT, PRIMARY KEY(`recipe_id`))")
                // Eleven columns. amount and price_factor are REAL NOT NULL, and variable_amount
                // is nullable TEXT.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `recipe_pos_table` (`id` INTEGER NOT NULL, `recipe_id` INTEGER NOT NULL, `product_id` INTEGER NOT NULL, `amount` REAL NOT NULL, `note` TEXT, `qu_id` INTEGER NOT NULL, `only_check_single_unit_in_stock` INTEGER NOT NULL, `ingredient_group` TEXT, `not_check_stock_fulfillment` INTEGER NOT NULL, `variable_amount` TEXT, `price_factor` REAL NOT NULL, PRIMARY KEY(`id`))")
                // room_master_table lies outside the entity tables. dropAllTables and
                // clearAllTables never touch it, so it survives the drop step of a destructive
                // migration.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on a fixed id keeps exactly one row. The stored string must be
                // identical to the first string passed to RoomOpenHelper after the delegate.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88ad667155ffb3f48652277ef00a9c87')")
            }

            // Destructive path: drops all 28 entity tables, then notifies each registered callback
            // through onDestructiveMigration. IF EXISTS lets it run against a file that is missing
            // some of the tables.
            override fun dropAllTables(_db: SupportSQLiteDatabase) {
                _db.execSQL("DROP TABLE IF EXISTS `shopping_list_table`")
                _db.execSQL("DROP TABLE IF EXISTS `shopping_list_item_table`")
                _db.execSQL("DROP TABLE IF EXISTS `product_table`")
                _db.execSQL("DROP TABLE IF EXISTS `product_group_table`")
                _db.execSQL("DROP TABLE IF EXISTS `quantity_unit_table`")
                _db.execSQL("DROP TABLE IF EXISTS `store_table`")
                _db.execSQL("DROP TABLE IF EXISTS `location_table`")
                _db.execSQL("DROP TABLE IF EXISTS `volatile_item_table`")
                _db.execSQL("DROP TABLE IF EXISTS `missing_item_table`")
                _db.execSQL("DROP TABLE IF EXISTS `quantity_unit_conversion_table`")
                _db.execSQL("DROP TABLE IF EXISTS `product_barcode_table`")
                _db.execSQL("DROP TABLE IF EXISTS `stock_item_table`")
                _db.execSQL("DROP TABLE IF EXISTS `stock_current_location_table`")
                _db.execSQL("DROP TABLE IF EXISTS `task_table`")
                _db.execSQL("DROP TABLE IF EXISTS `task_category_table`")
                _db.execSQL("DROP TABLE IF EXISTS `product_last_purchased_table`")
                _db.execSQL("DROP TABLE IF EXISTS `product_average_price_table`")
                _db.execSQL("DROP TABLE IF EXISTS `pending_product_table`")
                _db.execSQL("DROP TABLE IF EXISTS `pending_product_barcode_table`")
                _db.execSQL("DROP TABLE IF EXISTS `stored_purchase_table`")
                _db.execSQL("DROP TABLE IF EXISTS `user_table`")
                _db.execSQL("DROP TABLE IF EXISTS `chore_table`")
                _db.execSQL("DROP TABLE IF EXISTS `chore_entry_table`")
                _db.execSQL("DROP TABLE IF EXISTS `stock_entry_table`")
                _db.execSQL("DROP TABLE IF EXISTS `server_table`")
                _db.execSQL("DROP TABLE IF EXISTS `recipe_table`")
                _db.execSQL("DROP TABLE IF EXISTS `recipe_fulfillment_table`")
                _db.execSQL("DROP TABLE IF EXISTS `recipe_pos_table`")
                // mCallbacks is read once into a local, so the null check and the loop work on the
                // same list reference.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_i in _callbacks.indices) {
                        _callbacks[_i].onDestructiveMigration(_db)
                    }
                }
            }

            // Only forwards to the registered callbacks. The tables already exist when this runs,
            // because RoomOpenHelper calls createAllTables first.
            override fun onCreate(_db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_i in _callbacks.indices) {
                        _callbacks[_i].onCreate(_db)
                    }
                }
            }

            // Runs every time the file is opened, after any creation or migration has finished.
            override fun onOpen(_db: SupportSQLiteDatabase) {
                // Stores the connection first so that RoomDatabase holds it before the
                // invalidation tracker is set up and before any callback runs.
                mDatabase = _db
                // Sets up the tracker's state on this connection. The tracker itself came from
                // createInvalidationTracker with the 28 table names.
                internalInitInvalidationTracker(_db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_i in _callbacks.indices) {
                        _callbacks[_i].onOpen(_db)
                    }
                }
            }

            // Runs before any migration step. It removes FTS synchronization triggers through
            // Room's helper, so that migrations run on tables without those triggers attached.
            override fun onPreMigrate(_db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(_db)
            }

            // Has nothing to restore once the migrations have finished.
            override fun onPostMigrate(_db: SupportSQLiteDatabase) {
            }

            // Compares the live file against expectations built here, one table at a time in a
            // fixed order. It returns on the first mismatch with a message giving the table, its
            // model class, and the expected and found descriptions. RoomOpenHelper runs it after
            // migrations, so a migration that leaves a column type, nullability or key wrong is
            // caught here.
            override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Each TableInfo.Column takes the name, declared type, notNull flag, primary-key
                // position (1 for the key column, 0 otherwise), default value and origin. The map
                // capacity matches the column count, which is 3 here.
                val _columnsShoppingListTable = HashMap<String, TableInfo.Column>(3)
                _columnsShoppingListTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsShoppingListTable.put("name", TableInfo.Column("name", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsShoppingListTable.put("notes", TableInfo.Column("notes", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                // Both sets are empty for every table in this schema, so the description expects
                // no foreign keys and no indices.
                val _foreignKeysShoppingListTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesShoppingListTable = HashSet<TableInfo.Index>(0)
                val _infoShoppingListTable = TableInfo("shopping_list_table",
                        _columnsShoppingListTable, _foreignKeysShoppingListTable,
                        _indicesShoppingListTable)
                // TableInfo.read inspects the real table in the open file. A table that does not
                // exist yields a description with no columns, which cannot equal the expected one.
                val _existingShoppingListTable =
                        TableInfo.read(_db, "shopping_list_table")
                // equals compares the table name, the column map and the key and index sets. A
                // difference in any column's type, nullability or primary-key position makes it
                // false.
                if (!_infoShoppingListTable.equals(_existingShoppingListTable)) {
                    // false makes the open helper report this text as an error. The text exists
                    // only for diagnosis and does not affect the outcome.
                    return RoomOpenHelper.ValidationResult(false,
                            "shopping_list_table(xyz.cymetor.patrick.grocy.model.ShoppingList).\n Expected:\n${_infoShoppingListTable}\n Found:\n${_existingShoppingListTable}")
                }
                // Nine columns are expected. Besides id, only done_synced is marked notNull,
                // matching the CREATE statement.
                val _columnsShoppingListItemTable = HashMap<String, TableInfo.Column>(9)
                _columnsShoppingListItemTable.put("id", TableInfo.Column("id", "INTEGER", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsShoppingListItemTable.put("note", TableInfo.Column("note", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsShoppingListItemTable.put("amount", TableInfo.Column("amount", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsShoppingListItemTable.put("shopping_list_id",
                        TableInfo.Column("shopping_list_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsShoppingListItemTable.put("qu_id", TableInfo.Column("qu_id", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsShoppingListItemTable.put("done", TableInfo.Column("done", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                // notNull true here pairs with INTEGER NOT NULL in createAllTables. Changing only
                // one of the two fails validation.
                _columnsShoppingListItemTable.put("done_synced",
                        TableInfo.Column("done_synced", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsShoppingListItemTable.put("product_id", TableInfo.Column("product_id",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsShoppingListItemTable.put("row_created_timestamp",
                        TableInfo.Column("row_created_timestamp", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysShoppingListItemTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesShoppingListItemTable = HashSet<TableInfo.Index>(0)
                val _infoShoppingListItemTable = TableInfo("shopping_list_item_table",
                        _columnsShoppingListItemTable, _foreignKeysShoppingListItemTable,
                        _indicesShoppingListItemTable)
                val _existingShoppingListItemTable =
                        TableInfo.read(_db, "shopping_list_item_table")
                if (!_infoShoppingListItemTable.equals(_existingShoppingListItemTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "shopping_list_item_table(xyz.cymetor.patrick.grocy.model.ShoppingListItem).\n Expected:\n${_infoShoppingListItemTable}\n Found:\n${_existingShoppingListItemTable}")
                }
                // Thirty-one columns, matching the CREATE statement one to one. Only id has
                // notNull true and a primary-key position of 1.
                val _columnsProductTable = HashMap<String, TableInfo.Column>(31)
                _columnsProductTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("description", TableInfo.Column("description", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("product_group_id",
                        TableInfo.Column("product_group_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("active", TableInfo.Column("active", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("location_id", TableInfo.Column("location_id", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("shopping_location_id",
                        TableInfo.Column("shopping_location_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("qu_id_purchase", TableInfo.Column("qu_id_purchase", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("qu_id_stock", TableInfo.Column("qu_id_stock", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("qu_factor_purchase_to_stock",
                        TableInfo.Column("qu_factor_purchase_to_stock", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("min_stock_amount",
                        TableInfo.Column("min_stock_amount", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("default_best_before_days",
                        TableInfo.Column("default_best_before_days", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("default_best_before_days_after_open",
                        TableInfo.Column("default_best_before_days_after_open", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("default_best_before_days_after_freezing",
                        TableInfo.Column("default_best_before_days_after_freezing", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("default_best_before_days_after_thawing",
                        TableInfo.Column("default_best_before_days_after_thawing", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("picture_file_name",
                        TableInfo.Column("picture_file_name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("enable_tare_weight_handling",
                        TableInfo.Column("enable_tare_weight_handling", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("tare_weight", TableInfo.Column("tare_weight", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("not_check_stock_fulfillment_for_recipes",
                        TableInfo.Column("not_check_stock_fulfillment_for_recipes", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("parent_product_id",
                        TableInfo.Column("parent_product_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("calories", TableInfo.Column("calories", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("cumulate_min_stock_amount_of_sub_products",
                        TableInfo.Column("cumulate_min_stock_amount_of_sub_products", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("due_type", TableInfo.Column("due_type", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("quick_consume_amount",
                        TableInfo.Column("quick_consume_amount", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("hide_on_stock_overview",
                        TableInfo.Column("hide_on_stock_overview", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("default_stock_label_type",
                        TableInfo.Column("default_stock_label_type", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("should_not_be_frozen",
                        TableInfo.Column("should_not_be_frozen", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("treat_opened_as_out_of_stock",
                        TableInfo.Column("treat_opened_as_out_of_stock", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("no_own_stock", TableInfo.Column("no_own_stock", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("default_consume_location_id",
                        TableInfo.Column("default_consume_location_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductTable.put("move_on_open", TableInfo.Column("move_on_open", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Product has no foreign keys to the group, location or unit tables, even though
                // it stores their ids as TEXT.
                val _foreignKeysProductTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesProductTable = HashSet<TableInfo.Index>(0)
                val _infoProductTable = TableInfo("product_table", _columnsProductTable,
                        _foreignKeysProductTable, _indicesProductTable)
                val _existingProductTable = TableInfo.read(_db, "product_table")
                if (!_infoProductTable.equals(_existingProductTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "product_table(xyz.cymetor.patrick.grocy.model.Product).\n Expected:\n${_infoProductTable}\n Found:\n${_existingProductTable}")
                }
                // Three columns: id as the key, plus nullable name and description.
                val _columnsProductGroupTable = HashMap<String, TableInfo.Column>(3)
                _columnsProductGroupTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductGroupTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductGroupTable.put("description", TableInfo.Column("description", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysProductGroupTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesProductGroupTable = HashSet<TableInfo.Index>(0)
                val _infoProductGroupTable = TableInfo("product_group_table",
                        _columnsProductGroupTable, _foreignKeysProductGroupTable,
                        _indicesProductGroupTable)
                val _existingProductGroupTable =
                        TableInfo.read(_db, "product_group_table")
                if (!_infoProductGroupTable.equals(_existingProductGroupTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "product_group_table(xyz.cymetor.patrick.grocy.model.ProductGroup).\n Expected:\n${_infoProductGroupTable}\n Found:\n${_existingProductGroupTable}")
                }
                // Five columns. name_plural and plural_forms are plain nullable TEXT like the
                // others.
                val _columnsQuantityUnitTable = HashMap<String, TableInfo.Column>(5)
                _columnsQuantityUnitTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsQuantityUnitTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsQuantityUnitTable.put("description", TableInfo.Column("description", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuantityUnitTable.put("name_plural", TableInfo.Column("name_plural", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuantityUnitTable.put("plural_forms", TableInfo.Column("plural_forms", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysQuantityUnitTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesQuantityUnitTable = HashSet<TableInfo.Index>(0)
                val _infoQuantityUnitTable = TableInfo("quantity_unit_table",
                        _columnsQuantityUnitTable, _foreignKeysQuantityUnitTable,
                        _indicesQuantityUnitTable)
                val _existingQuantityUnitTable =
                        TableInfo.read(_db, "quantity_unit_table")
                if (!_infoQuantityUnitTable.equals(_existingQuantityUnitTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "quantity_unit_table(xyz.cymetor.patrick.grocy.model.QuantityUnit).\n Expected:\n${_infoQuantityUnitTable}\n Found:\n${_existingQuantityUnitTable}")
                }
                // Four columns, ending with the row_created_timestamp text.
                val _columnsStoreTable = HashMap<String, TableInfo.Column>(4)
                _columnsStoreTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStoreTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStoreTable.put("description", TableInfo.Column("description", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStoreTable.put("row_created_timestamp",
                        TableInfo.Column("row_created_timestamp", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStoreTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesStoreTable = HashSet<TableInfo.Index>(0)
                val _infoStoreTable = TableInfo("store_table", _columnsStoreTable,
                        _foreignKeysStoreTable, _indicesStoreTable)
                val _existingStoreTable = TableInfo.read(_db, "store_table")
                if (!_infoStoreTable.equals(_existingStoreTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "store_table(xyz.cymetor.patrick.grocy.model.Store).\n Expected:\n${_infoStoreTable}\n Found:\n${_existingStoreTable}")
                }
                // Five columns. is_freezer is expected as nullable TEXT, not INTEGER.
                val _columnsLocationTable = HashMap<String, TableInfo.Column>(5)
                _columnsLocationTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsLocationTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsLocationTable.put("description", TableInfo.Column("description", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLocationTable.put("row_created_timestamp",
                        TableInfo.Column("row_created_timestamp", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsLocationTable.put("is_freezer", TableInfo.Column("is_freezer", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLocationTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesLocationTable = HashSet<TableInfo.Index>(0)
                val _infoLocationTable = TableInfo("location_table", _columnsLocationTable,
                        _foreignKeysLocationTable, _indicesLocationTable)
                val _existingLocationTable = TableInfo.read(_db, "location_table")
                if (!_infoLocationTable.equals(_existingLocationTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "location_table(xyz.cymetor.patrick.grocy.model.Location).\n Expected:\n${_infoLocationTable}\n Found:\n${_existingLocationTable}")
                }
                // Three columns, all notNull. id has primary-key position 1, while the
                // AUTOINCREMENT keyword from the CREATE statement has no counterpart among the
                // Column arguments.
                val _columnsVolatileItemTable = HashMap<String, TableInfo.Column>(3)
                _columnsVolatileItemTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsVolatileItemTable.put("product_id",
                        TableInfo.Column("product_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsVolatileItemTable.put("volatile_type",
                        TableInfo.Column("volatile_type", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysVolatileItemTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesVolatileItemTable = HashSet<TableInfo.Index>(0)
                val _infoVolatileItemTable = TableInfo("volatile_item_table",
                        _columnsVolatileItemTable, _foreignKeysVolatileItemTable,
                        _indicesVolatileItemTable)
                val _existingVolatileItemTable =
                        TableInfo.read(_db, "volatile_item_table")
                if (!_infoVolatileItemTable.equals(_existingVolatileItemTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "volatile_item_table(xyz.cymetor.patrick.grocy.model.VolatileItem).\n Expected:\n${_infoVolatileItemTable}\n Found:\n${_existingVolatileItemTable}")
                }
                // Four columns. amount_missing and is_partly_in_stock are both nullable TEXT.
                val _columnsMissingItemTable = HashMap<String, TableInfo.Column>(4)
                _columnsMissingItemTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMissingItemTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMissingItemTable.put("amount_missing",
                        TableInfo.Column("amount_missing", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsMissingItemTable.put("is_partly_in_stock",
                        TableInfo.Column("is_partly_in_stock", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMissingItemTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesMissingItemTable = HashSet<TableInfo.Index>(0)
                val _infoMissingItemTable = TableInfo("missing_item_table",
                        _columnsMissingItemTable, _foreignKeysMissingItemTable,
                        _indicesMissingItemTable)
                val _existingMissingItemTable =
                        TableInfo.read(_db, "missing_item_table")
                if (!_infoMissingItemTable.equals(_existingMissingItemTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "missing_item_table(xyz.cymetor.patrick.grocy.model.MissingItem).\n Expected:\n${_infoMissingItemTable}\n Found:\n${_existingMissingItemTable}")
                }
                // Six columns. from_qu_id and to_qu_id are notNull INTEGER and factor is notNull
                // REAL, so a row missing any of them is rejected by SQLite before it reaches a
                // DAO.
                val _columnsQuantityUnitConversionTable = HashMap<String, TableInfo.Column>(6)
                _columnsQuantityUnitConversionTable.put("id", TableInfo.Column("id", "INTEGER", true,
                        1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsQuantityUnitConversionTable.put("from_qu_id",
                        TableInfo.Column("from_qu_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsQuantityUnitConversionTable.put("to_qu_id",
                        TableInfo.Column("to_qu_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // The REAL type here has to match REAL NOT NULL in createAllTables, otherwise the
                // type comparison fails.
                _columnsQuantityUnitConversionTable.put("factor",
                        TableInfo.Column("factor", "REAL", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsQuantityUnitConversionTable.put("product_id",
                        TableInfo.Column("product_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsQuantityUnitConversionTable.put("row_created_timestamp",
                        TableInfo.Column("row_created_timestamp", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysQuantityUnitConversionTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesQuantityUnitConversionTable = HashSet<TableInfo.Index>(0)
                val _infoQuantityUnitConversionTable = TableInfo("quantity_unit_conversion_table",
                        _columnsQuantityUnitConversionTable,
                        _foreignKeysQuantityUnitConversionTable,
                        _indicesQuantityUnitConversionTable)
                val _existingQuantityUnitConversionTable =
                        TableInfo.read(_db, "quantity_unit_conversion_table")
                if (!_infoQuantityUnitConversionTable.equals(_existingQuantityUnitConversionTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "quantity_unit_conversion_table(xyz.cymetor.patrick.grocy.model.QuantityUnitConversion).\n Expected:\n${_infoQuantityUnitConversionTable}\n Found:\n${_existingQuantityUnitConversionTable}")
                }
                // Nine columns. product_id is TEXT here, while several other tables store
                // product_id as INTEGER.
                val _columnsProductBarcodeTable = HashMap<String, TableInfo.Column>(9)
                _columnsProductBarcodeTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductBarcodeTable.put("product_id", TableInfo.Column("product_id", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductBarcodeTable.put("barcode", TableInfo.Column("barcode", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductBarcodeTable.put("qu_id", TableInfo.Column("qu_id", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductBarcodeTable.put("amount", TableInfo.Column("amount", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductBarcodeTable.put("shopping_location_id",
                        TableInfo.Column("shopping_location_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductBarcodeTable.put("last_price", TableInfo.Column("last_price", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductBarcodeTable.put("note", TableInfo.Column("note", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsProductBarcodeTable.put("row_created_timestamp",
                        TableInfo.Column("row_created_timestamp", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysProductBarcodeTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesProductBarcodeTable = HashSet<TableInfo.Index>(0)
                val _infoProductBarcodeTable = TableInfo("product_barcode_table",
                        _columnsProductBarcodeTable, _foreignKeysProductBarcodeTable,
                        _indicesProductBarcodeTable)
                val _existingProductBarcodeTable =
                        TableInfo.read(_db, "product_barcode_table")
                if (!_infoProductBarcodeTable.equals(_existingProductBarcodeTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "product_barcode_table(xyz.cymetor.patrick.grocy.model.ProductBarcode).\n Expected:\n${_infoProductBarcodeTable}\n Found:\n${_existingProductBarcodeTable}")
                }
                // Fourteen columns: eight nullable TEXT, then product_id as the key, then five
                // notNull INTEGER flags.
                val _columnsStockItemTable = HashMap<String, TableInfo.Column>(14)
                _columnsStockItemTable.put("amount", TableInfo.Column("amount", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStockItemTable.put("amount_aggregated",
                        TableInfo.Column("amount_aggregated", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockItemTable.put("value", TableInfo.Column("value", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockItemTable.put("best_before_date",
                        TableInfo.Column("best_before_date", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockItemTable.put("amount_opened",
                        TableInfo.Column("amount_opened", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockItemTable.put("amount_opened_aggregated",
                        TableInfo.Column("amount_opened_aggregated", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockItemTable.put("is_aggregated_amount",
                        TableInfo.Column("is_aggregated_amount", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockItemTable.put("due_type", TableInfo.Column("due_type", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                // Primary-key position 1 marks product_id as the only key even though it is the
                // ninth column. The columns sit in a HashMap keyed by name, so the order of
                // insertion does not affect equality.
                _columnsStockItemTable.put("product_id",
                        TableInfo.Column("product_id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockItemTable.put("item_due",
                        TableInfo.Column("item_due", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockItemTable.put("item_overdue",
                        TableInfo.Column("item_overdue", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockItemTable.put("item_expired",
                        TableInfo.Column("item_expired", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockItemTable.put("item_missing",
                        TableInfo.Column("item_missing", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockItemTable.put("item_missing_partly_in_stock",
                        TableInfo.Column("item_missing_partly_in_stock", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStockItemTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesStockItemTable = HashSet<TableInfo.Index>(0)
                val _infoStockItemTable = TableInfo("stock_item_table", _columnsStockItemTable,
                        _foreignKeysStockItemTable, _indicesStockItemTable)
                val _existingStockItemTable = TableInfo.read(_db, "stock_item_table")
                if (!_infoStockItemTable.equals(_existingStockItemTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "stock_item_table(xyz.cymetor.patrick.grocy.model.StockItem).\n Expected:\n${_infoStockItemTable}\n Found:\n${_existingStockItemTable}")
                }
                // Six columns. autoId is the key, while product_id and location_id are notNull
                // INTEGER without any uniqueness.
                val _columnsStockCurrentLocationTable = HashMap<String, TableInfo.Column>(6)
                _columnsStockCurrentLocationTable.put("autoId",
                        TableInfo.Column("autoId", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockCurrentLocationTable.put("product_id",
                        TableInfo.Column("product_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockCurrentLocationTable.put("amount",
                        TableInfo.Column("amount", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockCurrentLocationTable.put("location_id",
                        TableInfo.Column("location_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockCurrentLocationTable.put("location_name",
                        TableInfo.Column("location_name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockCurrentLocationTable.put("location_is_freezer",
                        TableInfo.Column("location_is_freezer", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStockCurrentLocationTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesStockCurrentLocationTable = HashSet<TableInfo.Index>(0)
                val _infoStockCurrentLocationTable = TableInfo("stock_current_location_table",
                        _columnsStockCurrentLocationTable, _foreignKeysStockCurrentLocationTable,
                        _indicesStockCurrentLocationTable)
                val _existingStockCurrentLocationTable =
                        TableInfo.read(_db, "stock_current_location_table")
                if (!_infoStockCurrentLocationTable.equals(_existingStockCurrentLocationTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "stock_current_location_table(xyz.cymetor.patrick.grocy.model.StockLocation).\n Expected:\n${_infoStockCurrentLocationTable}\n Found:\n${_existingStockCurrentLocationTable}")
                }
                // Eight columns. done is the only INTEGER other than id, and it allows null.
                val _columnsTaskTable = HashMap<String, TableInfo.Column>(8)
                _columnsTaskTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskTable.put("description", TableInfo.Column("description", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskTable.put("due_date", TableInfo.Column("due_date", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // notNull false means done may be null in the file as well as 0 or 1, and code
                // reading it must handle that.
                _columnsTaskTable.put("done", TableInfo.Column("done", "INTEGER", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskTable.put("done_timestamp", TableInfo.Column("done_timestamp", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskTable.put("category_id", TableInfo.Column("category_id", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskTable.put("assigned_to_user_id",
                        TableInfo.Column("assigned_to_user_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTaskTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesTaskTable = HashSet<TableInfo.Index>(0)
                val _infoTaskTable = TableInfo("task_table", _columnsTaskTable,
                        _foreignKeysTaskTable, _indicesTaskTable)
                val _existingTaskTable = TableInfo.read(_db, "task_table")
                if (!_infoTaskTable.equals(_existingTaskTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "task_table(xyz.cymetor.patrick.grocy.model.Task).\n Expected:\n${_infoTaskTable}\n Found:\n${_existingTaskTable}")
                }
                // Three columns, with the same shape as product_group_table.
                val _columnsTaskCategoryTable = HashMap<String, TableInfo.Column>(3)
                _columnsTaskCategoryTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskCategoryTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsTaskCategoryTable.put("description", TableInfo.Column("description", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTaskCategoryTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesTaskCategoryTable = HashSet<TableInfo.Index>(0)
                val _infoTaskCategoryTable = TableInfo("task_category_table",
                        _columnsTaskCategoryTable, _foreignKeysTaskCategoryTable,
                        _indicesTaskCategoryTable)
                val _existingTaskCategoryTable =
                        TableInfo.read(_db, "task_category_table")
                if (!_infoTaskCategoryTable.equals(_existingTaskCategoryTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "task_category_table(xyz.cymetor.patrick.grocy.model.TaskCategory).\n Expected:\n${_infoTaskCategoryTable}\n Found:\n${_existingTaskCategoryTable}")
                }
                // Seven columns keyed by product_id, so a product has at most one last-purchase
                // row. location_id and shopping_location_id are TEXT.
                val _columnsProductLastPurchasedTable = HashMap<String, TableInfo.Column>(7)
                _columnsProductLastPurchasedTable.put("product_id",
                        TableInfo.Column("product_id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductLastPurchasedTable.put("amount",
                        TableInfo.Column("amount", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductLastPurchasedTable.put("best_before_date",
                        TableInfo.Column("best_before_date", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductLastPurchasedTable.put("purchased_date",
                        TableInfo.Column("purchased_date", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductLastPurchasedTable.put("price",
                        TableInfo.Column("price", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductLastPurchasedTable.put("location_id",
                        TableInfo.Column("location_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductLastPurchasedTable.put("shopping_location_id",
                        TableInfo.Column("shopping_location_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysProductLastPurchasedTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesProductLastPurchasedTable = HashSet<TableInfo.Index>(0)
                val _infoProductLastPurchasedTable = TableInfo("product_last_purchased_table",
                        _columnsProductLastPurchasedTable, _foreignKeysProductLastPurchasedTable,
                        _indicesProductLastPurchasedTable)
                val _existingProductLastPurchasedTable =
                        TableInfo.read(_db, "product_last_purchased_table")
                if (!_infoProductLastPurchasedTable.equals(_existingProductLastPurchasedTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "product_last_purchased_table(xyz.cymetor.patrick.grocy.model.ProductLastPurchased).\n Expected:\n${_infoProductLastPurchasedTable}\n Found:\n${_existingProductLastPurchasedTable}")
                }
                // Two columns: the product_id key and a nullable TEXT price.
                val _columnsProductAveragePriceTable = HashMap<String, TableInfo.Column>(2)
                _columnsProductAveragePriceTable.put("product_id",
                        TableInfo.Column("product_id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsProductAveragePriceTable.put("price",
                        TableInfo.Column("price", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysProductAveragePriceTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesProductAveragePriceTable = HashSet<TableInfo.Index>(0)
                val _infoProductAveragePriceTable = TableInfo("product_average_price_table",
                        _columnsProductAveragePriceTable, _foreignKeysProductAveragePriceTable,
                        _indicesProductAveragePriceTable)
                val _existingProductAveragePriceTable =
                        TableInfo.read(_db, "product_average_price_table")
                if (!_infoProductAveragePriceTable.equals(_existingProductAveragePriceTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "product_average_price_table(xyz.cymetor.patrick.grocy.model.ProductAveragePrice).\n Expected:\n${_infoProductAveragePriceTable}\n Found:\n${_existingProductAveragePriceTable}")
                }
                // Thirty-two columns, which is the 31 of product_table plus name_is_from_off. The
                // id key is generated here.
                val _columnsPendingProductTable = HashMap<String, TableInfo.Column>(32)
                _columnsPendingProductTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // name is notNull true here but false in product_table. A pending product without
                // a name is rejected by SQLite.
                _columnsPendingProductTable.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // Notnull INTEGER with no counterpart in product_table.
                _columnsPendingProductTable.put("name_is_from_off",
                        TableInfo.Column("name_is_from_off", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("description", TableInfo.Column("description", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("product_group_id",
                        TableInfo.Column("product_group_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("active", TableInfo.Column("active", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("location_id", TableInfo.Column("location_id", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("shopping_location_id",
                        TableInfo.Column("shopping_location_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("qu_id_purchase",
                        TableInfo.Column("qu_id_purchase", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("qu_id_stock", TableInfo.Column("qu_id_stock", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("qu_factor_purchase_to_stock",
                        TableInfo.Column("qu_factor_purchase_to_stock", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("min_stock_amount",
                        TableInfo.Column("min_stock_amount", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("default_best_before_days",
                        TableInfo.Column("default_best_before_days", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("default_best_before_days_after_open",
                        TableInfo.Column("default_best_before_days_after_open", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("default_best_before_days_after_freezing",
                        TableInfo.Column("default_best_before_days_after_freezing", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("default_best_before_days_after_thawing",
                        TableInfo.Column("default_best_before_days_after_thawing", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("picture_file_name",
                        TableInfo.Column("picture_file_name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("enable_tare_weight_handling",
                        TableInfo.Column("enable_tare_weight_handling", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("tare_weight", TableInfo.Column("tare_weight", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("not_check_stock_fulfillment_for_recipes",
                        TableInfo.Column("not_check_stock_fulfillment_for_recipes", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("parent_product_id",
                        TableInfo.Column("parent_product_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("calories", TableInfo.Column("calories", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("cumulate_min_stock_amount_of_sub_products",
                        TableInfo.Column("cumulate_min_stock_amount_of_sub_products", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("due_type", TableInfo.Column("due_type", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("quick_consume_amount",
                        TableInfo.Column("quick_consume_amount", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("hide_on_stock_overview",
                        TableInfo.Column("hide_on_stock_overview", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("default_stock_label_type",
                        TableInfo.Column("default_stock_label_type", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("should_not_be_frozen",
                        TableInfo.Column("should_not_be_frozen", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("treat_opened_as_out_of_stock",
                        TableInfo.Column("treat_opened_as_out_of_stock", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("no_own_stock", TableInfo.Column("no_own_stock",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("default_consume_location_id",
                        TableInfo.Column("default_consume_location_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductTable.put("move_on_open", TableInfo.Column("move_on_open", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPendingProductTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesPendingProductTable = HashSet<TableInfo.Index>(0)
                val _infoPendingProductTable = TableInfo("pending_product_table",
                        _columnsPendingProductTable, _foreignKeysPendingProductTable,
                        _indicesPendingProductTable)
                val _existingPendingProductTable =
                        TableInfo.read(_db, "pending_product_table")
                if (!_infoPendingProductTable.equals(_existingPendingProductTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "pending_product_table(xyz.cymetor.patrick.grocy.model.PendingProduct).\n Expected:\n${_infoPendingProductTable}\n Found:\n${_existingPendingProductTable}")
                }
                // Ten columns, which is product_barcode_table's nine plus the notNull
                // pending_product_id.
                val _columnsPendingProductBarcodeTable = HashMap<String, TableInfo.Column>(10)
                _columnsPendingProductBarcodeTable.put("id", TableInfo.Column("id", "INTEGER", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductBarcodeTable.put("pending_product_id",
                        TableInfo.Column("pending_product_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductBarcodeTable.put("barcode", TableInfo.Column("barcode", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductBarcodeTable.put("qu_id", TableInfo.Column("qu_id", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductBarcodeTable.put("amount", TableInfo.Column("amount", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductBarcodeTable.put("shopping_location_id",
                        TableInfo.Column("shopping_location_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductBarcodeTable.put("last_price", TableInfo.Column("last_price",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductBarcodeTable.put("product_id", TableInfo.Column("product_id",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductBarcodeTable.put("note", TableInfo.Column("note", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPendingProductBarcodeTable.put("row_created_timestamp",
                        TableInfo.Column("row_created_timestamp", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPendingProductBarcodeTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesPendingProductBarcodeTable = HashSet<TableInfo.Index>(0)
                val _infoPendingProductBarcodeTable = TableInfo("pending_product_barcode_table",
                        _columnsPendingProductBarcodeTable, _foreignKeysPendingProductBarcodeTable,
                        _indicesPendingProductBarcodeTable)
                val _existingPendingProductBarcodeTable =
                        TableInfo.read(_db, "pending_product_barcode_table")
                if (!_infoPendingProductBarcodeTable.equals(_existingPendingProductBarcodeTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "pending_product_barcode_table(xyz.cymetor.patrick.grocy.model.PendingProductBarcode).\n Expected:\n${_infoPendingProductBarcodeTable}\n Found:\n${_existingPendingProductBarcodeTable}")
                }
                // Eight columns. Only id and pending_product_id are notNull; price, dates and
                // locations are nullable TEXT.
                val _columnsStoredPurchaseTable = HashMap<String, TableInfo.Column>(8)
                _columnsStoredPurchaseTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStoredPurchaseTable.put("pending_product_id",
                        TableInfo.Column("pending_product_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStoredPurchaseTable.put("amount", TableInfo.Column("amount", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStoredPurchaseTable.put("price", TableInfo.Column("price", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStoredPurchaseTable.put("purchased_date",
                        TableInfo.Column("purchased_date", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStoredPurchaseTable.put("best_before_date",
                        TableInfo.Column("best_before_date", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStoredPurchaseTable.put("shopping_location_id",
                        TableInfo.Column("shopping_location_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStoredPurchaseTable.put("location_id",
                        TableInfo.Column("location_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStoredPurchaseTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesStoredPurchaseTable = HashSet<TableInfo.Index>(0)
                val _infoStoredPurchaseTable = TableInfo("stored_purchase_table",
                        _columnsStoredPurchaseTable, _foreignKeysStoredPurchaseTable,
                        _indicesStoredPurchaseTable)
                val _existingStoredPurchaseTable =
                        TableInfo.read(_db, "stored_purchase_table")
                if (!_infoStoredPurchaseTable.equals(_existingStoredPurchaseTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "stored_purchase_table(xyz.cymetor.patrick.grocy.model.StoredPurchase).\n Expected:\n${_infoStoredPurchaseTable}\n Found:\n${_existingStoredPurchaseTable}")
                }
                // Seven columns, all nullable TEXT except the id key.
                val _columnsUserTable = HashMap<String, TableInfo.Column>(7)
                _columnsUserTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUserTable.put("username", TableInfo.Column("username", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUserTable.put("first_name", TableInfo.Column("first_name", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserTable.put("last_name", TableInfo.Column("last_name", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserTable.put("display_name", TableInfo.Column("display_name", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserTable.put("picture_file_name",
                        TableInfo.Column("picture_file_name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsUserTable.put("row_created_timestamp",
                        TableInfo.Column("row_created_timestamp", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUserTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesUserTable = HashSet<TableInfo.Index>(0)
                val _infoUserTable = TableInfo("user_table", _columnsUserTable, _foreignKeysUserTable,
                        _indicesUserTable)
                val _existingUserTable = TableInfo.read(_db, "user_table")
                if (!_infoUserTable.equals(_existingUserTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "user_table(xyz.cymetor.patrick.grocy.model.User).\n Expected:\n${_infoUserTable}\n Found:\n${_existingUserTable}")
                }
                // Nineteen columns, the widest table after the two product tables. Every column
                // except id is nullable TEXT.
                val _columnsChoreTable = HashMap<String, TableInfo.Column>(19)
                _columnsChoreTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("description", TableInfo.Column("description", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("period_type", TableInfo.Column("period_type", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("period_days", TableInfo.Column("period_days", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("period_config", TableInfo.Column("period_config", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("track_date_only", TableInfo.Column("track_date_only", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("rollover", TableInfo.Column("rollover", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("assignment_type", TableInfo.Column("assignment_type", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("assignment_config", TableInfo.Column("assignment_config",
                        "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("next_execution_assigned_to_user_id",
                        TableInfo.Column("next_execution_assigned_to_user_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("consume_product_on_execution",
                        TableInfo.Column("consume_product_on_execution", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("product_id", TableInfo.Column("product_id", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("product_amount", TableInfo.Column("product_amount", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("period_interval", TableInfo.Column("period_interval", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("active", TableInfo.Column("active", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("start_date", TableInfo.Column("start_date", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("rescheduled_date",
                        TableInfo.Column("rescheduled_date", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreTable.put("rescheduled_next_execution_assigned_to_user_id",
                        TableInfo.Column("rescheduled_next_execution_assigned_to_user_id", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysChoreTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesChoreTable = HashSet<TableInfo.Index>(0)
                val _infoChoreTable = TableInfo("chore_table", _columnsChoreTable,
                        _foreignKeysChoreTable, _indicesChoreTable)
                val _existingChoreTable = TableInfo.read(_db, "chore_table")
                if (!_infoChoreTable.equals(_existingChoreTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "chore_table(xyz.cymetor.patrick.grocy.model.Chore).\n Expected:\n${_infoChoreTable}\n Found:\n${_existingChoreTable}")
                }
                // Seven columns. chore_id is a notNull INTEGER, and the remaining fields are
                // nullable TEXT.
                val _columnsChoreEntryTable = HashMap<String, TableInfo.Column>(7)
                _columnsChoreEntryTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreEntryTable.put("chore_id", TableInfo.Column("chore_id", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreEntryTable.put("chore_name", TableInfo.Column("chore_name", "TEXT", false,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreEntryTable.put("last_tracked_time",
                        TableInfo.Column("last_tracked_time", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreEntryTable.put("next_estimated_execution_time",
                        TableInfo.Column("next_estimated_execution_time", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreEntryTable.put("track_date_only",
                        TableInfo.Column("track_date_only", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsChoreEntryTable.put("next_execution_assigned_to_user_id",
                        TableInfo.Column("next_execution_assigned_to_user_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysChoreEntryTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesChoreEntryTable = HashSet<TableInfo.Index>(0)
                val _infoChoreEntryTable = TableInfo("chore_entry_table", _columnsChoreEntryTable,
                        _foreignKeysChoreEntryTable, _indicesChoreEntryTable)
                val _existingChoreEntryTable =
                        TableInfo.read(_db, "chore_entry_table")
                if (!_infoChoreEntryTable.equals(_existingChoreEntryTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "chore_entry_table(xyz.cymetor.patrick.grocy.model.ChoreEntry).\n Expected:\n${_infoChoreEntryTable}\n Found:\n${_existingChoreEntryTable}")
                }
                // Thirteen columns. amount (REAL) and open (INTEGER) are notNull, so every stock
                // entry row carries both.
                val _columnsStockEntryTable = HashMap<String, TableInfo.Column>(13)
                _columnsStockEntryTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockEntryTable.put("product_id", TableInfo.Column("product_id", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStockEntryTable.put("amount", TableInfo.Column("amount", "REAL", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockEntryTable.put("best_before_date",
                        TableInfo.Column("best_before_date", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockEntryTable.put("purchased_date",
                        TableInfo.Column("purchased_date", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockEntryTable.put("stock_id", TableInfo.Column("stock_id", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStockEntryTable.put("price", TableInfo.Column("price", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockEntryTable.put("open", TableInfo.Column("open", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockEntryTable.put("opened_date", TableInfo.Column("opened_date", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStockEntryTable.put("row_created_timestamp",
                        TableInfo.Column("row_created_timestamp", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockEntryTable.put("location_id", TableInfo.Column("location_id", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStockEntryTable.put("shopping_location_id",
                        TableInfo.Column("shopping_location_id", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsStockEntryTable.put("note", TableInfo.Column("note", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStockEntryTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesStockEntryTable = HashSet<TableInfo.Index>(0)
                val _infoStockEntryTable = TableInfo("stock_entry_table", _columnsStockEntryTable,
                        _foreignKeysStockEntryTable, _indicesStockEntryTable)
                val _existingStockEntryTable = TableInfo.read(_db, "stock_entry_table")
                if (!_infoStockEntryTable.equals(_existingStockEntryTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "stock_entry_table(xyz.cymetor.patrick.grocy.model.StockEntry).\n Expected:\n${_infoStockEntryTable}\n Found:\n${_existingStockEntryTable}")
                }
                // Six columns, all nullable TEXT apart from the id key.
                val _columnsServerTable = HashMap<String, TableInfo.Column>(6)
                _columnsServerTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServerTable.put("alias", TableInfo.Column("alias", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServerTable.put("grocy_server_url",
                        TableInfo.Column("grocy_server_url", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServerTable.put("grocy_api_key", TableInfo.Column("grocy_api_key", "TEXT",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsServerTable.put("home_assistant_server_url",
                        TableInfo.Column("home_assistant_server_url", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsServerTable.put("home_assistant_token",
                        TableInfo.Column("home_assistant_token", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysServerTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesServerTable = HashSet<TableInfo.Index>(0)
                val _infoServerTable = TableInfo("server_table", _columnsServerTable,
                        _foreignKeysServerTable, _indicesServerTable)
                val _existingServerTable = TableInfo.read(_db, "server_table")
                if (!_infoServerTable.equals(_existingServerTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "server_table(xyz.cymetor.patrick.grocy.model.Server).\n Expected:\n${_infoServerTable}\n Found:\n${_existingServerTable}")
                }
                // Nine columns. The two servings columns are nullable REAL, and
                // not_check_shoppinglist is a notNull INTEGER.
                val _columnsRecipeTable = HashMap<String, TableInfo.Column>(9)
                _columnsRecipeTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeTable.put("name", TableInfo.Column("name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeTable.put("description", TableInfo.Column("description", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeTable.put("product_id", TableInfo.Column("product_id", "TEXT", false, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeTable.put("type", TableInfo.Column("type", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeTable.put("picture_file_name",
                        TableInfo.Column("picture_file_name", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeTable.put("base_servings", TableInfo.Column("base_servings", "REAL",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeTable.put("desired_servings", TableInfo.Column("desired_servings", "REAL",
                        false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeTable.put("not_check_shoppinglist",
                        TableInfo.Column("not_check_shoppinglist", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRecipeTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesRecipeTable = HashSet<TableInfo.Index>(0)
                val _infoRecipeTable = TableInfo("recipe_table", _columnsRecipeTable,
                        _foreignKeysRecipeTable, _indicesRecipeTable)
                val _existingRecipeTable = TableInfo.read(_db, "recipe_table")
                if (!_infoRecipeTable.equals(_existingRecipeTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "recipe_table(xyz.cymetor.patrick.grocy.model.Recipe).\n Expected:\n${_infoRecipeTable}\n Found:\n${_existingRecipeTable}")
                }
                // Nine columns keyed by recipe_id. Eight are notNull, and only
                // product_names_comma_separated may be null.
                val _columnsRecipeFulfillmentTable = HashMap<String, TableInfo.Column>(9)
                _columnsRecipeFulfillmentTable.put("recipe_id",
                        TableInfo.Column("recipe_id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeFulfillmentTable.put("need_fulfilled",
                        TableInfo.Column("need_fulfilled", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeFulfillmentTable.put("need_fulfilled_with_shopping_list",
                        TableInfo.Column("need_fulfilled_with_shopping_list", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeFulfillmentTable.put("missing_products_count",
                        TableInfo.Column("missing_products_count", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeFulfillmentTable.put("costs", TableInfo.Column("costs", "REAL", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeFulfillmentTable.put("costs_per_serving",
                        TableInfo.Column("costs_per_serving", "REAL", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeFulfillmentTable.put("calories", TableInfo.Column("calories", "REAL",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeFulfillmentTable.put("due_score",
                        TableInfo.Column("due_score", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipeFulfillmentTable.put("product_names_comma_separated",
                        TableInfo.Column("product_names_comma_separated", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRecipeFulfillmentTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesRecipeFulfillmentTable = HashSet<TableInfo.Index>(0)
                val _infoRecipeFulfillmentTable = TableInfo("recipe_fulfillment_table",
                        _columnsRecipeFulfillmentTable, _foreignKeysRecipeFulfillmentTable,
                        _indicesRecipeFulfillmentTable)
                val _existingRecipeFulfillmentTable =
                        TableInfo.read(_db, "recipe_fulfillment_table")
                if (!_infoRecipeFulfillmentTable.equals(_existingRecipeFulfillmentTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "recipe_fulfillment_table(xyz.cymetor.patrick.grocy.model.RecipeFulfillment).\n Expected:\n${_infoRecipeFulfillmentTable}\n Found:\n${_existingRecipeFulfillmentTable}")
                }
                // Eleven columns. Nine are notNull, and note, ingredient_group and variable_amount
                // may be null.
                val _columnsRecipePosTable = HashMap<String, TableInfo.Column>(11)
                _columnsRecipePosTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipePosTable.put("recipe_id", TableInfo.Column("recipe_id", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipePosTable.put("product_id", TableInfo.Column("product_id", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipePosTable.put("amount", TableInfo.Column("amount", "REAL", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipePosTable.put("note", TableInfo.Column("note", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipePosTable.put("qu_id", TableInfo.Column("qu_id", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipePosTable.put("only_check_single_unit_in_stock",
                        TableInfo.Column("only_check_single_unit_in_stock", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipePosTable.put("ingredient_group",
                        TableInfo.Column("ingredient_group", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipePosTable.put("not_check_stock_fulfillment",
                        TableInfo.Column("not_check_stock_fulfillment", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                _columnsRecipePosTable.put("variable_amount",
                        TableInfo.Column("variable_amount", "TEXT", false, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                // price_factor is notNull REAL, so every recipe position row must carry a factor.
                _columnsRecipePosTable.put("price_factor", TableInfo.Column("price_factor", "REAL",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysRecipePosTable = HashSet<TableInfo.ForeignKey>(0)
                val _indicesRecipePosTable = HashSet<TableInfo.Index>(0)
                val _infoRecipePosTable = TableInfo("recipe_pos_table", _columnsRecipePosTable,
                        _foreignKeysRecipePosTable, _indicesRecipePosTable)
                val _existingRecipePosTable =
                        TableInfo.read(_db, "recipe_pos_table")
                if (!_infoRecipePosTable.equals(_existingRecipePosTable)) {
                    return RoomOpenHelper.ValidationResult(false,
                            "recipe_pos_table(xyz.cymetor.patrick.grocy.model.RecipePosition).\n Expected:\n${_infoRecipePosTable}\n Found:\n${_existingRecipePosTable}")
                }
                // Reached only when all 28 tables matched their expected descriptions.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "88ad667155ffb3f48652277ef00a9c87", "5f762608aa086607b58039650b1e9138")
        // Builds the SQLite helper configuration from the Room configuration's context and file
        // name. A null name gives an in-memory database.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        _sqliteConfig.name(config.name)
        // Installing the RoomOpenHelper as the callback routes create, upgrade, downgrade and open
        // events to the delegate above.
        _sqliteConfig.callback(_openCallback)
        // The factory in the configuration chooses the concrete helper. Whatever helper it returns
        // uses the callback set above.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
    }

    /**
     * Returns an empty list. No automatic migrations are declared, so the map of specs passed in
     * is ignored.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>,
            AutoMigrationSpec>): List<Migration> = Arrays.asList()

    /**
     * Maps each of the 28 DAO interfaces listed here to an empty list, declaring that none of them
     * needs a type converter. A new DAO should get an entry here as well.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(ShoppingListDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ShoppingListItemDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ProductDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ProductGroupDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(QuantityUnitDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(StoreDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(LocationDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(VolatileItemDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(MissingItemDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(QuantityUnitConversionDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ProductBarcodeDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(StockItemDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(StockLocationDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(TaskDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(TaskCategoryDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ProductLastPurchasedDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ProductAveragePriceDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(PendingProductDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(PendingProductBarcodeDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(StoredPurchaseDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(UserDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ChoreDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ChoreEntryDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(RecipeDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(RecipeFulfillmentDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(RecipePositionDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(StockEntryDao::class.java, Collections.emptyList())
        _typeConvertersMap.put(ServerDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set, since no auto-migration spec classes are needed, in line with
     * getAutoMigrations returning nothing.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Returns one shared ShoppingListDao_Impl bound to this database, using double-checked
     * locking: an unlocked check for the common case, then a locked check to build the instance
     * exactly once.
     */
    override fun shoppingListDao(): ShoppingListDao {
        // Fast path without locking. The @Volatile read sees a fully built instance once another
        // thread has published it.
        if (_shoppingListDao != null) {
            return _shoppingListDao!!
        } else {
            // Locks on the database object itself. All 27 accessors share this lock, so concurrent
            // first calls to different DAOs briefly wait for each other.
            synchronized(this) {
                // Second check under the lock. A thread that lost the race finds the field already
                // set and reuses that instance instead of building a second one.
                if(_shoppingListDao == null) {
                    _shoppingListDao = ShoppingListDao_Impl(this)
                }
                // !! cannot fail here, because the field was either set by this thread or was
                // already non-null while the lock was held.
                return _shoppingListDao!!
            }
        }
    }

    /**
     * Same double-checked pattern, backed by _shoppingListItemDao. Callers always get the same
     * instance.
     */
    override fun shoppingListItemDao(): ShoppingListItemDao {
        if (_shoppingListItemDao != null) {
            return _shoppingListItemDao!!
        } else {
            synchronized(this) {
                if(_shoppingListItemDao == null) {
                    _shoppingListItemDao = ShoppingListItemDao_Impl(this)
                }
                return _shoppingListItemDao!!
            }
        }
    }

    /**
     * Builds ProductDao_Impl with this database on the first call, then keeps returning it.
     */
    override fun productDao(): ProductDao {
        if (_productDao != null) {
            return _productDao!!
        } else {
            synchronized(this) {
                if(_productDao == null) {
                    _productDao = ProductDao_Impl(this)
                }
                return _productDao!!
            }
        }
    }

    /**
     * Lazily creates the product group DAO under the shared lock and reuses it afterwards.
     */
    override fun productGroupDao(): ProductGroupDao {
        if (_productGroupDao != null) {
            return _productGroupDao!!
        } else {
            synchronized(this) {
                if(_productGroupDao == null) {
                    _productGroupDao = ProductGroupDao_Impl(this)
                }
                return _productGroupDao!!
            }
        }
    }

    /**
     * Returns the cached QuantityUnitDao_Impl. Only the first call, or calls racing with it, take
     * the lock.
     */
    override fun quantityUnitDao(): QuantityUnitDao {
        if (_quantityUnitDao != null) {
            return _quantityUnitDao!!
        } else {
            synchronized(this) {
                if(_quantityUnitDao == null) {
                    _quantityUnitDao = QuantityUnitDao_Impl(this)
                }
                return _quantityUnitDao!!
            }
        }
    }

    /**
     * Double-checked lazy creation for the store DAO, stored in _storeDao.
     */
    override fun storeDao(): StoreDao {
        if (_storeDao != null) {
            return _storeDao!!
        } else {
            synchronized(this) {
                if(_storeDao == null) {
                    _storeDao = StoreDao_Impl(this)
                }
                return _storeDao!!
            }
        }
    }

    /**
     * Gives every caller one LocationDao_Impl, created on first use with this database.
     */
    override fun locationDao(): LocationDao {
        if (_locationDao != null) {
            return _locationDao!!
        } else {
            synchronized(this) {
                if(_locationDao == null) {
                    _locationDao = LocationDao_Impl(this)
                }
                return _locationDao!!
            }
        }
    }

    /**
     * Lazily builds the volatile item DAO. The synchronized block guarantees a single instance
     * even under concurrent first calls.
     */
    override fun volatileItemDao(): VolatileItemDao {
        if (_volatileItemDao != null) {
            return _volatileItemDao!!
        } else {
            synchronized(this) {
                if(_volatileItemDao == null) {
                    _volatileItemDao = VolatileItemDao_Impl(this)
                }
                return _volatileItemDao!!
            }
        }
    }

    /**
     * Returns _missingItemDao, creating it under the lock when it is still null.
     */
    override fun missingItemDao(): MissingItemDao {
        if (_missingItemDao != null) {
            return _missingItemDao!!
        } else {
            synchronized(this) {
                if(_missingItemDao == null) {
                    _missingItemDao = MissingItemDao_Impl(this)
                }
                return _missingItemDao!!
            }
        }
    }

    /**
     * Creates QuantityUnitConversionDao_Impl on demand. Later calls return the field without
     * locking.
     */
    override fun quantityUnitConversionDao(): QuantityUnitConversionDao {
        if (_quantityUnitConversionDao != null) {
            return _quantityUnitConversionDao!!
        } else {
            synchronized(this) {
                if(_quantityUnitConversionDao == null) {
                    _quantityUnitConversionDao = QuantityUnitConversionDao_Impl(this)
                }
                return _quantityUnitConversionDao!!
            }
        }
    }

    /**
     * Double-checked accessor for the product barcode DAO.
     */
    override fun productBarcodeDao(): ProductBarcodeDao {
        if (_productBarcodeDao != null) {
            return _productBarcodeDao!!
        } else {
            synchronized(this) {
                if(_productBarcodeDao == null) {
                    _productBarcodeDao = ProductBarcodeDao_Impl(this)
                }
                return _productBarcodeDao!!
            }
        }
    }

    /**
     * Builds the stock item DAO once and returns that instance from then on.
     */
    override fun stockItemDao(): StockItemDao {
        if (_stockItemDao != null) {
            return _stockItemDao!!
        } else {
            synchronized(this) {
                if(_stockItemDao == null) {
                    _stockItemDao = StockItemDao_Impl(this)
                }
                return _stockItemDao!!
            }
        }
    }

    /**
     * Lazy, lock-guarded creation of StockLocationDao_Impl, cached in _stockLocationDao.
     */
    override fun stockLocationDao(): StockLocationDao {
        if (_stockLocationDao != null) {
            return _stockLocationDao!!
        } else {
            synchronized(this) {
                if(_stockLocationDao == null) {
                    _stockLocationDao = StockLocationDao_Impl(this)
                }
                return _stockLocationDao!!
            }
        }
    }

    /**
     * Returns the single TaskDao_Impl, creating it under the lock on first access.
     */
    override fun taskDao(): TaskDao {
        if (_taskDao != null) {
            return _taskDao!!
        } else {
            synchronized(this) {
                if(_taskDao == null) {
                    _taskDao = TaskDao_Impl(this)
                }
                return _taskDao!!
            }
        }
    }

    /**
     * Same lazy pattern for the task category DAO.
     */
    override fun taskCategoryDao(): TaskCategoryDao {
        if (_taskCategoryDao != null) {
            return _taskCategoryDao!!
        } else {
            synchronized(this) {
                if(_taskCategoryDao == null) {
                    _taskCategoryDao = TaskCategoryDao_Impl(this)
                }
                return _taskCategoryDao!!
            }
        }
    }

    /**
     * Creates ProductLastPurchasedDao_Impl bound to this database the first time it is needed.
     */
    override fun productLastPurchasedDao(): ProductLastPurchasedDao {
        if (_productLastPurchasedDao != null) {
            return _productLastPurchasedDao!!
        } else {
            synchronized(this) {
                if(_productLastPurchasedDao == null) {
                    _productLastPurchasedDao = ProductLastPurchasedDao_Impl(this)
                }
                return _productLastPurchasedDao!!
            }
        }
    }

    /**
     * Double-checked accessor backed by _productAveragePriceDao.
     */
    override fun productAveragePriceDao(): ProductAveragePriceDao {
        if (_productAveragePriceDao != null) {
            return _productAveragePriceDao!!
        } else {
            synchronized(this) {
                if(_productAveragePriceDao == null) {
                    _productAveragePriceDao = ProductAveragePriceDao_Impl(this)
                }
                return _productAveragePriceDao!!
            }
        }
    }

    /**
     * Lazily builds the pending product DAO and returns the cached instance on later calls.
     */
    override fun pendingProductDao(): PendingProductDao {
        if (_pendingProductDao != null) {
            return _pendingProductDao!!
        } else {
            synchronized(this) {
                if(_pendingProductDao == null) {
                    _pendingProductDao = PendingProductDao_Impl(this)
                }
                return _pendingProductDao!!
            }
        }
    }

    /**
     * Returns one shared PendingProductBarcodeDao_Impl, creating it under the database-wide lock.
     */
    override fun pendingProductBarcodeDao(): PendingProductBarcodeDao {
        if (_pendingProductBarcodeDao != null) {
            return _pendingProductBarcodeDao!!
        } else {
            synchronized(this) {
                if(_pendingProductBarcodeDao == null) {
                    _pendingProductBarcodeDao = PendingProductBarcodeDao_Impl(this)
                }
                return _pendingProductBarcodeDao!!
            }
        }
    }

    /**
     * Lazy creation of the stored purchase DAO. The inner null check prevents a duplicate when two
     * threads arrive together.
     */
    override fun storedPurchaseDao(): StoredPurchaseDao {
        if (_storedPurchaseDao != null) {
            return _storedPurchaseDao!!
        } else {
            synchronized(this) {
                if(_storedPurchaseDao == null) {
                    _storedPurchaseDao = StoredPurchaseDao_Impl(this)
                }
                return _storedPurchaseDao!!
            }
        }
    }

    /**
     * Builds UserDao_Impl once and returns that instance afterwards.
     */
    override fun userDao(): UserDao {
        if (_userDao != null) {
            return _userDao!!
        } else {
            synchronized(this) {
                if(_userDao == null) {
                    _userDao = UserDao_Impl(this)
                }
                return _userDao!!
            }
        }
    }

    /**
     * Double-checked accessor for the chore DAO, cached in _choreDao.
     */
    override fun choreDao(): ChoreDao {
        if (_choreDao != null) {
            return _choreDao!!
        } else {
            synchronized(this) {
                if(_choreDao == null) {
                    _choreDao = ChoreDao_Impl(this)
                }
                return _choreDao!!
            }
        }
    }

    /**
     * Creates the chore entry DAO on first use and reuses it after that.
     */
    override fun choreEntryDao(): ChoreEntryDao {
        if (_choreEntryDao != null) {
            return _choreEntryDao!!
        } else {
            synchronized(this) {
                if(_choreEntryDao == null) {
                    _choreEntryDao = ChoreEntryDao_Impl(this)
                }
                return _choreEntryDao!!
            }
        }
    }

    /**
     * Returns the cached RecipeDao_Impl, building it under the lock when it is absent.
     */
    override fun recipeDao(): RecipeDao {
        if (_recipeDao != null) {
            return _recipeDao!!
        } else {
            synchronized(this) {
                if(_recipeDao == null) {
                    _recipeDao = RecipeDao_Impl(this)
                }
                return _recipeDao!!
            }
        }
    }

    /**
     * Lazily creates the recipe fulfillment DAO bound to this database.
     */
    override fun recipeFulfillmentDao(): RecipeFulfillmentDao {
        if (_recipeFulfillmentDao != null) {
            return _recipeFulfillmentDao!!
        } else {
            synchronized(this) {
                if(_recipeFulfillmentDao == null) {
                    _recipeFulfillmentDao = RecipeFulfillmentDao_Impl(this)
                }
                return _recipeFulfillmentDao!!
            }
        }
    }

    /**
     * Same double-checked pattern for RecipePositionDao_Impl.
     */
    override fun recipePositionDao(): RecipePositionDao {
        if (_recipePositionDao != null) {
            return _recipePositionDao!!
        } else {
            synchronized(this) {
                if(_recipePositionDao == null) {
                    _recipePositionDao = RecipePositionDao_Impl(this)
                }
                return _recipePositionDao!!
            }
        }
    }

    /**
     * Builds StockEntryDao_Impl on the first call. Later calls return the same object without
     * locking.
     */
    override fun stockEntryDao(): StockEntryDao {
        if (_stockEntryDao != null) {
            return _stockEntryDao!!
        } else {
            synchronized(this) {
                if(_stockEntryDao == null) {
                    _stockEntryDao = StockEntryDao_Impl(this)
                }
                return _stockEntryDao!!
            }
        }
    }
}
