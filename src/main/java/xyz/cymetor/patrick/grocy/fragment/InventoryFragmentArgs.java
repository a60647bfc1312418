/*
 * Holds the same five arguments as the consume screen: closeWhenFinished, productId, amount,
 * animateStart and startWithScanner. fromBundle applies the same defaults: false, null, null,
 * true, false. It offers only reading from a Bundle, with no way to write one. The getters,
 * equals, hashCode and toString all read the arguments map, and the boolean getters need their
 * keys to be present.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import java.util.HashMap;

public final class InventoryFragmentArgs {
  /**
   * The only state. It starts empty and is filled by fromBundle or by the map constructor.
   */
  public final HashMap arguments = new HashMap();

  public InventoryFragmentArgs() {
  }

  /**
   * Copies the given entries into this object's own map, so later changes to the caller's map are
   * not seen here.
   */
  public InventoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Puts all five keys into the map, from the Bundle when present and from the defaults otherwise.
   * Because of this, every getter can unbox without hitting a missing key.
   */
  public static InventoryFragmentArgs fromBundle(Bundle bundle) {
    InventoryFragmentArgs __result = new InventoryFragmentArgs();
    bundle.setClassLoader(InventoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("closeWhenFinished")) {
      boolean closeWhenFinished;
      closeWhenFinished = bundle.getBoolean("closeWhenFinished");
      __result.arguments.put("closeWhenFinished", closeWhenFinished);
    } else {
      __result.arguments.put("closeWhenFinished", false);
    }
    if (bundle.containsKey("productId")) {
      String productId;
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
    if (bundle.containsKey("animateStart")) {
      boolean animateStart;
      animateStart = bundle.getBoolean("animateStart");
      __result.arguments.put("animateStart", animateStart);
    } else {
      __result.arguments.put("animateStart", true);
    }
    if (bundle.containsKey("startWithScanner")) {
      boolean startWithScanner;
      startWithScanner = bundle.getBoolean("startWithScanner");
      __result.arguments.put("startWithScanner", startWithScanner);
    } else {
      __result.arguments.put("startWithScanner", false);
    }
    return __result;
  }

  public boolean getCloseWhenFinished() {
    // Casting Object to boolean unboxes the stored Boolean, so an absent key or a null value
    // throws NullPointerException. The other boolean getters work the same way.
    return (boolean) arguments.get("closeWhenFinished");
  }

  public String getProductId() {
    return (String) arguments.get("productId");
  }

  public String getAmount() {
    return (String) arguments.get("amount");
  }

  public boolean getAnimateStart() {
    return (boolean) arguments.get("animateStart");
  }

  public boolean getStartWithScanner() {
    return (boolean) arguments.get("startWithScanner");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    InventoryFragmentArgs that = (InventoryFragmentArgs) object;
    if (arguments.containsKey("closeWhenFinished")
        != that.arguments.containsKey("closeWhenFinished")) {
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
    if (arguments.containsKey("animateStart") != that.arguments.containsKey("animateStart")) {
      return false;
    }
    if (getAnimateStart() != that.getAnimateStart()) {
      return false;
    }
    if (arguments.containsKey("startWithScanner")
        != that.arguments.containsKey("startWithScanner")) {
      return false;
    }
    if (getStartWithScanner() != that.getStartWithScanner()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as result = 31 * result + field, with a boolean as 1 or 0 and a null
    // string as 0. With the defaults this gives 32 * 31 = 992 at the first step, since the first
    // step is 31 * 1 + 0 = 31 and the next multiplies it: the steps are 31, 961, 29791, 923522 and
    // 28629182, the same value as ConsumeFragmentArgs gives for the same arguments.
    int result = 1;
    result = 31 * result + (getCloseWhenFinished() ? 1 : 0);
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
    result = 31 * result + (getAnimateStart() ? 1 : 0);
    result = 31 * result + (getStartWithScanner() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InventoryFragmentArgs{"
        + "closeWhenFinished=" + getCloseWhenFinished()
        + ", productId=" + getProductId()
        + ", amount=" + getAmount()
        + ", animateStart=" + getAnimateStart()
        + ", startWithScanner=" + getStartWithScanner()
        + "}";
  }
}
