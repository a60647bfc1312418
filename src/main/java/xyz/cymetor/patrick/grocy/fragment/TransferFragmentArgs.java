package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

/**
 * Arguments for the transfer screen. Unlike consume and inventory it has no startWithScanner.
 */
public final class TransferFragmentArgs {
  public final HashMap arguments = new HashMap();

  public TransferFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public TransferFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransferFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransferFragmentArgs __result = new TransferFragmentArgs();
    bundle.setClassLoader(TransferFragmentArgs.class.getClassLoader());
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getCloseWhenFinished() {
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

  @SuppressWarnings("unchecked")
  public boolean getAnimateStart() {
    return (boolean) arguments.get("animateStart");
  }

  /**
   * A key missing from the map is written with the default fromBundle uses; a required key
   * that is missing is left out.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("closeWhenFinished")) {
      boolean closeWhenFinished = (boolean) arguments.get("closeWhenFinished");
      __result.putBoolean("closeWhenFinished", closeWhenFinished);
    } else {
      __result.putBoolean("closeWhenFinished", false);
    }
    if (arguments.containsKey("productId")) {
      String productId = (String) arguments.get("productId");
      __result.putString("productId", productId);
    } else {
      __result.putString("productId", null);
    }
    if (arguments.containsKey("amount")) {
      String amount = (String) arguments.get("amount");
      __result.putString("amount", amount);
    } else {
      __result.putString("amount", null);
    }
    if (arguments.containsKey("animateStart")) {
      boolean animateStart = (boolean) arguments.get("animateStart");
      __result.putBoolean("animateStart", animateStart);
    } else {
      __result.putBoolean("animateStart", true);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TransferFragmentArgs that = (TransferFragmentArgs) object;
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
    if (arguments.containsKey("animateStart") != that.arguments.containsKey("animateStart")) {
      return false;
    }
    if (getAnimateStart() != that.getAnimateStart()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getCloseWhenFinished() ? 1 : 0);
    result = 31 * result + (getProductId() != null ? getProductId().hashCode() : 0);
    result = 31 * result + (getAmount() != null ? getAmount().hashCode() : 0);
    result = 31 * result + (getAnimateStart() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransferFragmentArgs{"
        + "closeWhenFinished=" + getCloseWhenFinished()
        + ", productId=" + getProductId()
        + ", amount=" + getAmount()
        + ", animateStart=" + getAnimateStart()
        + "}";
  }
}
