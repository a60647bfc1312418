/*
 * Shows the server's stock journal, with product, unit, location and user names taken from the
 * local database. downloadData refreshes those name tables through dlHelper. loadFromDatabase then
 * fills the maps and only afterwards calls downloadStockLog, so names can be resolved when the
 * rows arrive. The journal itself is fetched from the server each time, sorted newest first and
 * filtered by the search text into filteredStockLogEntriesLive. undoBooking posts the undo and
 * then fetches the journal again.
 */
package xyz.cymetor.patrick.grocy.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.database.AppDatabase;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductBarcode;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.StockLogEntry;
import xyz.cymetor.patrick.grocy.model.User;

/**
 * The stock journal (objects/stock_log from the server, newest first) and the undo of a booking.
 */
public class StockJournalViewModel extends BaseViewModel {

  private static final String TAG = StockJournalViewModel.class.getSimpleName();

  public final MutableLiveData<Boolean> offlineLive = new MutableLiveData<>(false);
  public final MutableLiveData<Boolean> isLoadingLive = new MutableLiveData<>(false);
  public final MutableLiveData<ArrayList<StockLogEntry>> filteredStockLogEntriesLive
      = new MutableLiveData<>(new ArrayList<>());

  // written by the binding's search field
  public String searchInput = "";

  private final DownloadHelper dlHelper;
  private final CompositeDisposable disposables = new CompositeDisposable();
  private List<StockLogEntry> stockLogEntries = new ArrayList<>();
  private final HashMap<Integer, Product> productHashMap = new HashMap<>();
  private final HashMap<Integer, QuantityUnit> quantityUnitHashMap = new HashMap<>();
  private final HashMap<Integer, Location> locationHashMap = new HashMap<>();
  private final HashMap<Integer, User> userHashMap = new HashMap<>();

  public StockJournalViewModel(@NonNull Application application) {
    super(application);
    dlHelper = new DownloadHelper(application, TAG, isLoadingLive::setValue);
  }

  /** Updates the names the rows show, then downloads the journal. */
  public void downloadData(boolean showErrors) {
    // Success and failure both go on to loadFromDatabase, so the journal is requested even after
    // the refresh failed.
    dlHelper.updateData(null, () -> loadFromDatabase(showErrors), error -> {
      onDownloadError(error, showErrors);
      loadFromDatabase(showErrors);
    }, QuantityUnit.class, Product.class, ProductBarcode.class, Location.class, User.class);
  }

  @SuppressWarnings("unchecked")
  private void loadFromDatabase(boolean showErrors) {
    AppDatabase db = AppDatabase.getAppDatabase(getApplication());
    disposables.add(Single.fromCallable(() -> new Object[]{
            db.productDao().getProducts().blockingGet(),
            db.quantityUnitDao().getQuantityUnits().blockingGet(),
            db.locationDao().getLocations().blockingGet(),
            db.userDao().getUsers().blockingGet()
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> {
          productHashMap.clear();
          for (Product product : (List<Product>) data[0]) {
            productHashMap.put(product.getId(), product);
          }
          quantityUnitHashMap.clear();
          for (QuantityUnit quantityUnit : (List<QuantityUnit>) data[1]) {
            quantityUnitHashMap.put(quantityUnit.getId(), quantityUnit);
          }
          locationHashMap.clear();
          for (Location location : (List<Location>) data[2]) {
            locationHashMap.put(location.getId(), location);
          }
          userHashMap.clear();
          for (User user : (List<User>) data[3]) {
            userHashMap.put(user.getId(), user);
          }
          // Started only after all four maps are filled, on the main thread.
          downloadStockLog(showErrors);
        }, throwable -> showErrorMessage()));
  }

  private void downloadStockLog(boolean showErrors) {
    dlHelper.get(dlHelper.getUrl("objects/stock_log"), response -> {
      offlineLive.setValue(false);
      List<StockLogEntry> entries;
      try {
        // A null body is parsed as an empty list; a malformed one shows an error and keeps the
        // previous entries.
        entries = new Gson().fromJson(response != null ? response : "[]",
            new TypeToken<List<StockLogEntry>>() {
            }.getType());
      } catch (JsonParseException e) {
        showErrorMessage();
        return;
      }
      // A null result from fromJson becomes an empty list.
      stockLogEntries = entries != null ? entries : new ArrayList<>();
      // newest first; ids grow with every booking
      Collections.sort(stockLogEntries, (a, b) -> Integer.compare(b.getId(), a.getId()));
      // The list is filtered again after each fetch, so an active search keeps applying to the
      // fresh data.
      updateFilteredStockLogEntries();
    }, error -> onDownloadError(error, showErrors));
  }

  private void onDownloadError(VolleyError error, boolean showErrors) {
    // Only no connection and timeout set offlineLive to true. Those stay silent unless showErrors
    // is set, while other errors are always shown.
    boolean offline = error instanceof NoConnectionError || error instanceof TimeoutError;
    offlineLive.setValue(offline);
    if (showErrors || !offline) {
      showNetworkErrorMessage(error);
    }
  }

  public void updateFilteredStockLogEntries() {
    String search = searchInput != null ? searchInput.trim().toLowerCase() : "";
    ArrayList<StockLogEntry> filtered = new ArrayList<>();
    for (StockLogEntry entry : stockLogEntries) {
      Product product = productHashMap.get(entry.getProductId());
      // Entries whose product is unknown get "" and so vanish as soon as any search text is
      // entered. With no search every entry is shown, still newest first.
      String name = product != null && product.getName() != null ? product.getName() : "";
      if (search.isEmpty() || name.toLowerCase().contains(search)) {
        filtered.add(entry);
      }
    }
    filteredStockLogEntriesLive.setValue(filtered);
  }

  /** Takes a booking back on the server (stock/bookings/{id}/undo) and reloads the journal. */
  public void undoBooking(StockLogEntry entry) {
    // Posts an empty JSON object for the entry's id. On failure the error is shown directly and
    // offlineLive is left unchanged.
    dlHelper.post(dlHelper.getUrl("stock/bookings/" + entry.getId() + "/undo"), new JSONObject(),
        response -> {
          showMessage(R.string.msg_stock_booking_undone);
          // Reloads with showErrors true, so a failure to fetch the refreshed journal is reported.
          downloadStockLog(true);
        }, this::showNetworkErrorMessage);
  }

  /**
   * These are the live maps, refilled in place by loadFromDatabase.
   */
  public HashMap<Integer, Product> getProductHashMap() {
    return productHashMap;
  }

  public HashMap<Integer, QuantityUnit> getQuantityUnitHashMap() {
    return quantityUnitHashMap;
  }

  public HashMap<Integer, Location> getLocationHashMap() {
    return locationHashMap;
  }

  public HashMap<Integer, User> getUserHashMap() {
    return userHashMap;
  }

  @Nullable
  public String getProductName(StockLogEntry entry) {
    Product product = productHashMap.get(entry.getProductId());
    // Null when the product is unknown or has no name.
    return product != null ? product.getName() : null;
  }

  @Override
  protected void onCleared() {
    // Clearing the disposables stops a pending database read from calling downloadStockLog after
    // the view model is gone.
    dlHelper.destroy();
    disposables.clear();
    super.onCleared();
  }
}
