/*
 * Keeps the location, consume location and store choices of the master product form as LiveData,
 * with a name text derived from each. setData can run more than once. The first call takes ids
 * from the product; later calls look up the current choices by id in the new lists.
 * setConsumeLocation and fillProduct turn moving on open off when there is no consume location.
 * fillProduct writes the choices back as id strings, but only after a list has arrived.
 */
package xyz.cymetor.patrick.grocy.form;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import java.util.List;

import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.Store;

/**
 * The location category of a product: its default location (required to save the product), the
 * default consume location, whether opening moves it there, and its default store.
 */
public class FormDataMasterProductCatLocation {

  public final MutableLiveData<List<Location>> locationsLive = new MutableLiveData<>();
  public final MutableLiveData<Location> locationLive = new MutableLiveData<>();
  public final LiveData<String> locationNameLive;
  public final MutableLiveData<Location> locationConsumeLive = new MutableLiveData<>();
  public final LiveData<String> locationConsumeNameLive;
  public final MutableLiveData<List<Store>> storesLive = new MutableLiveData<>();
  public final MutableLiveData<Store> storeLive = new MutableLiveData<>();
  public final LiveData<String> storeNameLive;
  public final MutableLiveData<Boolean> moveOnOpenLive = new MutableLiveData<>(false);
  /** Moving on open needs a consume location. */
  public final LiveData<Boolean> moveOnOpenDisabledLive;
  /** Moving on open exists on servers from 3.3.0, with opened tracking. */
  public final boolean showMoveOnOpen;
  public final MutableLiveData<Boolean> displayHelpLive = new MutableLiveData<>(false);

  public FormDataMasterProductCatLocation(boolean showMoveOnOpen) {
    this.showMoveOnOpen = showMoveOnOpen;
    // Each name LiveData yields null while its selection is null.
    locationNameLive = Transformations.map(locationLive, l -> l != null ? l.getName() : null);
    locationConsumeNameLive = Transformations.map(locationConsumeLive,
        l -> l != null ? l.getName() : null);
    storeNameLive = Transformations.map(storeLive, s -> s != null ? s.getName() : null);
    // True exactly while no consume location is chosen; it recomputes on every change of
    // locationConsumeLive.
    moveOnOpenDisabledLive = Transformations.map(locationConsumeLive, l -> l == null);
  }

  /**
   * Sets the lists; the first call selects the product's location, consume location and store,
   * later calls keep the selection.
   */
  public void setData(Product product, List<Location> locations, List<Store> stores) {
    // A null list means setData has not run yet. The first call reads ids from the product; later
    // calls keep the current selections instead.
    boolean first = locationsLive.getValue() == null;
    // On later calls a missing selection becomes -1, used here as the id for no selection.
    int locationId = first ? FormDataMasterProduct.toId(product.getLocationId())
        : idOf(locationLive.getValue());
    int consumeId = first ? FormDataMasterProduct.toId(product.getDefaultConsumeLocationId())
        : idOf(locationConsumeLive.getValue());
    int storeId = first ? FormDataMasterProduct.toId(product.getStoreId())
        : storeLive.getValue() != null ? storeLive.getValue().getId() : -1;
    locationsLive.setValue(locations);
    storesLive.setValue(stores);
    // An id that is not in the new list clears the selection to null, for the location and the
    // consume location alike.
    locationLive.setValue(findLocation(locations, locationId));
    locationConsumeLive.setValue(findLocation(locations, consumeId));
    Store store = null;
    // Unlike findLocation, this loop does not stop at the first match, so with duplicate ids the
    // last matching store wins.
    for (Store s : stores) {
      if (s.getId() == storeId) {
        store = s;
      }
    }
    storeLive.setValue(store);
    // The move-on-open flag is read from the product only on the first call, and stays true only
    // if a consume location was found. Later calls leave the user's toggle as it is.
    if (first) {
      moveOnOpenLive.setValue(locationConsumeLive.getValue() != null
          && FormDataMasterProduct.isTrue(product.getMoveOnOpen()));
    }
  }

  private static int idOf(@Nullable Location location) {
    return location != null ? location.getId() : -1;
  }

  @Nullable
  private static Location findLocation(List<Location> locations, int id) {
    for (Location location : locations) {
      if (location.getId() == id) {
        return location;
      }
    }
    return null;
  }

  /**
   * Clearing the consume location also clears moving on open, which keeps the rule that it needs a
   * consume location.
   */
  public void setConsumeLocation(@Nullable Location location) {
    locationConsumeLive.setValue(location);
    if (location == null) {
      moveOnOpenLive.setValue(false);
    }
  }

  /** Writes the selection to the product; before the lists are loaded there is none yet. */
  public void fillProduct(Product product) {
    // Returning early leaves the product's own ids as they are, so saving before the lists load
    // does not reset them to null.
    if (locationsLive.getValue() == null) {
      return;
    }
    Location location = locationLive.getValue();
    product.setLocationId(location != null ? String.valueOf(location.getId()) : null);
    Location consume = locationConsumeLive.getValue();
    product.setDefaultConsumeLocationId(consume != null ? String.valueOf(consume.getId()) : null);
    Store store = storeLive.getValue();
    product.setStoreId(store != null ? String.valueOf(store.getId()) : null);
    // Moving on open is written as false without a consume location, even if moveOnOpenLive still
    // holds true.
    product.setMoveOnOpen(FormDataMasterProduct.fromBoolean(
        consume != null && Boolean.TRUE.equals(moveOnOpenLive.getValue())));
  }
}
