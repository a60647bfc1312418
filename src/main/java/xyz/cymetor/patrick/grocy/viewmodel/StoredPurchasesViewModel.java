/*
 * Builds the flat row list for the stored purchases screen. It joins the pending products from the
 * repository with their barcodes and stored purchases, and matches each one by name against the
 * server products. Both repository LiveData feeds are sources of itemsLive. A change in pending
 * products rereads products and barcodes from the database before rebuilding, while a change in
 * stored purchases only rebuilds from the lists already held. downloadData refreshes the Product
 * table and then reloads from the database, whether or not the download failed.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.PendingProduct;
import xyz.cymetor.patrick.grocy.model.PendingProductBarcode;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.StoredPurchase;
import xyz.cymetor.patrick.grocy.repository.PurchaseRepository;

/**
 * The pending products on this device with their stored purchases. A pending product whose name
 * now exists on the server counts as online: its purchases can be booked.
 */
public class StoredPurchasesViewModel extends BaseViewModel {

  private static final String TAG = StoredPurchasesViewModel.class.getSimpleName();

  /** One row: a pending product (purchase null) or one of its stored purchases. */
  public static class Item {
    public final PendingProduct pendingProduct;
    @Nullable public final StoredPurchase purchase;
    /**
     * updateItems builds this list once per pending product, so the product row and all of its
     * purchase rows share the same list object.
     */
    public final List<String> barcodes;
    @Nullable public final Product onlineProduct;

    Item(
        PendingProduct pendingProduct,
        @Nullable StoredPurchase purchase,
        List<String> barcodes,
        @Nullable Product onlineProduct
    ) {
      this.pendingProduct = pendingProduct;
      this.purchase = purchase;
      this.barcodes = barcodes;
      this.onlineProduct = onlineProduct;
    }
  }

  private final PurchaseRepository repository;
  private final DownloadHelper dlHelper;
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> displayHelpLive;
  private final LiveData<List<PendingProduct>> pendingProductsLive;
  private final LiveData<List<StoredPurchase>> storedPurchasesLive;
  public final MediatorLiveData<List<Item>> itemsLive = new MediatorLiveData<>();
  /**
   * Both lists start empty so updateItems can run on the purchases source before the first
   * database read finishes; until then rows have no barcodes and no online product.
   */
  private List<Product> products = new ArrayList<>();
  private List<PendingProductBarcode> pendingBarcodes = new ArrayList<>();

  public StoredPurchasesViewModel(@NonNull Application application) {
    super(application);
    repository = new PurchaseRepository(application);
    // postValue is used for the loading flag, so the helper may report loading from any thread.
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::postValue);
    displayHelpLive = new MutableLiveData<>(getBeginnerModeEnabled());
    pendingProductsLive = repository.getPendingProductsLive();
    storedPurchasesLive = repository.getStoredPurchasesLive();
    // New pending products may bring new barcodes and names, so they reread the database first;
    // purchase changes need only a rebuild.
    itemsLive.addSource(pendingProductsLive, list -> loadFromDatabase());
    itemsLive.addSource(storedPurchasesLive, list -> updateItems());
  }

  private void loadFromDatabase() {
    // On success both lists are replaced before the rebuild; on failure the old lists stay in
    // place and only an error message is shown.
    repository.loadFromDatabase(data -> {
      products = data.products;
      pendingBarcodes = data.pendingProductBarcodes;
      updateItems();
    }, throwable -> showErrorMessage());
  }

  public void downloadData(@Nullable String dbChangedTime) {
    // Only the Product table is refreshed. Both outcomes end in loadFromDatabase, so the screen
    // still shows local data when the download fails.
    dlHelper.updateData(null, this::loadFromDatabase, error -> {
      if (debug) {
        Log.e(TAG, "downloadData: " + DownloadHelper.describe(error));
      }
      loadFromDatabase();
    }, Product.class);
  }

  /**
   * Each pending product row is followed by its purchases in the order of storedPurchasesLive.
   * Example: pending A (id 1) and B (id 2) with purchases p1→1, p2→2, p3→1 give A, A/p1, A/p3, B,
   * B/p2. Purchases that match no pending product are left out, and a null list counts as empty.
   */
  private void updateItems() {
    List<PendingProduct> pendingProducts = pendingProductsLive.getValue();
    List<StoredPurchase> purchases = storedPurchasesLive.getValue();
    List<Item> items = new ArrayList<>();
    if (pendingProducts != null) {
      for (PendingProduct pendingProduct : pendingProducts) {
        List<String> barcodes = new ArrayList<>();
        for (PendingProductBarcode barcode : pendingBarcodes) {
          if (barcode.pendingProductId == pendingProduct.id) {
            barcodes.add(barcode.barcode);
          }
        }
        Product online = Product.getProductFromName(pendingProduct.getName(), products);
        items.add(new Item(pendingProduct, null, barcodes, online));
        if (purchases != null) {
          for (StoredPurchase purchase : purchases) {
            if (purchase.getPendingProductId() == pendingProduct.id) {
              items.add(new Item(pendingProduct, purchase, barcodes, online));
            }
          }
        }
      }
    }
    // A new list is set on every rebuild, so observers always receive the whole row list.
    itemsLive.setValue(items);
  }

  @Override
  protected void onCleared() {
    dlHelper.destroy();
    repository.dispose();
    super.onCleared();
  }
}
