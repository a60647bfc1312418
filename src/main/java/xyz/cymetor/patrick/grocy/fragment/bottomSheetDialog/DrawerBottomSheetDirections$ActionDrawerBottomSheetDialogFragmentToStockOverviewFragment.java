/*
 * Wraps the two optional arguments for the navigation action from the drawer bottom sheet to the
 * stock overview: an animation flag and a status filter id. Callers fill the public map, which
 * starts empty, and getArguments produces a Bundle that always contains both keys. The flag
 * defaults to true and the id to null. equals requires the same keys to be present and the same
 * getter values, while hashCode and toString use only the getter values and the action id.
 */
package xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import xyz.cymetor.patrick.grocy.R;

public final class DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToStockOverviewFragment implements NavDirections {
   /**
    * Name-keyed arguments. animateStart must hold a non-null Boolean because it is unboxed
    * directly, and statusFilterId may hold a String or null.
    */
   public final HashMap arguments;

   public DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToStockOverviewFragment() {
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
      DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToStockOverviewFragment that = (DrawerBottomSheetDirections$ActionDrawerBottomSheetDialogFragmentToStockOverviewFragment)object;
      // Presence comes first, so explicitly setting animateStart to true makes an instance unequal
      // to one that left it unset.
      if(this.arguments.containsKey("animateStart") != that.arguments.containsKey("animateStart")) {
         return false;
      }
      if(this.getAnimateStart() != that.getAnimateStart()) {
         return false;
      }
      if(this.arguments.containsKey("statusFilterId") != that.arguments.containsKey("statusFilterId")) {
         return false;
      }
      if(this.getStatusFilterId() != null ? !this.getStatusFilterId().equals(that.getStatusFilterId()) : that.getStatusFilterId() != null) {
         return false;
      }
      // Both arguments matched in presence and in value.
      return true;
   }

   @Override
   public int getActionId() {
      return R.id.action_drawerBottomSheetDialogFragment_to_stockOverviewFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      if(this.arguments.containsKey("animateStart")) {
         bundle.putBoolean("animateStart", ((Boolean)this.arguments.get("animateStart")).booleanValue());
      } else {
         // Written even when unset, so the destination always receives the flag.
         bundle.putBoolean("animateStart", true);
      }

      if(this.arguments.containsKey("statusFilterId")) {
         bundle.putString("statusFilterId", (String)this.arguments.get("statusFilterId"));
      } else {
         // An unset filter is stored as null, not left out of the Bundle.
         bundle.putString("statusFilterId", (String)null);
      }

      return bundle;
   }

   /**
    * An absent key gives true, the default that getArguments writes.
    */
   public boolean getAnimateStart() {
      return this.arguments.containsKey("animateStart") ? ((Boolean)this.arguments.get("animateStart")).booleanValue() : true;
   }

   public String getStatusFilterId() {
      // Null when the key is absent or mapped to null.
      return (String)this.arguments.get("statusFilterId");
   }

   @Override
   public int hashCode() {
      int result = 1;
      // With nothing set: 31*1+1 = 32, then 32*31+0 = 992, then 31*992 = 30752 plus the action id.
      result = 31 * result + (this.getAnimateStart() ? 1 : 0);
      result = 31 * result + (this.getStatusFilterId() != null ? this.getStatusFilterId().hashCode() : 0);
      result = 31 * result + R.id.action_drawerBottomSheetDialogFragment_to_stockOverviewFragment;
      return result;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // Lists the action id, then the two getter values.
      builder.append("ActionDrawerBottomSheetDialogFragmentToStockOverviewFragment(actionId=");
      builder.append(R.id.action_drawerBottomSheetDialogFragment_to_stockOverviewFragment);
      builder.append("){");
      builder.append("animateStart=");
      builder.append(this.getAnimateStart());
      builder.append(", ");
      builder.append("statusFilterId=");
      builder.append(this.getStatusFilterId());
      builder.append("}");
      return builder.toString();
   }
}
