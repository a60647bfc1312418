/*
 * Holds the arguments for a single navigation action in a public map and converts them to a Bundle
 * on demand. The constructor stores the action string, and a product can be added to the map later
 * by a caller. The navigation library reads getActionId to pick the action and getArguments for
 * the values. getProduct and getAction read the same map, and equals, hashCode and toString are
 * built only from those getters and the action id.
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

public final class MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatLocationFragment implements NavDirections {
   /**
    * Keys are "product" and "action". Public access means contents can change between calls, and
    * each method reads the current state.
    */
   public final HashMap arguments;

   @Override
   public int getActionId() {
      return R.id.action_masterProductFragment_to_masterProductCatLocationFragment;
   }

   /**
    * After this runs, only "action" is in the map. Whatever string is passed, null included, is
    * stored as given.
    */
   public MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatLocationFragment(@NonNull final String action) {
      this.arguments = new HashMap();
      this.arguments.put("action", action);
   }

   @SuppressLint({ "MissingSuperCall" })
   @NonNull
   @Override
   public Bundle getArguments() {
      final Bundle bundle = new Bundle();
      // A key set to null still counts as present here and goes through the Parcelable branch as
      // null.
      if (this.arguments.containsKey("product")) {
         final Product product = (Product)this.arguments.get("product");
         // Decided by the Product class rather than the instance. A null product also qualifies,
         // since casting null never fails.
         if (Parcelable.class.isAssignableFrom((Class)Product.class) || product == null) {
            bundle.putParcelable("product", (Parcelable)Parcelable.class.cast((Object)product));
         }
         else {
            // Only a non-null product of a non-Parcelable class reaches this check. If that class
            // is not Serializable either, the Bundle cannot be built.
            if (!Serializable.class.isAssignableFrom((Class)Product.class)) {
               throw new UnsupportedOperationException(Product.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("product", (Serializable)Serializable.class.cast((Object)product));
         }
      }
      else {
         // Writes an explicit null when no product was put, so the receiving side always finds the
         // key.
         bundle.putSerializable("product", (Serializable)null);
      }
      if (this.arguments.containsKey("action")) {
         bundle.putString("action", (String)this.arguments.get("action"));
      }
      return bundle;
   }

   @Nullable
   public Product getProduct() {
      // Null covers both no key and a stored null. Putting a non-Product object under this key
      // would make the cast throw.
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
      final MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatLocationFragment that = (MasterProductFragmentDirections$ActionMasterProductFragmentToMasterProductCatLocationFragment)object;
      // The presence check runs before the value check, so two instances whose getProduct both
      // return null can still be unequal.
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
      if (this.arguments.containsKey("action") != that.arguments.containsKey("action")) {
         return false;
      }
      // Action values are compared with String.equals, and two nulls match.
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
      // Each null field adds 0. Example: product hash 0 (null) and action hash 4 give ((31 + 0) *
      // 31 + 4) * 31 + id = 29915 + id. Large hashes overflow and wrap.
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
      // Nulls print as "null", and the output includes the resolved action id.
      return "ActionMasterProductFragmentToMasterProductCatLocationFragment(actionId=" + this.getActionId() + "){" + "product=" + this.getProduct() + ", " + "action=" + this.getAction() + "}";
   }
}
