/*
 * Turns a navigation argument Bundle into a map that holds an optional "conversion" and a
 * required, non-null "product", and exposes them through typed getters. fromBundle is the only
 * place that fills the public map. equals, hashCode and toString all read through the getters, so
 * two instances match when the same keys are present and the values are equal.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;

public final class MasterProductCatConversionsEditFragmentArgs
{
  public final HashMap arguments = new HashMap();
  
  @NonNull
  public static MasterProductCatConversionsEditFragmentArgs fromBundle(@NonNull Bundle bundle)
  {
    MasterProductCatConversionsEditFragmentArgs args = new MasterProductCatConversionsEditFragmentArgs();
    // Without the class's own loader, the bundle may not be able to rebuild the app's Parcelable
    // or Serializable model objects when they are read.
    bundle.setClassLoader(MasterProductCatConversionsEditFragmentArgs.class.getClassLoader());
    HashMap arguments = args.arguments;
    if (bundle.containsKey("conversion"))
    {
      // The value is read untyped with bundle.get and cast, so this check only ensures the type
      // could have been stored at all.
      if ((!Parcelable.class.isAssignableFrom(QuantityUnitConversion.class)) && (!Serializable.class.isAssignableFrom(QuantityUnitConversion.class)))
      {
        throw new UnsupportedOperationException(QuantityUnitConversion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      arguments.put("conversion", (QuantityUnitConversion)bundle.get("conversion"));
    }
    else
    {
      // An absent conversion is still stored as a key with a null value, so getConversion returns
      // null and containsKey("conversion") stays true.
      arguments.put("conversion", null);
    }
    // Product has no fallback: both a missing key and a null value end in
    // IllegalArgumentException.
    if (!bundle.containsKey("product"))
    {
      throw new IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue");
    }
    if ((!Parcelable.class.isAssignableFrom(Product.class)) && (!Serializable.class.isAssignableFrom(Product.class)))
    {
      throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    Product product = (Product)bundle.get("product");
    if (product == null)
    {
      throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
    }
    arguments.put("product", product);
    return args;
  }
  
  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MasterProductCatConversionsEditFragmentArgs that = (MasterProductCatConversionsEditFragmentArgs)object;
    // Key presence is compared before values, because a key holding null and an absent key both
    // give a null getter result.
    if (arguments.containsKey("conversion") != that.arguments.containsKey("conversion")) {
      return false;
    }
    if (getConversion() == null ? that.getConversion() != null : !getConversion().equals(that.getConversion())) {
      return false;
    }
    if (arguments.containsKey("product") != that.arguments.containsKey("product")) {
      return false;
    }
    if (getProduct() == null ? that.getProduct() != null : !getProduct().equals(that.getProduct())) {
      return false;
    }
    return true;
  }
  
  @Nullable
  public QuantityUnitConversion getConversion()
  {
    return (QuantityUnitConversion)arguments.get("conversion");
  }
  
  @NonNull
  public Product getProduct()
  {
    return (Product)arguments.get("product");
  }
  
  public int hashCode()
  {
    int conversionHash;
    if (getConversion() != null) {
      conversionHash = getConversion().hashCode();
    } else {
      conversionHash = 0;
    }
    int productHash;
    if (getProduct() != null) {
      productHash = getProduct().hashCode();
    } else {
      productHash = 0;
    }
    // Example: with no conversion (0) and a product hash of 5, the result is (0 + 31) * 31 + 5 =
    // 966.
    return (conversionHash + 31) * 31 + productHash;
  }
  
  public String toString()
  {
    return "MasterProductCatConversionsEditFragmentArgs{conversion=" + getConversion() + ", product=" + getProduct() + "}";
  }
}
