package xyz.cymetor.patrick.grocy.form;

import android.os.Parcel;

import androidx.annotation.Nullable;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.util.NumUtil;

/**
 * The form of the master product screen: the product name, which must be given and must not be
 * the name of another product. The other properties are edited in the category screens.
 */
public class FormDataMasterProduct {

  public final MutableLiveData<String> nameLive = new MutableLiveData<>();
  public final MediatorLiveData<Integer> nameErrorLive = new MediatorLiveData<>();
  public final MutableLiveData<Boolean> displayHelpLive = new MutableLiveData<>(false);
  private List<Product> products = new ArrayList<>();

  public FormDataMasterProduct() {
    // a changed name clears the error until it is checked again
    nameErrorLive.addSource(nameLive, name -> {
      if (nameErrorLive.getValue() != null) {
        nameErrorLive.setValue(null);
      }
    });
  }

  public void setProducts(List<Product> products) {
    this.products = products != null ? products : new ArrayList<>();
  }

  public String getName() {
    String name = nameLive.getValue();
    return name != null ? name.trim() : "";
  }

  /** Checks the name against the products of the local database, except the product itself. */
  public boolean isNameValid(int ownId) {
    String name = getName();
    if (name.isEmpty()) {
      nameErrorLive.setValue(R.string.error_empty);
      return false;
    }
    for (Product product : products) {
      if (product.getId() != ownId && name.equalsIgnoreCase(
          product.getName() != null ? product.getName().trim() : null)) {
        nameErrorLive.setValue(R.string.error_product_name_exists);
        return false;
      }
    }
    nameErrorLive.setValue(null);
    return true;
  }

  // helpers shared by the category forms

  /** A copy of the product, so that a form never changes the object another screen holds. */
  public static Product copyProduct(Product product) {
    Parcel parcel = Parcel.obtain();
    try {
      product.writeToParcel(parcel, 0);
      parcel.setDataPosition(0);
      return Product.CREATOR.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  /** The id in the text, or -1 when there is none (ids of the server start at 1). */
  public static int toId(@Nullable String id) {
    if (!NumUtil.isStringDouble(id)) {
      return -1;
    }
    int value = (int) NumUtil.toDouble(id);
    return value > 0 ? value : -1;
  }

  /** The id as text for a product field, null for -1. */
  @Nullable
  public static String fromId(int id) {
    return id > 0 ? String.valueOf(id) : null;
  }

  /** Boolean columns come as "1"/"0" (or "true"/"false"). */
  public static boolean isTrue(@Nullable String value) {
    if (value == null) {
      return false;
    }
    return value.trim().equalsIgnoreCase("true") || NumUtil.toDouble(value) != 0;
  }

  public static String fromBoolean(@Nullable Boolean value) {
    return value != null && value ? "1" : "0";
  }
}
