package xyz.cymetor.patrick.grocy.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.divider.MaterialDivider;

/**
 * Holds a stored purchase row. The product, purchase and info sections each have their own
 * container next to the outer container.
 */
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
   * The two status images are separate views, so each one can be shown on its own.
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
   * After rootView the parameters are alphabetical. The four LinearLayout arguments come in a row
   * and share one type, so swapping them still compiles.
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
}
