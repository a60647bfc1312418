package xyz.cymetor.patrick.grocy.fragment;

import android.os.Bundle;

import xyz.cymetor.patrick.grocy.R;

/**
 * The stored purchases, reached from the purchase screen (its own destination in the graph, so
 * the purchase is opened by destination id rather than by the stored purchases action).
 */
public class PendingPurchasesFragment extends StoredPurchasesFragment {

  @Override
  protected void openPurchase(String storedPurchaseId) {
    Bundle args = new Bundle();
    args.putString("storedPurchaseId", storedPurchaseId);
    activity.navUtil.navigateFragment(R.id.purchaseFragment, args);
  }
}
