/*
 * Describes one navigation action from the purchase screen to the product-choosing screen. It
 * implements NavDirections so a navigation controller can read its action id and argument bundle.
 * The constructor requires a non-null barcode. No code shown here sets the two flags, and both the
 * getters and getArguments fall back to false for them. Equality, hashing and the text form also
 * include the action id.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class PurchaseFragmentDirections$ActionPurchaseFragmentToChooseProductFragment implements NavDirections {
  /**
   * The constructor puts only "barcode". The flag keys appear only if other code puts them into
   * this public map.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public PurchaseFragmentDirections$ActionPurchaseFragmentToChooseProductFragment(
      @NonNull String barcode) {
    // @NonNull does not stop a null at runtime, so this explicit check throws
    // IllegalArgumentException before a null barcode can reach the map.
    if (barcode == null) {
      throw new IllegalArgumentException("Argument \"barcode\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("barcode", barcode);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Barcode presence is checked even though the constructor always stores it. A key missing from
    // the map is simply left out of the bundle.
    if (arguments.containsKey("barcode")) {
      String barcode = (String) arguments.get("barcode");
      __result.putString("barcode", barcode);
    }
    if (arguments.containsKey("forbidCreateProduct")) {
      boolean forbidCreateProduct = (boolean) arguments.get("forbidCreateProduct");
      __result.putBoolean("forbidCreateProduct", forbidCreateProduct);
    } else {
      // An absent flag is written as false, so the target screen always receives both flag keys.
      __result.putBoolean("forbidCreateProduct", false);
    }
    if (arguments.containsKey("pendingProductsActive")) {
      boolean pendingProductsActive = (boolean) arguments.get("pendingProductsActive");
      __result.putBoolean("pendingProductsActive", pendingProductsActive);
    } else {
      __result.putBoolean("pendingProductsActive", false);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Resource id from the app's R class that identifies this action in the navigation graph.
    return R.id.action_purchaseFragment_to_chooseProductFragment;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBarcode() {
    return (String) arguments.get("barcode");
  }

  @SuppressWarnings("unchecked")
  public boolean getForbidCreateProduct() {
    // Presence is checked before unboxing, so a missing entry yields false instead of throwing.
    return arguments.containsKey("forbidCreateProduct") ? (boolean) arguments.get("forbidCreateProduct") : false;
  }

  @SuppressWarnings("unchecked")
  public boolean getPendingProductsActive() {
    return arguments.containsKey("pendingProductsActive") ? (boolean) arguments.get("pendingProductsActive") : false;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PurchaseFragmentDirections$ActionPurchaseFragmentToChooseProductFragment that = (PurchaseFragmentDirections$ActionPurchaseFragmentToChooseProductFragment) object;
    if (arguments.containsKey("barcode") != that.arguments.containsKey("barcode")) {
      return false;
    }
    if (getBarcode() != null ? !getBarcode().equals(that.getBarcode()) : that.getBarcode() != null) {
      return false;
    }
    // As with barcode, key presence is compared before the flag value. So an explicitly stored
    // false still differs from an absent flag.
    if (arguments.containsKey("forbidCreateProduct") != that.arguments.containsKey("forbidCreateProduct")) {
      return false;
    }
    if (getForbidCreateProduct() != that.getForbidCreateProduct()) {
      return false;
    }
    if (arguments.containsKey("pendingProductsActive") != that.arguments.containsKey("pendingProductsActive")) {
      return false;
    }
    if (getPendingProductsActive() != that.getPendingProductsActive()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBarcode() != null ? getBarcode().hashCode() : 0);
    result = 31 * result + (getForbidCreateProduct() ? 1 : 0);
    result = 31 * result + (getPendingProductsActive() ? 1 : 0);
    // getActionId is the same for every instance of this class. Adding it shifts each hash by the
    // same amount and never separates two instances.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    // The label uses the short action name followed by the numeric action id, then the three
    // argument values.
    return "ActionPurchaseFragmentToChooseProductFragment(actionId=" + getActionId() + "){"
        + "barcode=" + getBarcode()
        + ", forbidCreateProduct=" + getForbidCreateProduct()
        + ", pendingProductsActive=" + getPendingProductsActive()
        + "}";
  }
}
