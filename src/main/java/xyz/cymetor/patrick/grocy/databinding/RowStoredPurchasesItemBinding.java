/*
 * Binds the row_stored_purchases_item layout to typed fields. inflate creates the tree and hands
 * its root to bind. bind casts that root to LinearLayout and resolves twelve children by id, among
 * them four LinearLayout containers, a MaterialDivider and two ImageViews.
 */
package xyz.cymetor.patrick.grocy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.divider.MaterialDivider;

import xyz.cymetor.patrick.grocy.R;

public final class RowStoredPurchasesItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView barcodes;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout containerInfo;

  @NonNull
  public final LinearLayout containerProduct;

  @NonNull
  public final LinearLayout containerPurchase;

  @NonNull
  public final MaterialDivider divider;

  /**
   * imageOnline and imagePending share the ImageView type, so a mix-up of their ids in bind would
   * not be caught at compile time.
   */
  @NonNull
  public final ImageView imageOnline;

  @NonNull
  public final ImageView imagePending;

  @NonNull
  public final TextView nameProduct;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textPurchaseAmount;

  @NonNull
  public final TextView textPurchaseDate;

  /**
   * Takes views that are already resolved and performs no lookup or check itself, so callers
   * outside bind must supply the right views.
   */
  public RowStoredPurchasesItemBinding(@NonNull LinearLayout rootView, @NonNull TextView barcodes,
      @NonNull LinearLayout container, @NonNull LinearLayout containerInfo,
      @NonNull LinearLayout containerProduct, @NonNull LinearLayout containerPurchase,
      @NonNull MaterialDivider divider, @NonNull ImageView imageOnline,
      @NonNull ImageView imagePending, @NonNull TextView nameProduct, @NonNull TextView textInfo,
      @NonNull TextView textPurchaseAmount, @NonNull TextView textPurchaseDate) {
    this.rootView = rootView;
    this.barcodes = barcodes;
    this.container = container;
    this.containerInfo = containerInfo;
    this.containerProduct = containerProduct;
    this.containerPurchase = containerPurchase;
    this.divider = divider;
    this.imageOnline = imageOnline;
    this.imagePending = imagePending;
    this.nameProduct = nameProduct;
    this.textInfo = textInfo;
    this.textPurchaseAmount = textPurchaseAmount;
    this.textPurchaseDate = textPurchaseDate;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowStoredPurchasesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.row_stored_purchases_item, parent, false);
    // Adding the root is explicit, and it needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowStoredPurchasesItemBinding bind(@NonNull View rootView) {
    // The four container lookups are all LinearLayouts and five of the lookups are TextViews.
    // Within each group the compiler accepts any ordering, so every entry must stay aligned with
    // the constructor's parameter list.
    return new RowStoredPurchasesItemBinding(
        (LinearLayout) rootView,
        RequiredViews.find(rootView, R.id.barcodes),
        RequiredViews.find(rootView, R.id.container),
        RequiredViews.find(rootView, R.id.container_info),
        RequiredViews.find(rootView, R.id.container_product),
        RequiredViews.find(rootView, R.id.container_purchase),
        RequiredViews.find(rootView, R.id.divider),
        RequiredViews.find(rootView, R.id.image_online),
        RequiredViews.find(rootView, R.id.image_pending),
        RequiredViews.find(rootView, R.id.name_product),
        RequiredViews.find(rootView, R.id.text_info),
        RequiredViews.find(rootView, R.id.text_purchase_amount),
        RequiredViews.find(rootView, R.id.text_purchase_date));
  }
}
