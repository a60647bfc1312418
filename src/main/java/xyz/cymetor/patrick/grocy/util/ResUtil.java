package xyz.cymetor.patrick.grocy.util;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import java.util.List;

import xyz.cymetor.patrick.grocy.R;
import xyz.cymetor.patrick.grocy.model.StoredPurchase;

public class ResUtil {

  /**
   * The "purchase later" icon: a filled cart while stored purchases wait to be sent, else an
   * outlined one.
   */
  public static void setShoppingCardDrawable(
      ImageView imageView, @Nullable List<StoredPurchase> storedPurchases
  ) {
    boolean hasStored = storedPurchases != null && !storedPurchases.isEmpty();
    imageView.setImageResource(
        hasStored ? R.drawable.ic_round_shopping_cart : R.drawable.ic_round_shopping_cart_outline
    );
  }
}
