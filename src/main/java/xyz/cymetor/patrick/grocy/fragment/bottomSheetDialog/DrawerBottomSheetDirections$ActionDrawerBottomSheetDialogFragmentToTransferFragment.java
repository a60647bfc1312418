/*
 * Holds the four optional arguments for the navigation action from the drawer bottom sheet to the
 * transfer screen. The public map starts empty and is filled by callers. getArguments then writes
 * every key into a Bundle, using false, null, null and true where nothing was set. The getters use
 * the same fallbacks, and equals, hashCode and toString are built from them. equals additionally
 * requires both maps to hold the same keys.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToTransferFragment implements NavDirections {
   /**
    * Keyed by argument name. The two boolean keys need non-null Boolean values because they are
    * unboxed directly, while the two string keys accept null.
    */
   public final HashMap arguments;

   public DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToTransferFragment() {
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
      DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToTransferFragment that = (DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToTransferFragment)object;
      // Each argument is compared by presence first and then by value. An explicit false for
      // closeWhenFinished therefore differs from leaving it unset.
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
      if(this.arguments.containsKey("animateStart") != that.arguments.containsKey("animateStart")) {
         return false;
      }
      // Final value comparison, reached once the three earlier arguments agree. animateStart
      // presence was checked just above.
      return this.getAnimateStart() == that.getAnimateStart();
   }

   @Override
   public int getActionId() {
      return R.id.action_drawerBottomSheetDialogFragment_to_transferFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // Fills all four keys on every call, so the transfer screen never has to handle a missing
      // one.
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
         // An unset animateStart becomes true in the Bundle.
         bundle.putBoolean("animateStart", true);
      }

      return bundle;
   }

   public String getAmount() {
      // Returns null for a missing key. No default applies to strings.
      return (String)this.arguments.get("amount");
   }

   /**
    * An absent key gives the default that getArguments writes, like the getCloseWhenFinished
    * getter.
    */
   public boolean getAnimateStart() {
      return this.arguments.containsKey("animateStart") ? ((Boolean)this.arguments.get("animateStart")).booleanValue() : true;
   }

   public boolean getCloseWhenFinished() {
      return this.arguments.containsKey("closeWhenFinished") ? ((Boolean)this.arguments.get("closeWhenFinished")).booleanValue() : false;
   }

   public String getProductId() {
      // Null when absent. This is also the value equals and hashCode see for an unset product.
      return (String)this.arguments.get("productId");
   }

   @Override
   public int hashCode() {
      int result = 1;
      // With all arguments unset: 31, then 961 and 29791 for the two null strings, then 923522 for
      // animateStart=true, then 31*923522 = 28629182 plus the action id.
      result = 31 * result + (this.getCloseWhenFinished() ? 1 : 0);
      result = 31 * result + (this.getProductId() != null ? this.getProductId().hashCode() : 0);
      result = 31 * result + (this.getAmount() != null ? this.getAmount().hashCode() : 0);
      result = 31 * result + (this.getAnimateStart() ? 1 : 0);
      result = 31 * result + R.id.action_drawerBottomSheetDialogFragment_to_transferFragment;
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Prints the action id and the four getter values, so the defaults show for anything unset.
      builder.append("ActionDrawerBottomSheetDialogFragmentToTransferFragment(actionId=");
      builder.append(R.id.action_drawerBottomSheetDialogFragment_to_transferFragment);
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
      builder.append("}");
      return builder.toString();
   }
}
