/*
 * Carries the optional arguments for one navigation action, from the drawer bottom sheet to the
 * consume screen, in a form the Jetpack Navigation component accepts. The constructor starts a
 * sparse map of named arguments, and callers put entries into the public map. getActionId names
 * the action in the navigation graph, and getArguments expands the map into a Bundle that holds
 * all five keys. The typed getters read the map and fill in defaults for the booleans. equals,
 * hashCode and toString are all built on those getters, so two instances compare by action and by
 * argument values.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToConsumeFragment implements NavDirections {
   /**
    * Raw map keyed by argument name. A boolean key must hold a non-null Boolean, because the
    * getters and getArguments unbox it with booleanValue, so null throws NullPointerException and
    * any other type throws ClassCastException. A String key may hold null.
    */
   public final HashMap arguments;

   public DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToConsumeFragment() {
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
      DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToConsumeFragment that = (DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToConsumeFragment)object;
      // Each argument is checked twice. First the code checks whether both maps hold the key, then
      // it compares the values through the getters. An argument left unset is therefore not equal
      // to the same value set explicitly.
      if(this.arguments.containsKey("closeWhenFinished") != that.arguments.containsKey("closeWhenFinished")) {
         return false;
      }
      if(this.getCloseWhenFinished() != that.getCloseWhenFinished()) {
         return false;
      }
      if(this.arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
         return false;
      }
      // Null-safe String comparison: two nulls match, and null against non-null fails.
      if(this.getProductId() != null ? !this.getProductId().equals(that.getProductId()) : that.getProductId() != null) {
         return false;
      }
      if(this.arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
         return false;
      }
      if(this.getAmount() != null ? !this.getAmount().equals(that.getAmount()) : that.getAmount() != null) {
         return false;
      }
      // Example: if one instance holds animateStart=true and the other lacks the key, both getters
      // return true, but this presence check still returns false.
      if(this.arguments.containsKey("animateStart") != that.arguments.containsKey("animateStart")) {
         return false;
      }
      if(this.getAnimateStart() != that.getAnimateStart()) {
         return false;
      }
      if(this.arguments.containsKey("startWithScanner") != that.arguments.containsKey("startWithScanner")) {
         return false;
      }
      // The last value comparison decides the result directly once every earlier check has passed.
      return this.getStartWithScanner() == that.getStartWithScanner();
   }

   @Override
   public int getActionId() {
      // Resource id from the generated R class. Navigation uses it to find this action in the
      // graph.
      return R.id.action_drawerBottomSheetDialogFragment_to_consumeFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Every key is written whether it was set or not, so the destination always finds all five.
      // Unset booleans get the defaults below, and unset strings are stored as null.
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
      // Has no default, so an absent key and a key mapped to null both return null.
      return (String)this.arguments.get("amount");
   }

   /**
    * An absent key gives the default that getArguments writes; the same holds for the other
    * boolean getters.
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
      // Combines the getter values with the usual multiplier of 31, then adds the action id. With
      // nothing set, the steps give 31, 961, 29791, 923522 and 28629182, then 31*28629182 =
      // 887504642 plus the id, with int overflow wrapping. An unset key and its default set
      // explicitly hash alike, which equals permits.
      result = 31 * result + (this.getCloseWhenFinished() ? 1 : 0);
      result = 31 * result + (this.getProductId() != null ? this.getProductId().hashCode() : 0);
      result = 31 * result + (this.getAmount() != null ? this.getAmount().hashCode() : 0);
      result = 31 * result + (this.getAnimateStart() ? 1 : 0);
      result = 31 * result + (this.getStartWithScanner() ? 1 : 0);
      result = 31 * result + R.id.action_drawerBottomSheetDialogFragment_to_consumeFragment;
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints getter values, so unset booleans show their defaults and unset strings show "null".
      builder.append("ActionDrawerBottomSheetDialogFragmentToConsumeFragment(actionId=");
      builder.append(R.id.action_drawerBottomSheetDialogFragment_to_consumeFragment);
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
