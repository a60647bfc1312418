/*
 * Carries the seven optional arguments for the navigation action from the drawer bottom sheet to
 * the purchase screen. Compared with the sibling actions, it adds an int array of shopping list
 * items and a stored purchase id. Callers put entries into the public map, and getArguments
 * converts it into a Bundle with every key present. Booleans that were not set get defaults, and
 * other values get null. The getters share those defaults, and equals, hashCode and toString read
 * every argument through them after checking that both sides hold the same keys.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToPurchaseFragment implements NavDirections {
   /**
    * Name-keyed argument map. Booleans must be stored as non-null Boolean, shoppingListItems as
    * int[], and the id and amount as String. A wrong type fails with ClassCastException when read.
    */
   public final HashMap arguments;

   public DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToPurchaseFragment() {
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
      DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToPurchaseFragment that = (DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToPurchaseFragment)object;
      // Every argument follows the same two-step pattern: the keys must be present on both sides,
      // then the values must match. A key set to its default is still not equal to a missing key.
      if(this.arguments.containsKey("closeWhenFinished") != that.arguments.containsKey("closeWhenFinished")) {
         return false;
      }
      if(this.getCloseWhenFinished() != that.getCloseWhenFinished()) {
         return false;
      }
      if(this.arguments.containsKey("productId") != that.arguments.containsKey("productId")) {
         return false;
      }
      if(this.getProductId() != null ? !this.getProductId().equals(that.getProductId()) : that.getProductId() != null) {
         return false;
      }
      if(this.arguments.containsKey("amount") != that.arguments.containsKey("amount")) {
         return false;
      }
      if(this.getAmount() != null ? !this.getAmount().equals(that.getAmount()) : that.getAmount() != null) {
         return false;
      }
      if(this.arguments.containsKey("shoppingListItems") != that.arguments.containsKey("shoppingListItems")) {
         return false;
      }
      if(this.getShoppingListItems() != null ? !this.getShoppingListItems().equals(that.getShoppingListItems()) : that.getShoppingListItems() != null) {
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
      if(this.getStartWithScanner() != that.getStartWithScanner()) {
         return false;
      }
      if(this.arguments.containsKey("storedPurchaseId") != that.arguments.containsKey("storedPurchaseId")) {
         return false;
      }
      // Null-aware comparison: two null ids match, and null against a value does not.
      if(this.getStoredPurchaseId() != null ? !this.getStoredPurchaseId().equals(that.getStoredPurchaseId()) : that.getStoredPurchaseId() != null) {
         return false;
      }
      // Reached only after all seven arguments have passed both checks.
      return true;
   }

   @Override
   public int getActionId() {
      // Generated id of this action in the navigation graph.
      return R.id.action_drawerBottomSheetDialogFragment_to_purchaseFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // All seven keys are always written, so the destination can read each one without a presence
      // check.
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

      // A missing list is stored as a null int array rather than left out.
      if(this.arguments.containsKey("shoppingListItems")) {
         bundle.putIntArray("shoppingListItems", (int[])this.arguments.get("shoppingListItems"));
      } else {
         bundle.putIntArray("shoppingListItems", (int[])null);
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

      // Unset gives null, as for the other string arguments.
      if(this.arguments.containsKey("storedPurchaseId")) {
         bundle.putString("storedPurchaseId", (String)this.arguments.get("storedPurchaseId"));
      } else {
         bundle.putString("storedPurchaseId", (String)null);
      }

      return bundle;
   }

   public String getAmount() {
      // No default: returns null whether the key is missing or mapped to null.
      return (String)this.arguments.get("amount");
   }

   /**
    * Like every boolean getter here, returns the default that getArguments writes when the key is
    * unset.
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

   public int[] getShoppingListItems() {
      // Returns the array held in the map, or null when the key is absent.
      return (int[])this.arguments.get("shoppingListItems");
   }

   public boolean getStartWithScanner() {
      return this.arguments.containsKey("startWithScanner") ? ((Boolean)this.arguments.get("startWithScanner")).booleanValue() : false;
   }

   public String getStoredPurchaseId() {
      // Null for an absent key, with no substituted default.
      return (String)this.arguments.get("storedPurchaseId");
   }

   @Override
   public int hashCode() {
      int result = 1;
      // Folds each getter value into the result with the multiplier 31, then adds the action id.
      // With nothing set, the steps run 31, 961, 29791, 923521 (the null list adds 0), 28629152,
      // then 887503712, then 887503712*31 wrapped in int plus the id.
      result = 31 * result + (this.getCloseWhenFinished() ? 1 : 0);
      result = 31 * result + (this.getProductId() != null ? this.getProductId().hashCode() : 0);
      result = 31 * result + (this.getAmount() != null ? this.getAmount().hashCode() : 0);
      // Arrays.hashCode gives 0 for null and hashes contents otherwise. For example, {3} gives
      // 31*1+3 = 34.
      result = 31 * result + Arrays.hashCode(this.getShoppingListItems());
      result = 31 * result + (this.getAnimateStart() ? 1 : 0);
      result = 31 * result + (this.getStartWithScanner() ? 1 : 0);
      result = 31 * result + (this.getStoredPurchaseId() != null ? this.getStoredPurchaseId().hashCode() : 0);
      result = 31 * result + R.id.action_drawerBottomSheetDialogFragment_to_purchaseFragment;
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each argument is shown through its getter, in the order equals and hashCode use.
      builder.append("ActionDrawerBottomSheetDialogFragmentToPurchaseFragment(actionId=");
      builder.append(R.id.action_drawerBottomSheetDialogFragment_to_purchaseFragment);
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
      builder.append("shoppingListItems=");
      builder.append(this.getShoppingListItems());
      builder.append(", ");
      builder.append("animateStart=");
      builder.append(this.getAnimateStart());
      builder.append(", ");
      builder.append("startWithScanner=");
      builder.append(this.getStartWithScanner());
      builder.append(", ");
      builder.append("storedPurchaseId=");
      builder.append(this.getStoredPurchaseId());
      builder.append("}");
      return builder.toString();
   }
}
