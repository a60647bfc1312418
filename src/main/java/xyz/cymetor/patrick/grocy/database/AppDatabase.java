/*
 * Keeps one Room database object per process and hands out the DAO for each table from it. Callers
 * go through getAppDatabase: the first call builds the database, later calls return the same
 * object, and every DAO accessor is then called on that object.
 */
package xyz.cymetor.patrick.grocy.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import xyz.cymetor.patrick.grocy.dao.ChoreDao;
import xyz.cymetor.patrick.grocy.dao.ChoreEntryDao;
import xyz.cymetor.patrick.grocy.dao.LocationDao;
import xyz.cymetor.patrick.grocy.dao.MissingItemDao;
import xyz.cymetor.patrick.grocy.dao.PendingProductBarcodeDao;
import xyz.cymetor.patrick.grocy.dao.PendingProductDao;
import xyz.cymetor.patrick.grocy.dao.ProductAveragePriceDao;
import xyz.cymetor.patrick.grocy.dao.ProductBarcodeDao;
import xyz.cymetor.patrick.grocy.dao.ProductDao;
import xyz.cymetor.patrick.grocy.dao.ProductGroupDao;
import xyz.cymetor.patrick.grocy.dao.ProductLastPurchasedDao;
import xyz.cymetor.patrick.grocy.dao.QuantityUnitConversionDao;
import xyz.cymetor.patrick.grocy.dao.QuantityUnitDao;
import xyz.cymetor.patrick.grocy.dao.RecipeDao;
import xyz.cymetor.patrick.grocy.dao.RecipeFulfillmentDao;
import xyz.cymetor.patrick.grocy.dao.RecipePositionDao;
import xyz.cymetor.patrick.grocy.dao.ShoppingListDao;
import xyz.cymetor.patrick.grocy.dao.ShoppingListItemDao;
import xyz.cymetor.patrick.grocy.dao.StockEntryDao;
import xyz.cymetor.patrick.grocy.dao.StockItemDao;
import xyz.cymetor.patrick.grocy.dao.StockLocationDao;
import xyz.cymetor.patrick.grocy.dao.StoreDao;
import xyz.cymetor.patrick.grocy.dao.StoredPurchaseDao;
import xyz.cymetor.patrick.grocy.dao.TaskCategoryDao;
import xyz.cymetor.patrick.grocy.dao.TaskDao;
import xyz.cymetor.patrick.grocy.dao.UserDao;
import xyz.cymetor.patrick.grocy.dao.VolatileItemDao;

/**
 * The app's local database: schema version 43, 28 tables, one DAO accessor per table except
 * server_table. The implementation is the checked-in AppDatabase_Impl, which Room finds by name in
 * this package, so no annotation processor runs on this class.
 */
public abstract class AppDatabase extends RoomDatabase {

  /**
   * Shared by every caller of getAppDatabase. It is written only inside that synchronized method,
   * under the class lock, and stays set for the life of the process.
   */
  private static volatile AppDatabase INSTANCE;

  /**
   * Room's implementation supplies each accessor below. They take no arguments, so callers reach a
   * table only through the database object.
   */
  public abstract ShoppingListDao shoppingListDao();

  public abstract ShoppingListItemDao shoppingListItemDao();

  public abstract ProductDao productDao();

  public abstract ProductGroupDao productGroupDao();

  public abstract QuantityUnitDao quantityUnitDao();

  public abstract StoreDao storeDao();

  public abstract LocationDao locationDao();

  public abstract VolatileItemDao volatileItemDao();

  public abstract MissingItemDao missingItemDao();

  public abstract QuantityUnitConversionDao quantityUnitConversionDao();

  public abstract ProductBarcodeDao productBarcodeDao();

  public abstract StockItemDao stockItemDao();

  public abstract StockLocationDao stockLocationDao();

  public abstract TaskDao taskDao();

  public abstract TaskCategoryDao taskCategoryDao();

  public abstract ProductLastPurchasedDao productLastPurchasedDao();

  public abstract ProductAveragePriceDao productAveragePriceDao();

  public abstract PendingProductDao pendingProductDao();

  public abstract PendingProductBarcodeDao pendingProductBarcodeDao();

  public abstract StoredPurchaseDao storedPurchaseDao();

  public abstract UserDao userDao();

  public abstract ChoreDao choreDao();

  public abstract ChoreEntryDao choreEntryDao();

  public abstract RecipeDao recipeDao();

  public abstract RecipeFulfillmentDao recipeFulfillmentDao();

  public abstract RecipePositionDao recipePositionDao();

  public abstract StockEntryDao stockEntryDao();

  /**
   * Returns the one database instance of the process, opening it on first use. No migrations
   * exist, so a schema version change drops and recreates every table, including the saved
   * servers.
   */
  public static synchronized AppDatabase getAppDatabase(Context context) {
    // The null check runs under the class lock, so two threads calling at once cannot build two
    // databases.
    if (INSTANCE == null) {
      // The application context is passed so that the database, which outlives any screen, does
      // not keep the caller's activity alive. build() creates the object, and Room opens the file
      // lazily on the first query.
      INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
          "app_database").fallbackToDestructiveMigration().build();
    }
    // Later calls skip the builder, so a different context passed later has no effect.
    return INSTANCE;
  }
}
