/*
 * Holds the optional part of the product form, including product group, description and parent
 * product. downloadData either first asks the server for its last change time or refreshes the
 * group, product and barcode tables. It ends in loadFromDatabase, which also runs after a failed
 * download. loadFromDatabase keeps the products and barcodes in fields and gives the groups and
 * products to the form. onBarcodeRecognized then resolves a scanned code against those fields, so
 * scans before the first load find nothing. getProduct writes the form values into the product
 * held here.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProduct;
import xyz.cymetor.patrick.grocy.form.FormDataMasterProductCatOptional;
import xyz.cymetor.patrick.grocy.fragment.MasterProductCatOptionalFragmentArgs;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.helper.DownloadHelperListener2;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.util.GrocycodeUtil;

/**
 * The optional properties of the product being edited. The parent product can be typed, picked
 * from the suggestions or scanned (a barcode or grocycode of a product).
 */
public class MasterProductCatOptionalViewModel extends BaseViewModel {

  private static final String TAG = MasterProductCatOptionalViewModel.class.getSimpleName();

  public final FormDataMasterProductCatOptional formData;
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  /**
   * True only for the edit action on a product whose id is above 0.
   */
  public final boolean isActionEdit;
  private final Product product;
  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Both lists start empty and are replaced on each load; onBarcodeRecognized searches them.
   */
  private List<Product> products = new ArrayList<>();
  private List<ProductBarcode> productBarcodes = new ArrayList<>();

  public MasterProductCatOptionalViewModel(
      @NonNull Application application,
      @NonNull MasterProductCatOptionalFragmentArgs args
  ) {
    super(application);
    product = args.getProduct() != null
        ? FormDataMasterProduct.copyProduct(args.getProduct()) : new Product();
    isActionEdit = MasterProductViewModel.ACTION_EDIT.equals(args.getAction())
        && product.getId() > 0;
    // The form is given this product's id.
    formData = new FormDataMasterProductCatOptional(application, product.getId());
    formData.fillWithProduct(product);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  /**
   * Without a time, asks the server for its last change first (the answer comes back here through
   * DownloadHelperListener2), then downloads the changed tables and loads them.
   */
  public void downloadData(@Nullable String dbChangedTime) {
    if (dbChangedTime == null) {
      dlHelper.get(dlHelper.getUrl("system/db-changed-time"),
          new DownloadHelperListener2(8, this), this::onDownloadError);
      return;
    }
    // Refreshes the product group, product and barcode tables, then reads them back.
    dlHelper.updateData(null, this::loadFromDatabase, this::onDownloadError,
        ProductGroup.class, Product.class, ProductBarcode.class);
  }

  /**
   * The error message comes first, then whatever the database already holds is loaded.
   */
  private void onDownloadError(VolleyError error) {
    showNetworkErrorMessage(error);
    loadFromDatabase();
  }

  @SuppressWarnings("unchecked")
  public void loadFromDatabase() {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    // Groups, products and barcodes are at indexes 0, 1 and 2, matching the casts in the
    // subscriber.
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.productGroupDao().getProductGroups().blockingGet(),
            db.productDao().getProducts().blockingGet(),
            db.productBarcodeDao().getProductBarcodes().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(lists -> {
          products = (List<Product>) lists[1];
          productBarcodes = (List<ProductBarcode>) lists[2];
          formData.setData(product, (List<ProductGroup>) lists[0], products);
        }, throwable -> {
          Log.e(TAG, "loadFromDatabase: " + throwable);
          showErrorMessage();
        }));
  }

  public void selectProductGroup(@Nullable ProductGroup productGroup) {
    formData.setProductGroup(productGroup);
  }

  /** The description edited in the HTML editor. */
  public void setDescription(@Nullable String description) {
    formData.descriptionLive.setValue(description);
  }

  /** A scanned code names the parent product: a product grocycode or a product's barcode. */
  public void onBarcodeRecognized(String code) {
    // The scanner is hidden before the code is checked, whatever the outcome.
    formData.scannerVisibilityLive.setValue(false);
    Product parent = null;
    GrocycodeUtil.Grocycode grocycode = GrocycodeUtil.getGrocycode(code);
    // A grocycode of another kind leaves parent null and ends in the not-found message.
    if (grocycode != null && grocycode.isProduct()) {
      parent = Product.getProductFromId(grocycode.objectIdentifier, products);
    } else if (grocycode == null) {
      // A plain code is trimmed and compared with every barcode. The loop does not stop at the
      // first hit, so when several barcodes match, the last one decides.
      for (ProductBarcode barcode : productBarcodes) {
        if (code.trim().equals(barcode.getBarcode())) {
          parent = Product.getProductFromId(barcode.getProductIdInt(), products);
        }
      }
    }
    // For example, scanning " 4006 " when barcode "4006" belongs to product 12 finds product 12.
    // If product 12 is the one being edited, the message is shown instead, since the product is
    // rejected as its own parent.
    if (parent == null || parent.getId() == product.getId()) {
      showMessage(R.string.msg_not_found);
      return;
    }
    formData.setParentProduct(parent);
  }

  /** The product with the values of this category. */
  public Product getProduct() {
    formData.fillProduct(product);
    return product;
  }

  @Override
  protected void onCleared() {
    // Cancels helper requests and pending database reads.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }

  /**
   * Builds this view model from the fragment arguments for any requested class.
   */
  public static class Factory implements ViewModelProvider.Factory {

    private final Application application;
    private final MasterProductCatOptionalFragmentArgs args;

    public Factory(Application application, MasterProductCatOptionalFragmentArgs args) {
      this.application = application;
      this.args = args;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
      return (T) new MasterProductCatOptionalViewModel(application, args);
    }
  }
}
