/*
 * Serves the transaction screens in two ways. Instance methods run Room queries on the io
 * scheduler and report on the main thread through small listener interfaces, and static methods
 * call the server through a DownloadHelper. loadFromDatabase combines ten DAO queries into one
 * TransactionData. All instance subscriptions are kept in one CompositeDisposable that dispose
 * clears. The server helpers build stock paths and read responses with Gson or org.json, falling
 * back to an empty list or a null transaction id instead of failing.
 */
package xyz.cymetor.patrick.grocy.repository;

import android.app.Application;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.PendingProduct;
import xyz.cymetor.patrick.grocy.model.PendingProductBarcode;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;
import xyz.cymetor.patrick.grocy.model.ShoppingListItem;
import xyz.cymetor.patrick.grocy.model.StockEntry;
import xyz.cymetor.patrick.grocy.model.StockLocation;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.model.StoredPurchase;

/**
 * Local data of the transaction screens (purchase, consume, transfer, inventory, choose product,
 * stored purchases): the master data they pick from and the purchases stored on the device.
 */
public class PurchaseRepository {

  public final AppDatabase appDatabase;
  /**
   * Every subscription made by an instance method is added here, so dispose can cancel work that
   * is still pending and its listeners are then not called.
   */
  private final CompositeDisposable disposables = new CompositeDisposable();

  public PurchaseRepository(Application application) {
    appDatabase = AppDatabase.getAppDatabase(application);
  }

  public interface SuccessIdListener {
    void onSuccess(Long id);
  }

  public interface DataListener {
    void onData(TransactionData data);
  }

  public interface ErrorListener {
    void onError(Throwable throwable);
  }

  public interface ListListener<T> {
    void onList(ArrayList<T> list);
  }

  /** transactionId: the id to undo the booking with, null if the server gave none. */
  public interface BookingListener {
    void onBooked(@Nullable String transactionId);
  }

  /** Everything a transaction form picks from, as stored in Room. */
  public static class TransactionData {
    public final List<Product> products;
    public final List<ProductBarcode> productBarcodes;
    public final List<QuantityUnit> quantityUnits;
    public final List<QuantityUnitConversion> conversions;
    public final List<Location> locations;
    public final List<Store> stores;
    public final List<PendingProduct> pendingProducts;
    public final List<PendingProductBarcode> pendingProductBarcodes;
    public final List<StoredPurchase> storedPurchases;
    public final List<ShoppingListItem> shoppingListItems;

    /**
     * Each index must match the position of its query in loadFromDatabase's sources list. Because
     * the casts check only List, a mismatch shows up later as a ClassCastException when an element
     * is used.
     */
    @SuppressWarnings("unchecked")
    TransactionData(Object[] lists) {
      products = (List<Product>) lists[0];
      productBarcodes = (List<ProductBarcode>) lists[1];
      quantityUnits = (List<QuantityUnit>) lists[2];
      conversions = (List<QuantityUnitConversion>) lists[3];
      locations = (List<Location>) lists[4];
      stores = (List<Store>) lists[5];
      pendingProducts = (List<PendingProduct>) lists[6];
      pendingProductBarcodes = (List<PendingProductBarcode>) lists[7];
      storedPurchases = (List<StoredPurchase>) lists[8];
      shoppingListItems = (List<ShoppingListItem>) lists[9];
    }
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase(DataListener onData, @Nullable ErrorListener onError) {
    // The order of this list defines the indexes that TransactionData reads: products at 0 through
    // shopping list items at 9. Adding or moving a query means changing both places.
    List<SingleSource<?>> sources = Arrays.asList(
        (Single<List<Product>>) appDatabase.productDao().getProducts(),
        (Single<List<ProductBarcode>>) appDatabase.productBarcodeDao().getProductBarcodes(),
        (Single<List<QuantityUnit>>) appDatabase.quantityUnitDao().getQuantityUnits(),
        (Single<List<QuantityUnitConversion>>) appDatabase.quantityUnitConversionDao().getConversions(),
        appDatabase.locationDao().getLocations(),
        (Single<List<Store>>) appDatabase.storeDao().getStores(),
        (Single<List<PendingProduct>>) appDatabase.pendingProductDao().getPendingProducts(),
        (Single<List<PendingProductBarcode>>) appDatabase.pendingProductBarcodeDao().getProductBarcodes(),
        (Single<List<StoredPurchase>>) appDatabase.storedPurchaseDao().getStoredPurchases(),
        (Single<List<ShoppingListItem>>) appDatabase.shoppingListItemDao().getShoppingListItems()
    );
    // zip emits only after all ten queries succeed. If any one fails, onError gets that throwable
    // and onData is not called, so there is never partial data.
    disposables.add(Single.zip(sources, lists -> new TransactionData(withoutNulls(lists)))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(onData::onData, throwable -> {
          if (onError != null) {
            onError.onError(throwable);
          }
        }));
  }

  /**
   * Replaces null slots with empty ArrayLists so screens can iterate every list without null
   * checks; for example, {products, null} becomes {products, []}.
   */
  private static Object[] withoutNulls(Object[] lists) {
    Object[] out = new Object[lists.length];
    for (int i = 0; i < lists.length; i++) {
      out[i] = lists[i] != null ? lists[i] : new ArrayList<>();
    }
    return out;
  }

  /**
   * The LiveData comes straight from the DAO, so observers receive whatever that query emits as
   * the table changes.
   */
  public LiveData<List<StoredPurchase>> getStoredPurchasesLive() {
    return appDatabase.storedPurchaseDao().getAllLive();
  }

  public LiveData<List<PendingProduct>> getPendingProductsLive() {
    return appDatabase.pendingProductDao().getAllLive();
  }

  @SuppressWarnings("unchecked")
  public void insertStoredPurchase(
      StoredPurchase storedPurchase,
      SuccessIdListener onSuccess,
      @Nullable ErrorListener onError
  ) {
    // The id handed to onSuccess is whatever the DAO's Single emits for the insert.
    runForId((Single<Long>) appDatabase.storedPurchaseDao().insertStoredPurchase(storedPurchase),
        onSuccess, onError);
  }

  @SuppressWarnings("unchecked")
  public void insertPendingProduct(
      PendingProduct pendingProduct,
      SuccessIdListener onSuccess,
      @Nullable ErrorListener onError
  ) {
    runForId((Single<Long>) appDatabase.pendingProductDao().insertPendingProduct(pendingProduct),
        onSuccess, onError);
  }

  @SuppressWarnings("unchecked")
  public void insertPendingProductBarcode(
      PendingProductBarcode barcode,
      @Nullable SuccessIdListener onSuccess,
      @Nullable ErrorListener onError
  ) {
    runForId((Single<Long>) appDatabase.pendingProductBarcodeDao().insertProductBarcode(barcode),
        onSuccess, onError);
  }

  /**
   * Shared by the three insert methods. Either listener may be null, and that outcome is then
   * dropped silently.
   */
  private void runForId(
      Single<Long> single,
      @Nullable SuccessIdListener onSuccess,
      @Nullable ErrorListener onError
  ) {
    disposables.add(single.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(id -> {
          if (onSuccess != null) {
            onSuccess.onSuccess(id);
          }
        }, throwable -> {
          if (onError != null) {
            onError.onError(throwable);
          }
        }));
  }

  /**
   * onFinished runs after both success and failure, so callers cannot tell them apart, and the
   * count of deleted rows is ignored.
   */
  @SuppressWarnings("unchecked")
  public void deleteStoredPurchase(int id, @Nullable Runnable onFinished) {
    disposables.add(((Single<Integer>) appDatabase.storedPurchaseDao().deleteStoredPurchase(id))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(count -> {
          if (onFinished != null) {
            onFinished.run();
          }
        }, throwable -> {
          if (onFinished != null) {
            onFinished.run();
          }
        }));
  }

  /**
   * Deletes a pending product with its barcodes and stored purchases (the DAOs have no such
   * query; a Room transaction keeps the LiveData of these tables informed).
   */
  public void deletePendingProduct(int pendingProductId, @Nullable Runnable onFinished) {
    // The callable runs on the io thread. runInTransaction commits the three deletes together, or
    // rolls all of them back if one throws.
    disposables.add(Single.fromCallable(() -> {
          appDatabase.runInTransaction(() -> {
            // The rows that refer to the pending product, its barcodes and then its stored
            // purchases, are removed before the product row itself.
            delete("DELETE FROM pending_product_barcode_table WHERE pending_product_id = ?",
                pendingProductId);
            delete("DELETE FROM stored_purchase_table WHERE pending_product_id = ?",
                pendingProductId);
            delete("DELETE FROM pending_product_table WHERE id = ?", pendingProductId);
          });
          return pendingProductId;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(id -> {
          if (onFinished != null) {
            onFinished.run();
          }
        }, throwable -> {
          if (onFinished != null) {
            onFinished.run();
          }
        }));
  }

  /**
   * Binds id to the single placeholder at index 1. An IOException from closing the statement is
   * rethrown unchecked, so the transaction rolls back and the subscriber's error path still calls
   * onFinished.
   */
  private void delete(String sql, int id) {
    try (SupportSQLiteStatement statement = appDatabase.compileStatement(sql)) {
      statement.bindLong(1, id);
      statement.executeUpdateDelete();
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  // SERVER CALLS OF THE TRANSACTION SCREENS

  @Nullable
  public static ProductBarcode findBarcode(@Nullable List<ProductBarcode> barcodes, String code) {
    // A null list gives null, but code must not be null because equals is called on it. The match
    // is exact and case-sensitive, and with duplicates the first match wins.
    if (barcodes == null) {
      return null;
    }
    for (ProductBarcode barcode : barcodes) {
      if (code.equals(barcode.getBarcode())) {
        return barcode;
      }
    }
    return null;
  }

  /** The locations where the product is in stock, with their amounts. */
  public static void getStockLocations(
      DownloadHelper dlHelper,
      int productId,
      ListListener<StockLocation> onList,
      DownloadHelper.OnErrorListener onError
  ) {
    // For productId 12 the path is stock/products/12/locations.
    getList(dlHelper, "stock/products/" + productId + "/locations",
        new TypeToken<ArrayList<StockLocation>>() {}.getType(), onList, onError);
  }

  /** The stock entries of the product, in the order they are consumed. */
  public static void getStockEntries(
      DownloadHelper dlHelper,
      int productId,
      ListListener<StockEntry> onList,
      DownloadHelper.OnErrorListener onError
  ) {
    getList(dlHelper, "stock/products/" + productId + "/entries",
        new TypeToken<ArrayList<StockEntry>>() {}.getType(), onList, onError);
  }

  private static <T> void getList(
      DownloadHelper dlHelper,
      String path,
      Type type,
      ListListener<T> onList,
      DownloadHelper.OnErrorListener onError
  ) {
    // A null response or a JsonParseException both produce an empty list, so onList never gets
    // null and cannot tell "no entries" from "unreadable". Request errors go to onError instead.
    dlHelper.get(dlHelper.getUrl(path), response -> {
      ArrayList<T> list = null;
      try {
        list = response != null ? new Gson().fromJson(response, type) : null;
      } catch (JsonParseException e) {
        list = null;
      }
      onList.onList(list != null ? list : new ArrayList<>());
    }, onError);
  }

  /**
   * Books on the server: action is add, consume, open, transfer or inventory (the stock
   * endpoints of a product).
   */
  public static void book(
      DownloadHelper dlHelper,
      int productId,
      String action,
      JSONObject body,
      BookingListener onBooked,
      DownloadHelper.OnErrorListener onError
  ) {
    // For productId 5 and action consume, this posts body to stock/products/5/consume and expects
    // a JSON array in reply.
    dlHelper.postWithArray(dlHelper.getUrl("stock/products/" + productId + "/" + action), body,
        response -> onBooked.onBooked(getTransactionId(response)), onError);
  }

  @Nullable
  private static String getTransactionId(@Nullable JSONArray response) {
    // optJSONObject(0) gives null for an empty array or a first element that is not an object, so
    // such replies yield no transaction id.
    JSONObject first = response != null ? response.optJSONObject(0) : null;
    // isNull is checked first because optString would turn a JSON null into the text "null".
    if (first == null || first.isNull("transaction_id")) {
      return null;
    }
    return first.optString("transaction_id", null);
  }

  public static void undoTransaction(
      DownloadHelper dlHelper,
      String transactionId,
      Runnable onSuccess,
      DownloadHelper.OnErrorListener onError
  ) {
    // Posts an empty JSON object; the content of the reply is ignored and only success or error
    // matters.
    dlHelper.post(dlHelper.getUrl("stock/transactions/" + transactionId + "/undo"),
        new JSONObject(), response -> onSuccess.run(), onError);
  }

  /** Links a barcode to a product on the server. */
  public static void uploadBarcode(
      DownloadHelper dlHelper,
      int productId,
      String barcode,
      Runnable onSuccess,
      DownloadHelper.OnErrorListener onError
  ) {
    JSONObject body = new JSONObject();
    try {
      body.put("product_id", productId);
      body.put("barcode", barcode);
    } catch (JSONException e) {
      return;
    }
    dlHelper.post(dlHelper.getUrl("objects/product_barcodes"), body, response -> onSuccess.run(),
        onError);
  }

  public void dispose() {
    // clear disposes the current subscriptions but, unlike CompositeDisposable.dispose, leaves the
    // container usable, so the repository can still start new work afterwards.
    disposables.clear();
  }
}
