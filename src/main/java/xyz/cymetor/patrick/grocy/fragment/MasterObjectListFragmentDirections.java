/*
 * Builds navigation requests that leave the master object list screen for one of six editing
 * screens: location, quantity unit, store, task category, product or product group. Each nested
 * class implements NavDirections by keeping its arguments in a public raw HashMap, returning a
 * constant R.id action id, and copying the map into a fresh Bundle whenever getArguments is
 * called. The single static factory creates the product request, which needs a non-null action
 * string; the other five requests are created with their public no-argument constructors. equals,
 * hashCode and toString read the map through the typed getters, so two requests holding the same
 * arguments compare equal and hash alike.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Location;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.ProductGroup;
import xyz.cymetor.patrick.grocy.model.QuantityUnit;
import xyz.cymetor.patrick.grocy.model.Store;
import xyz.cymetor.patrick.grocy.model.TaskCategory;

public class MasterObjectListFragmentDirections {

  /**
   * Hands off to the product request's constructor, which throws IllegalArgumentException for a
   * null action; the five other product arguments start absent and are sent as nulls by
   * getArguments.
   */
  @NonNull
  public static ActionMasterObjectListFragmentToMasterProductFragment actionMasterObjectListFragmentToMasterProductFragment(
      @NonNull String action) {
    return new ActionMasterObjectListFragmentToMasterProductFragment(action);
  }

  /**
   * Request for the location screen; an optional location is the only argument, and an empty map
   * makes the target receive location as null.
   */
  public static class ActionMasterObjectListFragmentToMasterLocationFragment implements NavDirections {
    /**
     * Keyed by argument name; the field is final but the map is public and mutable, so callers can
     * add entries, and getters cast whatever is stored, throwing ClassCastException if a value of
     * another type sits under the key.
     */
    public final HashMap arguments = new HashMap();

    public ActionMasterObjectListFragmentToMasterLocationFragment() {
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle is built on each call and the map is only read, so calling this repeatedly
      // gives equal results.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("location")) {
        Location location = (Location) arguments.get("location");
        // The branch depends on the declared class Location, not the runtime value; a null value
        // always takes the Parcelable branch, because casting null succeeds whatever Location
        // implements.
        if (Parcelable.class.isAssignableFrom(Location.class) || location == null) {
          __outBundle.putParcelable("location", (Parcelable) Parcelable.class.cast(location));
        } else if (Serializable.class.isAssignableFrom(Location.class)) {
          __outBundle.putSerializable("location", (Serializable) Serializable.class.cast(location));
        } else {
          // Reached only when the key holds a non-null value and Location implements neither
          // Parcelable nor Serializable.
          throw new UnsupportedOperationException(Location.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent key is still written with a null value, so the receiving screen always finds a
        // location entry.
        __outBundle.putSerializable("location", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_masterObjectListFragment_to_masterLocationFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Location getLocation() {
      // Returns null both when the key is absent and when it maps to null; equals is the only
      // method that tells these apart.
      return (Location) arguments.get("location");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Matching on getClass, not instanceof, admits only this exact class, which also fixes the
      // action id, so equals never compares it.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMasterObjectListFragmentToMasterLocationFragment that = (ActionMasterObjectListFragmentToMasterLocationFragment) object;
      // Presence is compared before values: a map holding location mapped to null is unequal to an
      // empty map, although both getters return null.
      if (arguments.containsKey("location") != that.arguments.containsKey("location")) {
        return false;
      }
      // Null-safe comparison that relies on Location.equals once this side's value is non-null.
      if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no location the steps give 31*1 + 0 = 31, then 31*31 + actionId = 961 + actionId; int
      // arithmetic wraps on overflow, and key presence is not hashed, so requests that equals
      // separates may share a hash.
      result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Absent or null values print as the text null.
      return "ActionMasterObjectListFragmentToMasterLocationFragment(actionId=" + getActionId() + "){"
          + "location=" + getLocation()
          + "}";
    }
  }

  /**
   * Request for the quantity unit screen; it follows the location request exactly, with
   * quantityUnit as its only optional argument.
   */
  public static class ActionMasterObjectListFragmentToMasterQuantityUnitFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionMasterObjectListFragmentToMasterQuantityUnitFragment() {
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("quantityUnit")) {
        QuantityUnit quantityUnit = (QuantityUnit) arguments.get("quantityUnit");
        // As with location, a null value always takes the Parcelable branch, and the Serializable
        // branch is used only for a non-null value when QuantityUnit is not Parcelable.
        if (Parcelable.class.isAssignableFrom(QuantityUnit.class) || quantityUnit == null) {
          __outBundle.putParcelable("quantityUnit", (Parcelable) Parcelable.class.cast(quantityUnit));
        } else if (Serializable.class.isAssignableFrom(QuantityUnit.class)) {
          __outBundle.putSerializable("quantityUnit", (Serializable) Serializable.class.cast(quantityUnit));
        } else {
          throw new UnsupportedOperationException(QuantityUnit.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent key is written as null so the target always finds the entry.
        __outBundle.putSerializable("quantityUnit", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_masterObjectListFragment_to_masterQuantityUnitFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public QuantityUnit getQuantityUnit() {
      return (QuantityUnit) arguments.get("quantityUnit");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMasterObjectListFragmentToMasterQuantityUnitFragment that = (ActionMasterObjectListFragmentToMasterQuantityUnitFragment) object;
      // Presence first, then the null-safe value comparison via QuantityUnit.equals.
      if (arguments.containsKey("quantityUnit") != that.arguments.containsKey("quantityUnit")) {
        return false;
      }
      if (getQuantityUnit() != null ? !getQuantityUnit().equals(that.getQuantityUnit()) : that.getQuantityUnit() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // No quantity unit gives 31, then 961 + actionId.
      result = 31 * result + (getQuantityUnit() != null ? getQuantityUnit().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMasterObjectListFragmentToMasterQuantityUnitFragment(actionId=" + getActionId() + "){"
          + "quantityUnit=" + getQuantityUnit()
          + "}";
    }
  }

  /**
   * Request for the store screen, with store as its only optional argument.
   */
  public static class ActionMasterObjectListFragmentToMasterStoreFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionMasterObjectListFragmentToMasterStoreFragment() {
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("store")) {
        Store store = (Store) arguments.get("store");
        // Serialization choice is made from Store.class, so every store value takes the same
        // branch; the exception below is thrown only for a non-null value of a type implementing
        // neither interface.
        if (Parcelable.class.isAssignableFrom(Store.class) || store == null) {
          __outBundle.putParcelable("store", (Parcelable) Parcelable.class.cast(store));
        } else if (Serializable.class.isAssignableFrom(Store.class)) {
          __outBundle.putSerializable("store", (Serializable) Serializable.class.cast(store));
        } else {
          throw new UnsupportedOperationException(Store.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Absent store is sent as null.
        __outBundle.putSerializable("store", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_masterObjectListFragment_to_masterStoreFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Store getStore() {
      return (Store) arguments.get("store");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMasterObjectListFragmentToMasterStoreFragment that = (ActionMasterObjectListFragmentToMasterStoreFragment) object;
      // A store key mapped to null is not equal to a missing key.
      if (arguments.containsKey("store") != that.arguments.containsKey("store")) {
        return false;
      }
      if (getStore() != null ? !getStore().equals(that.getStore()) : that.getStore() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getStore() != null ? getStore().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMasterObjectListFragmentToMasterStoreFragment(actionId=" + getActionId() + "){"
          + "store=" + getStore()
          + "}";
    }
  }

  /**
   * Request for the task category screen, with taskCategory as its only optional argument.
   */
  public static class ActionMasterObjectListFragmentToMasterTaskCategoryFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionMasterObjectListFragmentToMasterTaskCategoryFragment() {
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("taskCategory")) {
        TaskCategory taskCategory = (TaskCategory) arguments.get("taskCategory");
        // The same declared-type rule applies: TaskCategory.class decides the branch, and null
        // always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(TaskCategory.class) || taskCategory == null) {
          __outBundle.putParcelable("taskCategory", (Parcelable) Parcelable.class.cast(taskCategory));
        } else if (Serializable.class.isAssignableFrom(TaskCategory.class)) {
          __outBundle.putSerializable("taskCategory", (Serializable) Serializable.class.cast(taskCategory));
        } else {
          throw new UnsupportedOperationException(TaskCategory.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Absent task category is sent as null.
        __outBundle.putSerializable("taskCategory", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_masterObjectListFragment_to_masterTaskCategoryFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TaskCategory getTaskCategory() {
      return (TaskCategory) arguments.get("taskCategory");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMasterObjectListFragmentToMasterTaskCategoryFragment that = (ActionMasterObjectListFragmentToMasterTaskCategoryFragment) object;
      // Presence is checked before TaskCategory.equals compares the values.
      if (arguments.containsKey("taskCategory") != that.arguments.containsKey("taskCategory")) {
        return false;
      }
      if (getTaskCategory() != null ? !getTaskCategory().equals(that.getTaskCategory()) : that.getTaskCategory() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTaskCategory() != null ? getTaskCategory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMasterObjectListFragmentToMasterTaskCategoryFragment(actionId=" + getActionId() + "){"
          + "taskCategory=" + getTaskCategory()
          + "}";
    }
  }

  /**
   * Request for the product screen, the only one with a required argument; action is mandatory
   * while product, productName, productId, pendingProductId and pendingProductBarcodes are
   * optional.
   */
  public static class ActionMasterObjectListFragmentToMasterProductFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionMasterObjectListFragmentToMasterProductFragment(@NonNull String action) {
      // The NonNull annotation is not enforced at run time, so this check is what rejects a null
      // action before it reaches the map.
      if (action == null) {
        throw new IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.");
      }
      // Because the constructor always stores action, a request built here carries it unless an
      // entry is removed through the public map.
      arguments.put("action", action);
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("product")) {
        Product product = (Product) arguments.get("product");
        // The product object follows the declared-type rule of the other requests; a null product
        // always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(Product.class) || product == null) {
          __outBundle.putParcelable("product", (Parcelable) Parcelable.class.cast(product));
        } else if (Serializable.class.isAssignableFrom(Product.class)) {
          __outBundle.putSerializable("product", (Serializable) Serializable.class.cast(product));
        } else {
          throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("product", null);
      }
      // Unlike the other keys, action has no else branch and is written only when present, which
      // the constructor ensures.
      if (arguments.containsKey("action")) {
        String action = (String) arguments.get("action");
        __outBundle.putString("action", action);
      }
      // Each optional string is written even when absent, as a null string, so with action present
      // the Bundle always holds all six keys.
      if (arguments.containsKey("productName")) {
        String productName = (String) arguments.get("productName");
        __outBundle.putString("productName", productName);
      } else {
        __outBundle.putString("productName", null);
      }
      if (arguments.containsKey("productId")) {
        String productId = (String) arguments.get("productId");
        __outBundle.putString("productId", productId);
      } else {
        __outBundle.putString("productId", null);
      }
      if (arguments.containsKey("pendingProductId")) {
        String pendingProductId = (String) arguments.get("pendingProductId");
        __outBundle.putString("pendingProductId", pendingProductId);
      } else {
        __outBundle.putString("pendingProductId", null);
      }
      if (arguments.containsKey("pendingProductBarcodes")) {
        String pendingProductBarcodes = (String) arguments.get("pendingProductBarcodes");
        __outBundle.putString("pendingProductBarcodes", pendingProductBarcodes);
      } else {
        __outBundle.putString("pendingProductBarcodes", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_masterObjectListFragment_to_masterProductFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAction() {
      // The NonNull promise holds because the constructor rejects null, but a null put directly
      // into the public map would be returned as is.
      return (String) arguments.get("action");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Product getProduct() {
      // Null when the product was never stored or was stored as null.
      return (Product) arguments.get("product");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProductName() {
      return (String) arguments.get("productName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getProductId() {
      return (String) arguments.get("productId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPendingProductId() {
      return (String) arguments.get("pendingProductId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPendingProductBarcodes() {
      return (String) arguments.get("pendingProductBarcodes");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMasterObjectListFragmentToMasterProductFragment that = (ActionMasterObjectListFragmentToMasterProductFragment) object;
      // The six arguments are compared in the same order hashCode mixes them, each first by key
      // presence and then by a null-safe value comparison.
      if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
        return false;
      }
      if (getProduct() != null ? !getProduct().equals(that.getProduct()) : that.getProduct() != null) {
        return false;
      }
      // Action is compared like the optional arguments even though the constructor always sets it,
      // because the public map allows it to be removed.
      if (arguments.containsKey("action") != that.arguments.containsKey("action")) {
        return false;
      }
      if (getAction() != null ? !getAction().equals(that.getAction()) : that.getAction() != null) {
        return false;
      }
      if (arguments.containsKey("productName") != that.arguments.containsKey("productName")) {
        return false;
      }
      if (getProductName() != null ? !getProductName().equals(that.getProductName()) : that.getProductName() != null) {
        return false;
      }
      if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
        return false;
      }
      if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
        return false;
      }
      if (arguments.containsKey("pendingProductId") != that.arguments.containsKey("pendingProductId")) {
        return false;
      }
      if (getPendingProductId() != null ? !getPendingProductId().equals(that.getPendingProductId()) : that.getPendingProductId() != null) {
        return false;
      }
      // Last check; reaching the return below means all six arguments match in presence and value.
      if (arguments.containsKey("pendingProductBarcodes") != that.arguments.containsKey("pendingProductBarcodes")) {
        return false;
      }
      if (getPendingProductBarcodes() != null ? !getPendingProductBarcodes().equals(that.getPendingProductBarcodes()) : that.getPendingProductBarcodes() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With product null and action "a" (String hash 97) the first two steps give 31, then 31*31
      // + 97 = 1058; four more null fields multiply by 31 each, giving 1058*923521 = 977085218,
      // and the final step exceeds the int range and wraps.
      result = 31 * result + (getProduct() != null ? getProduct().hashCode() : 0);
      result = 31 * result + (getAction() != null ? getAction().hashCode() : 0);
      result = 31 * result + (getProductName() != null ? getProductName().hashCode() : 0);
      result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
      result = 31 * result + (getPendingProductId() != null ? getPendingProductId().hashCode() : 0);
      result = 31 * result + (getPendingProductBarcodes() != null ? getPendingProductBarcodes().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the arguments in the same order as equals and hashCode, printing null for any that
      // are absent.
      return "ActionMasterObjectListFragmentToMasterProductFragment(actionId=" + getActionId() + "){"
          + "product=" + getProduct()
          + ", action=" + getAction()
          + ", productName=" + getProductName()
          + ", productId=" + getProductId()
          + ", pendingProductId=" + getPendingProductId()
          + ", pendingProductBarcodes=" + getPendingProductBarcodes()
          + "}";
    }
  }

  /**
   * Request for the product group screen, with productGroup as its only optional argument.
   */
  public static class ActionMasterObjectListFragmentToMasterProductGroupFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionMasterObjectListFragmentToMasterProductGroupFragment() {
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("productGroup")) {
        ProductGroup productGroup = (ProductGroup) arguments.get("productGroup");
        // ProductGroup.class decides between putParcelable and putSerializable; a null value
        // always takes the Parcelable branch.
        if (Parcelable.class.isAssignableFrom(ProductGroup.class) || productGroup == null) {
          __outBundle.putParcelable("productGroup", (Parcelable) Parcelable.class.cast(productGroup));
        } else if (Serializable.class.isAssignableFrom(ProductGroup.class)) {
          __outBundle.putSerializable("productGroup", (Serializable) Serializable.class.cast(productGroup));
        } else {
          throw new UnsupportedOperationException(ProductGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Absent product group is sent as null so the target always finds the key.
        __outBundle.putSerializable("productGroup", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_masterObjectListFragment_to_masterProductGroupFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ProductGroup getProductGroup() {
      return (ProductGroup) arguments.get("productGroup");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMasterObjectListFragmentToMasterProductGroupFragment that = (ActionMasterObjectListFragmentToMasterProductGroupFragment) object;
      // A productGroup key mapped to null does not equal a missing key, although both getters
      // return null.
      if (arguments.containsKey("productGroup") != that.arguments.containsKey("productGroup")) {
        return false;
      }
      if (getProductGroup() != null ? !getProductGroup().equals(that.getProductGroup()) : that.getProductGroup() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // No product group gives 31, then 961 + actionId.
      result = 31 * result + (getProductGroup() != null ? getProductGroup().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMasterObjectListFragmentToMasterProductGroupFragment(actionId=" + getActionId() + "){"
          + "productGroup=" + getProductGroup()
          + "}";
    }
  }
}
