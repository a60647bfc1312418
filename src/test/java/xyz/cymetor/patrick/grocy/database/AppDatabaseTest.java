/*
 * Checks the app's database through its DAOs: every entity keeps each value in its own column,
 * keys replace or count up, deletes report how many rows went, and a live query reports inserts.
 * Each test starts from tables cleared in open, and every DAO call goes through run, which awaits
 * its Single on the io scheduler. The column test works by reflection: fields lists an entity's
 * instance fields, row fills them with distinct values, method finds a DAO's insert or get, and
 * the rows read back are compared field by field.
 */
package xyz.cymetor.patrick.grocy.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xyz.cymetor.patrick.grocy.model.PendingProduct;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.StoredPurchase;
import xyz.cymetor.patrick.grocy.model.VolatileItem;

/** The data layer through the database the app opens. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

  private AppDatabase db;

  @Before
  public void open() {
    // The same database instance the app gets, so its tables are cleared before each test to start
    // from none.
    db = AppDatabase.getAppDatabase(RuntimeEnvironment.getApplication());
    run(Single.fromCallable(() -> {
      db.clearAllTables();
      return true;
    }));
  }

  private static <T> T run(Object single) {
    // DAO methods invoked by reflection return Object, so the result is cast back to the Single it
    // is.
    @SuppressWarnings("unchecked") Single<T> s = (Single<T>) single;
    return s.subscribeOn(Schedulers.io()).blockingGet();
  }

  private static List<Field> fields(Class<?> type) {
    List<Field> fields = new ArrayList<>();
    // Walks up to Object so inherited fields count too, with the subclass's own fields first;
    // static fields are skipped since they belong to no row.
    for (Class<?> c = type; c != Object.class; c = c.getSuperclass()) {
      for (Field f : c.getDeclaredFields()) {
        if (!Modifier.isStatic(f.getModifiers())) {
          f.setAccessible(true);
          fields.add(f);
        }
      }
    }
    return fields;
  }

  /** A row with a distinct value in every field, so a value bound to another column shows. */
  private static Object row(Class<?> type, int seed) throws Exception {
    Object row;
    try {
      // Entities without a no-argument constructor are built through a name constructor, with
      // PendingProduct taking a name and a boolean.
      row = type.getConstructor().newInstance();
    } catch (NoSuchMethodException e) {
      row = type == PendingProduct.class
          ? new PendingProduct("n", false) : type.getConstructor(String.class, int.class).newInstance("n", 0);
    }
    // Seed 1 gives the fields 101, 102 and so on, seed 2 gives 201 and up, as ints, as doubles
    // such as 101.5 or as strings such as v101; booleans are all true, and other field types keep
    // their constructed values.
    int i = seed * 100;
    for (Field f : fields(type)) {
      i++;
      Class<?> t = f.getType();
      if (t == int.class || t == Integer.class) f.set(row, i);
      else if (t == double.class || t == Double.class) f.set(row, i + 0.5);
      else if (t == boolean.class) f.set(row, true);
      else if (t == String.class) f.set(row, "v" + i);
    }
    return row;
  }

  private static Method method(Object dao, String prefix, int args) {
    // Takes the first public method found with the prefix and argument count that returns a
    // Single; varargs methods are left out.
    for (Method m : dao.getClass().getMethods()) {
      if (m.getName().startsWith(prefix) && m.getParameterCount() == args && !m.isVarArgs()
          && Single.class.isAssignableFrom(m.getReturnType())) {
        return m;
      }
    }
    throw new AssertionError(prefix + " on " + dao.getClass());
  }

  @Test
  public void everyTableKeepsEachValueInItsColumn() throws Exception {
    String[][] tables = {
        {"shoppingListDao", "ShoppingList"}, {"shoppingListItemDao", "ShoppingListItem"},
        {"productDao", "Product"}, {"productGroupDao", "ProductGroup"},
        {"quantityUnitDao", "QuantityUnit"}, {"storeDao", "Store"}, {"locationDao", "Location"},
        {"volatileItemDao", "VolatileItem"}, {"missingItemDao", "MissingItem"},
        {"quantityUnitConversionDao", "QuantityUnitConversion"},
        {"productBarcodeDao", "ProductBarcode"}, {"stockItemDao", "StockItem"},
        {"stockLocationDao", "StockLocation"}, {"taskDao", "Task"},
        {"taskCategoryDao", "TaskCategory"}, {"productLastPurchasedDao", "ProductLastPurchased"},
        {"productAveragePriceDao", "ProductAveragePrice"}, {"pendingProductDao", "PendingProduct"},
        {"pendingProductBarcodeDao", "PendingProductBarcode"},
        {"storedPurchaseDao", "StoredPurchase"}, {"userDao", "User"}, {"choreDao", "Chore"},
        {"choreEntryDao", "ChoreEntry"}, {"recipeDao", "Recipe"},
        {"recipeFulfillmentDao", "RecipeFulfillment"}, {"recipePositionDao", "RecipePosition"},
        {"stockEntryDao", "StockEntry"},
    };
    for (String[] table : tables) {
      Object dao = AppDatabase.class.getMethod(table[0]).invoke(db);
      Class<?> type = Class.forName("xyz.cymetor.patrick.grocy.model." + table[1]);
      Object first = row(type, 1);
      Object second = row(type, 2);
      try {
        Method insertList = method(dao, "insert", 1);
        // Some DAOs insert an ArrayList of rows and others one row per call, so the parameter type
        // decides between one call and two.
        if (insertList.getParameterTypes()[0] == ArrayList.class) {
          run(insertList.invoke(dao, new ArrayList<>(List.of(first, second))));
        } else {
          run(insertList.invoke(dao, first));
          run(insertList.invoke(dao, second));
        }
      } catch (AssertionError e) {
        // Rewrapped with the DAO name so a failing lookup tells which table it was.
        throw new AssertionError(table[0], e);
      }
      List<?> rows = run(method(dao, "get", 0).invoke(dao));
      assertEquals(table[0], 2, rows.size());
      for (Field f : fields(type)) {
        // Rows are expected back in insertion order, so first is compared with row 0 and second
        // with row 1.
        assertEquals(table[0] + " " + f.getName(), f.get(first), f.get(rows.get(0)));
        assertEquals(table[0] + " " + f.getName(), f.get(second), f.get(rows.get(1)));
      }
    }
  }

  @Test
  public void keysReplaceOrCountUp() {
    Product product = new Product();
    product.setId(7);
    product.setName("Milk");
    run(db.productDao().insertProducts(new ArrayList<>(List.of(product))));
    product.setName("Oat milk");
    // A second insert with the same id 7 replaces the row, leaving one row with the newer name.
    run(db.productDao().insertProducts(new ArrayList<>(List.of(product))));
    List<Product> products = run(db.productDao().getProducts());
    assertEquals(1, products.size());
    assertEquals("Oat milk", products.get(0).getName());

    // id 0 means a new row where the key counts up
    VolatileItem item = new VolatileItem();
    List<Long> ids = run(db.volatileItemDao().insertVolatileItems(new ArrayList<>(List.of(item, item))));
    assertEquals(2, ids.size());
    // The same item inserted twice with id 0 gets two different generated ids.
    assertNotEquals(ids.get(0), ids.get(1));
  }

  @Test
  public void deletesRemoveTheirRows() {
    StoredPurchase purchase = new StoredPurchase();
    purchase.setPendingProductId(3);
    long kept = run(db.storedPurchaseDao().insertStoredPurchase(purchase));
    // Both inserts of the same object store new rows under different ids; deleting by id reports 1
    // row and leaves only the other.
    long removed = run(db.storedPurchaseDao().insertStoredPurchase(purchase));
    assertEquals(1, (int) run(db.storedPurchaseDao().deleteStoredPurchase(removed)));
    List<StoredPurchase> left = run(db.storedPurchaseDao().getStoredPurchases());
    assertEquals(1, left.size());
    assertEquals(kept, left.get(0).getId());

    Product product = new Product();
    product.setId(1);
    run(db.productDao().insertProducts(new ArrayList<>(List.of(product))));
    assertEquals(1, (int) run(db.productDao().deleteProducts()));
    assertTrue(((List<?>) run(db.productDao().getProducts())).isEmpty());
  }

  @Test
  public void liveQueryShowsInsertedRows() throws Exception {
    LiveData<List<PendingProduct>> live = db.pendingProductDao().getAllLive();
    List<List<PendingProduct>> seen = new ArrayList<>();
    live.observeForever(seen::add);
    run(db.pendingProductDao().insertPendingProduct(new PendingProduct("Tofu", true)));
    // Up to 200 rounds of 10 ms each, idling the main looper so the live data's updates get
    // delivered, until an update with a row has arrived.
    for (int i = 0; i < 200 && (seen.isEmpty() || seen.get(seen.size() - 1).isEmpty()); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    List<PendingProduct> last = seen.get(seen.size() - 1);
    assertEquals(1, last.size());
    assertEquals("Tofu", last.get(0).getName());
    assertTrue(last.get(0).nameIsFromOFF);
    // The id was generated by the database on insert, so it is above 0.
    assertTrue(Objects.requireNonNull(last.get(0)).id > 0);
  }
}
