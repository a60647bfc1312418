/*
 * Describes one navigation action to the conversion edit screen, carrying a required product and
 * an optional conversion in a public map. The constructor checks and stores the product, and
 * getArguments copies the map into a Bundle, choosing Parcelable or Serializable storage per type.
 * equals and hashCode compare the same two values. The hash also mixes in the action id, so
 * otherwise equal argument sets for different actions hash differently.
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
import xyz.cymetor.patrick.grocy.model.Product;
import xyz.cymetor.patrick.grocy.model.QuantityUnitConversion;

public final class MasterProductCatConversionsFragmentDirections$ActionMasterProductCatConversionsFragmentToMasterProductCatConversionsEditFragment
  implements NavDirections
{
  public final HashMap arguments = new HashMap();
  
  public MasterProductCatConversionsFragmentDirections$ActionMasterProductCatConversionsFragmentToMasterProductCatConversionsEditFragment(@NonNull Product product)
  {
    // The constructor puts only "product" into the map; a null product is rejected before anything
    // is stored.
    if (product != null)
    {
      arguments.put("product", product);
      return;
    }
    throw new IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.");
  }
  
  public boolean equals(Object object)
  {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MasterProductCatConversionsFragmentDirections$ActionMasterProductCatConversionsFragmentToMasterProductCatConversionsEditFragment that = (MasterProductCatConversionsFragmentDirections$ActionMasterProductCatConversionsFragmentToMasterProductCatConversionsEditFragment)object;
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
  
  /**
   * getActionId gives the navigation resource id this action stands for; the navigation component
   * uses it with getArguments to perform the move.
   */
  public int getActionId()
  {
    return R.id.action_masterProductCatConversionsFragment_to_masterProductCatConversionsEditFragment;
  }
  
  @NonNull
  public Bundle getArguments()
  {
    Bundle bundle = new Bundle();
    if (arguments.containsKey("conversion"))
    {
      QuantityUnitConversion conversion = (QuantityUnitConversion)arguments.get("conversion");
      // Parcelable is used when the type is Parcelable or the value is null, since a null can go
      // through putParcelable either way. A non-null value of a type that is neither Parcelable
      // nor Serializable throws instead.
      if ((!Parcelable.class.isAssignableFrom(QuantityUnitConversion.class)) && (conversion != null))
      {
        if (Serializable.class.isAssignableFrom(QuantityUnitConversion.class)) {
          bundle.putSerializable("conversion", (Serializable)Serializable.class.cast(conversion));
        } else {
          throw new UnsupportedOperationException(QuantityUnitConversion.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else {
        bundle.putParcelable("conversion", (Parcelable)Parcelable.class.cast(conversion));
      }
    }
    else
    {
      // When no conversion was set, a null entry is still written, so the receiving side finds the
      // key and reads a null conversion instead of treating it as missing.
      bundle.putSerializable("conversion", null);
    }
    // The constructor guarantees this key, so product is written under the same Parcelable-first,
    // then Serializable, else exception rule.
    if (arguments.containsKey("product"))
    {
      Product product = (Product)arguments.get("product");
      if ((!Parcelable.class.isAssignableFrom(Product.class)) && (product != null))
      {
        if (Serializable.class.isAssignableFrom(Product.class))
        {
          bundle.putSerializable("product", (Serializable)Serializable.class.cast(product));
        }
        else
        {
          throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      else
      {
        bundle.putParcelable("product", (Parcelable)Parcelable.class.cast(product));
      }
    }
    return bundle;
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
    // Example: with no conversion (0), a product hash of 5 and action id A, the result is ((0 +
    // 31) * 31 + 5) * 31 + A = 29946 + A.
    return ((conversionHash + 31) * 31 + productHash) * 31 + R.id.action_masterProductCatConversionsFragment_to_masterProductCatConversionsEditFragment;
  }
  
  public String toString()
  {
    // The action id is printed ahead of the argument values so log output shows which navigation
    // action the values belong to.
    return "ActionMasterProductCatConversionsFragmentToMasterProductCatConversionsEditFragment(actionId=" + R.id.action_masterProductCatConversionsFragment_to_masterProductCatConversionsEditFragment + "){conversion=" + getConversion() + ", product=" + getProduct() + "}";
  }
}
