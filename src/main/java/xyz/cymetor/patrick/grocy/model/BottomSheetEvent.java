/*
 * Wraps a bottom sheet dialog fragment and an optional Bundle in an Event of type BOTTOM_SHEET, so
 * that an observer can check the type before it reads the sheet and its arguments.
 */
package xyz.cymetor.patrick.grocy.model;

import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSheetEvent extends Event {

  private final BottomSheetDialogFragment bottomSheet;
  private final Bundle bundle;

  public BottomSheetEvent(BottomSheetDialogFragment bottomSheet, Bundle bundle) {
    this.bottomSheet = bottomSheet;
    this.bundle = bundle;
  }

  public BottomSheetEvent(BottomSheetDialogFragment bottomSheet) {
    // The bundle stays null, which matches the base Event default of no extra data.
    this(bottomSheet, null);
  }

  public BottomSheetDialogFragment getBottomSheet() {
    return bottomSheet;
  }

  @Override
  public Bundle getBundle() {
    return bundle;
  }

  @Override
  public int getType() {
    return BOTTOM_SHEET;
  }
}
