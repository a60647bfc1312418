package xyz.cymetor.patrick.grocy.util;

import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.RecipeBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnQueueEmptyListener;

/**
 * classId 6: the recipe sheet's data update finished; the sheet shows the new data.
 */
public class RecipeSheetUpdateListener implements OnQueueEmptyListener {

  public final int classId;
  public final Object target;

  public RecipeSheetUpdateListener(int classId, Object target) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public void execute() {
    ((RecipeBottomSheet) target).onDataUpdated();
  }
}
