/*
 * Carries the purchase screen's arguments in a string-keyed map and converts them from and to an
 * Android Bundle. fromBundle reads seven keys and stores a fixed default for each missing one:
 * false for closeWhenFinished and startWithScanner, true for animateStart, and null for the three
 * strings and the int array. toBundle writes the same seven keys with the same defaults, so a
 * round trip keeps every value. The typed getters cast map entries, and equals, hashCode and
 * toString all read through those getters.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.HashMap;

public final class PurchaseFragmentArgs {
  /**
   * Values sit under the same key names the Bundle uses. Boolean entries are stored as boxed
   * Boolean objects.
   */
  public final HashMap arguments = new HashMap();

  public PurchaseFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public PurchaseFragmentArgs(HashMap map) {
    arguments.putAll(map);
  }

  @SuppressWarnings("unchecked")
  public static PurchaseFragmentArgs fromBundle(Bundle bundle) {
    PurchaseFragmentArgs __result = new PurchaseFragmentArgs();
    bundle.setClassLoader(PurchaseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("closeWhenFinished")) {
      boolean closeWhenFinished = bundle.getBoolean("closeWhenFinished");
      __result.arguments.put("closeWhenFinished", closeWhenFinished);
    } else {
      // A missing flag defaults to false. For example, a bundle holding only "productId" yields
      // closeWhenFinished false, animateStart true and startWithScanner false.
      __result.arguments.put("closeWhenFinished", false);
    }
    if (bundle.containsKey("productId")) {
      String productId;
      // getString runs only when the key exists, but the stored value can still be null if the
      // bundle held null under that key.
      productId = bundle.getString("productId");
      __result.arguments.put("productId", productId);
    } else {
      __result.arguments.put("productId", null);
    }
    if (bundle.containsKey("amount")) {
      String amount;
      amount = bundle.getString("amount");
      __result.arguments.put("amount", amount);
    } else {
      __result.arguments.put("amount", null);
    }
    if (bundle.containsKey("shoppingListItems")) {
      int[] shoppingListItems;
      shoppingListItems = bundle.getIntArray("shoppingListItems");
      __result.arguments.put("shoppingListItems", shoppingListItems);
    } else {
      __result.arguments.put("shoppingListItems", null);
    }
    if (bundle.containsKey("animateStart")) {
      boolean animateStart = bundle.getBoolean("animateStart");
      __result.arguments.put("animateStart", animateStart);
    } else {
      // animateStart is the only flag whose default is true.
      __result.arguments.put("animateStart", true);
    }
    if (bundle.containsKey("startWithScanner")) {
      boolean startWithScanner = bundle.getBoolean("startWithScanner");
      __result.arguments.put("startWithScanner", startWithScanner);
    } else {
      __result.arguments.put("startWithScanner", false);
    }
    if (bundle.containsKey("storedPurchaseId")) {
      String storedPurchaseId;
      storedPurchaseId = bundle.getString("storedPurchaseId");
      __result.arguments.put("storedPurchaseId", storedPurchaseId);
    } else {
      __result.arguments.put("storedPurchaseId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getCloseWhenFinished() {
    // The cast unboxes, so the map must hold this key as a Boolean. fromBundle guarantees that,
    // but a map without the key makes this call throw NullPointerException.
    return (boolean) arguments.get("closeWhenFinished");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getProductId() {
    return (String) arguments.get("productId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getAmount() {
    return (String) arguments.get("amount");
  }

  @SuppressWarnings({"unchecked", "CloneDoesntCallSuperClone"})
  @Nullable
  public int[] getShoppingListItems() {
    // Returns the stored array itself. Changes made through it also change what this object holds
    // and what toBundle later writes.
    return (int[]) arguments.get("shoppingListItems");
  }

  @SuppressWarnings("unchecked")
  public boolean getAnimateStart() {
    return (boolean) arguments.get("animateStart");
  }

  @SuppressWarnings("unchecked")
  public boolean getStartWithScanner() {
    return (boolean) arguments.get("startWithScanner");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getStoredPurchaseId() {
    return (String) arguments.get("storedPurchaseId");
  }

  @SuppressWarnings({"unchecked", "RedundantSuppression"})
  public Bundle toBundle() {
    // Every key is written even when it is absent from the map, using the same defaults as
    // fromBundle. The receiver therefore always sees all seven keys.
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("closeWhenFinished")) {
      boolean closeWhenFinished = (boolean) arguments.get("closeWhenFinished");
      __outBundle.putBoolean("closeWhenFinished", closeWhenFinished);
    } else {
      __outBundle.putBoolean("closeWhenFinished", false);
    }
    if (arguments.containsKey("productId")) {
      String productId = (String) arguments.get("productId");
      __outBundle.putString("productId", productId);
    } else {
      // putString with null keeps the key in the bundle with a null value. fromBundle then finds
      // the key and stores null, which matches the default anyway.
      __outBundle.putString("productId", null);
    }
    if (arguments.containsKey("amount")) {
      String amount = (String) arguments.get("amount");
      __outBundle.putString("amount", amount);
    } else {
      __outBundle.putString("amount", null);
    }
    if (arguments.containsKey("shoppingListItems")) {
      int[] shoppingListItems = (int[]) arguments.get("shoppingListItems");
      __outBundle.putIntArray("shoppingListItems", shoppingListItems);
    } else {
      __outBundle.putIntArray("shoppingListItems", null);
    }
    if (arguments.containsKey("animateStart")) {
      boolean animateStart = (boolean) arguments.get("animateStart");
      __outBundle.putBoolean("animateStart", animateStart);
    } else {
      // The default of true mirrors fromBundle, so an empty map and an empty bundle agree.
      __outBundle.putBoolean("animateStart", true);
    }
    if (arguments.containsKey("startWithScanner")) {
      boolean startWithScanner = (boolean) arguments.get("startWithScanner");
      __outBundle.putBoolean("startWithScanner", startWithScanner);
    } else {
      __outBundle.putBoolean("startWithScanner", false);
    }
    if (arguments.containsKey("storedPurchaseId")) {
      String storedPurchaseId = (String) arguments.get("storedPurchaseId");
      __outBundle.putString("storedPurchaseId", storedPurchaseId);
    } else {
      __outBundle.putString("storedPurchaseId", null);
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PurchaseFragmentArgs that = (PurchaseFragmentArgs) object;
    // For each argument, key presence is compared before the value itself.
    if (arguments.containsKey("closeWhenFinished") != that.arguments.containsKey("closeWhenFinished")) {
      return false;
    }
    if (getCloseWhenFinished() != that.getCloseWhenFinished()) {
      return false;
    }
    if (arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
      return false;
    }
    if (getProductId() != null ? !getProductId().equals(that.getProductId()) : that.getProductId() != null) {
      return false;
    }
    if (arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
      return false;
    }
    if (getAmount() != null ? !getAmount().equals(that.getAmount()) : that.getAmount() != null) {
      return false;
    }
    if (arguments.containsKey("shoppingListItems") != that.arguments.containsKey("shoppingListItems")) {
      return false;
    }
    if (getShoppingListItems() != null ? !getShoppingListItems().equals(that.getShoppingListItems()) : that.getShoppingListItems() != null) {
      return false;
    }
    if (arguments.containsKey("animateStart") != that.arguments.containsKey("animateStart")) {
      return false;
    }
    if (getAnimateStart() != that.getAnimateStart()) {
      return false;
    }
    if (arguments.containsKey("startWithScanner") != that.arguments.containsKey("startWithScanner")) {
      return false;
    }
    if (getStartWithScanner() != that.getStartWithScanner()) {
      return false;
    }
    if (arguments.containsKey("storedPurchaseId") != that.arguments.containsKey("storedPurchaseId")) {
      return false;
    }
    if (getStoredPurchaseId() != null ? !getStoredPurchaseId().equals(that.getStoredPurchaseId()) : that.getStoredPurchaseId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Booleans contribute 1 or 0, nulls contribute 0, and int arithmetic wraps on overflow. For
    // the defaults of an empty bundle the steps give 31, 961, 29791, 923521, 28629152 and
    // 887503712. The last step gives 27512615072, which wraps to 1742811296.
    result = 31 * result + (getCloseWhenFinished() ? 1 : 0);
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
    // Arrays.hashCode hashes the element contents and gives 0 for a null array.
    result = 31 * result + Arrays.hashCode(getShoppingListItems());
    result = 31 * result + (getAnimateStart() ? 1 : 0);
    result = 31 * result + (getStartWithScanner() ? 1 : 0);
    result = 31 * result + (getStoredPurchaseId() != null ? getStoredPurchaseId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The int array prints in its default object form, not as its elements.
    return "PurchaseFragmentArgs{"
        + "closeWhenFinished=" + getCloseWhenFinished()
        + ", productId=" + getProductId()
        + ", amount=" + getAmount()
        + ", shoppingListItems=" + getShoppingListItems()
        + ", animateStart=" + getAnimateStart()
        + ", startWithScanner=" + getStartWithScanner()
        + ", storedPurchaseId=" + getStoredPurchaseId()
        + "}";
  }
}
