/*
 * Builds the argument Bundle for one navigation action. The required action string goes into a
 * public map at construction, and an optional product can be put into that map later. getArguments
 * writes both out under fixed keys, and getActionId names the action the navigation library should
 * run. The getters, equals, hashCode and toString all read from the same map, so they always agree
 * with its current contents.
 */
package xyz.cymetor.patrick.grocy.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import java.io.Serializable;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.Product;

public final class MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatBarcodesFragment implements NavDirections {
   /**
    * Keyed by "product" and "action". Because the map is public, callers can add the product or
    * change the action after construction.
    */
   public final HashMap arguments;

   @Override
   public int getActionId() {
      return R.id.action_masterProductFragment_to_masterProductCatBarcodesFragment;
   }

   /**
    * The action goes into the map right away. The product key is left out entirely rather than set
    * to null.
    */
   public MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatBarcodesFragment(@NonNull final String action) {
      this.arguments = new HashMap();
      this.arguments.put("action", action);
   }

   @SuppressLint({ "MissingSuperCall" })
   @NonNull
   @Override
   public Bundle getArguments() {
      final Bundle bundle = new Bundle();
      if (this.arguments.containsKey("product")) {
         final Product product = (Product)this.arguments.get("product");
         // The Parcelable check is made against the declared class. A null product also lands
         // here, where the cast of null passes and null is stored.
         if (Parcelable.class.isAssignableFrom((Class)Product.class) || product == null) {
            bundle.putParcelable("product", (Parcelable)Parcelable.class.cast((Object)product));
         }
         else {
            // Only a non-null product whose class is not Parcelable gets here. The Serializable
            // check then decides between storing the product and throwing.
            if (!Serializable.class.isAssignableFrom((Class)Product.class)) {
               throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("product", (Serializable)Serializable.class.cast((Object)product));
         }
      }
      else {
         // With no product key in the map, null is still written, so a reader of the Bundle always
         // finds "product".
         bundle.putSerializable("product", (Serializable)null);
      }
      if (this.arguments.containsKey("action")) {
         bundle.putString("action", (String)this.arguments.get("action"));
      }
      return bundle;
   }

   @Nullable
   public Product getProduct() {
      // Yields null for both a missing key and a stored null. Only the containsKey checks in
      // equals distinguish the two.
      return (Product)this.arguments.get("product");
   }

   @NonNull
   public String getAction() {
      return (String)this.arguments.get("action");
   }

   @Override
   public boolean equals(@Nullable final Object object) {
      if (this == object) {
         return true;
      }
      if (object == null || this.getClass() != object.getClass()) {
         return false;
      }
      final MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatBarcodesFragment that = (MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatBarcodesFragment)object;
      // Comparing key presence first means an explicit null product and a missing product make the
      // objects unequal.
      if (this.arguments.containsKey("product") != that.arguments.containsKey("product")) {
         return false;
      }
      if (this.getProduct() != null) {
         if (!this.getProduct().equals(that.getProduct())) {
            return false;
         }
      }
      else if (that.getProduct() != null) {
         return false;
      }
      // Same two-step rule for the action: the key must be present in both or neither, then the
      // values must match.
      if (this.arguments.containsKey("action") != that.arguments.containsKey("action")) {
         return false;
      }
      if (this.getAction() != null) {
         if (!this.getAction().equals(that.getAction())) {
            return false;
         }
      }
      else if (that.getAction() != null) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // n stays 0 when the action is null. Example: product hash 7 and action hash 0 give ((31 +
      // 7) * 31 + 0) * 31 + actionId = 36518 + actionId. Overflow wraps in int.
      int n = 0;
      int hashCode;
      if (this.getProduct() != null) {
         hashCode = this.getProduct().hashCode();
      }
      else {
         hashCode = 0;
      }
      if (this.getAction() != null) {
         n = this.getAction().hashCode();
      }
      return ((1 * 31 + hashCode) * 31 + n) * 31 + this.getActionId();
   }

   @Override
   public String toString() {
      // Null values appear as the text "null", and the product is rendered with its own toString.
      return "ActionMasterProductFragmentToMasterProductCatBarcodesFragment(actionId=" + this.getActionId() + "){" + "product=" + this.getProduct() + ", " + "action=" + this.getAction() + "}";
   }
}
