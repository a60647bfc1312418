package xyz.cymetor.patrick.grocy.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the master delete sheet; every reference is non-null and set once in the
 * constructor.
 */
public final class FragmentBottomsheetMasterDeleteBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonMasterDeleteCancel;

  @NonNull
  public final MaterialButton buttonMasterDeleteDelete;

  @NonNull
  public final LinearLayout linearContainerScroll;

  @NonNull
  public final TextView textMasterDeleteQuestion;

  /**
   * The caller supplies all views; nothing is looked up or checked here.
   */
  public FragmentBottomsheetMasterDeleteBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonMasterDeleteCancel,
      @NonNull MaterialButton buttonMasterDeleteDelete, @NonNull LinearLayout linearContainerScroll,
      @NonNull TextView textMasterDeleteQuestion) {
    this.rootView = rootView;
    this.buttonMasterDeleteCancel = buttonMasterDeleteCancel;
    this.buttonMasterDeleteDelete = buttonMasterDeleteDelete;
    this.linearContainerScroll = linearContainerScroll;
    this.textMasterDeleteQuestion = textMasterDeleteQuestion;
  }
}
