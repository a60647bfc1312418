/*
 * Holds the optional arguments for the navigation action from the drawer bottom sheet to the
 * inventory screen. Callers fill the public map, which starts empty, and the Navigation component
 * reads getActionId and the Bundle from getArguments. getArguments writes all five keys and
 * substitutes defaults for anything missing. The getters apply those same defaults to booleans,
 * and equals, hashCode and toString all read through the getters. Values therefore compare by
 * content, while equals also requires that the same keys are present on both sides.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToInventoryFragment implements NavDirections {
   /**
    * Argument storage keyed by name. Boolean entries must be non-null Boolean objects, since they
    * are unboxed without a null check. String entries may be null.
    */
   public final HashMap arguments;

   public DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToInventoryFragment() {
      this.arguments = new HashMap();
   }

   @Override
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      }
      if(object == null || this.getClass() != object.getClass()) {
         return false;
      }
      DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToInventoryFragment that = (DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToInventoryFragment)object;
      // The key-presence checks run before each value comparison. A key explicitly set to its
      // default therefore makes an instance unequal to one that left the key out.
      if(this.arguments.containsKey("closeWhenFinished") != that.arguments.containsKey("closeWhenFinished")) {
         return false;
      }
      if(this.getCloseWhenFinished() != that.getCloseWhenFinished()) {
         return false;
      }
      if(this.arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
         return false;
      }
      // Handles null on either side: both null is a match, and only one null is a mismatch.
      if(this.getProductId() != null ? !this.getProductId().equals(that.getProductId()) : that.getProductId() != null) {
         return false;
      }
      if(this.arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
         return false;
      }
      if(this.getAmount() != null ? !this.getAmount().equals(that.getAmount()) : that.getAmount() != null) {
         return false;
      }
      if(this.arguments.containsKey("animateStart") != that.arguments.containsKey("animateStart")) {
         return false;
      }
      if(this.getAnimateStart() != that.getAnimateStart()) {
         return false;
      }
      if(this.arguments.containsKey("startWithScanner") != that.arguments.containsKey("startWithScanner")) {
         return false;
      }
      // Reached only when the four earlier arguments match, so this scanner comparison alone
      // decides the outcome.
      return this.getStartWithScanner() == that.getStartWithScanner();
   }

   @Override
   public int getActionId() {
      // Generated resource id that identifies this action in the navigation graph.
      return R.id.action_drawerBottomSheetDialogFragment_to_inventoryFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Builds a fresh Bundle on each call and fills in every argument, so the receiving screen
      // never sees a missing key. Booleans fall back to false, false, true and false, and strings
      // fall back to null.
      if(this.arguments.containsKey("closeWhenFinished")) {
         bundle.putBoolean("closeWhenFinished", ((Boolean)this.arguments.get("closeWhenFinished")).booleanValue());
      } else {
         bundle.putBoolean("closeWhenFinished", false);
      }

      if(this.arguments.containsKey("productId")) {
         bundle.putString("productId", (String)this.arguments.get("productId"));
      } else {
         bundle.putString("productId", (String)null);
      }

      if(this.arguments.containsKey("amount")) {
         bundle.putString("amount", (String)this.arguments.get("amount"));
      } else {
         bundle.putString("amount", (String)null);
      }

      if(this.arguments.containsKey("animateStart")) {
         bundle.putBoolean("animateStart", ((Boolean)this.arguments.get("animateStart")).booleanValue());
      } else {
         bundle.putBoolean("animateStart", true);
      }

      if(this.arguments.containsKey("startWithScanner")) {
         bundle.putBoolean("startWithScanner", ((Boolean)this.arguments.get("startWithScanner")).booleanValue());
      } else {
         bundle.putBoolean("startWithScanner", false);
      }

      return bundle;
   }

   public String getAmount() {
      // Returns null both when the key is absent and when it is mapped to null. There is no
      // default string.
      return (String)this.arguments.get("amount");
   }

   /**
    * Returns the same default as getArguments when the key is absent, as do the other boolean
    * getters.
    */
   public boolean getAnimateStart() {
      return this.arguments.containsKey("animateStart") ? ((Boolean)this.arguments.get("animateStart")).booleanValue() : true;
   }

   public boolean getCloseWhenFinished() {
      return this.arguments.containsKey("closeWhenFinished") ? ((Boolean)this.arguments.get("closeWhenFinished")).booleanValue() : false;
   }

   public String getProductId() {
      return (String)this.arguments.get("productId");
   }

   public boolean getStartWithScanner() {
      return this.arguments.containsKey("startWithScanner") ? ((Boolean)this.arguments.get("startWithScanner")).booleanValue() : false;
   }

   @Override
   public int hashCode() {
      int result = 1;
      // Example: with closeWhenFinished=true, productId "7" (String hash 55) and everything else
      // unset, the steps give 32, 1047, 32457, 1006168 and 31191208, then 31*31191208 = 966927448
      // plus the action id. Int arithmetic wraps on overflow.
      result = 31 * result + (this.getCloseWhenFinished() ? 1 : 0);
      result = 31 * result + (this.getProductId() != null ? this.getProductId().hashCode() : 0);
      result = 31 * result + (this.getAmount() != null ? this.getAmount().hashCode() : 0);
      result = 31 * result + (this.getAnimateStart() ? 1 : 0);
      result = 31 * result + (this.getStartWithScanner() ? 1 : 0);
      result = 31 * result + R.id.action_drawerBottomSheetDialogFragment_to_inventoryFragment;
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Uses getter values, so defaults appear for unset booleans and "null" appears for unset
      // strings.
      builder.append("ActionDrawerBottomSheetDialogFragmentToInventoryFragment(actionId=");
      builder.append(R.id.action_drawerBottomSheetDialogFragment_to_inventoryFragment);
      builder.append("){");
      builder.append("closeWhenFinished=");
      builder.append(this.getCloseWhenFinished());
      builder.append(", ");
      builder.append("productId=");
      builder.append(this.getProductId());
      builder.append(", ");
      builder.append("amount=");
      builder.append(this.getAmount());
      builder.append(", ");
      builder.append("animateStart=");
      builder.append(this.getAnimateStart());
      builder.append(", ");
      builder.append("startWithScanner=");
      builder.append(this.getStartWithScanner());
      builder.append("}");
      return builder.toString();
   }
}
