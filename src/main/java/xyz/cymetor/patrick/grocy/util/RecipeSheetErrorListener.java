package xyz.cymetor.patrick.grocy.util;

import com.android.volley.VolleyError;

import xyz.cymetor.patrick.grocy.fragment.bottomSheetDialog.RecipeBottomSheet;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnErrorListener;

/**
 * classId 7: the recipe sheet's data update failed; the sheet reports the error.
 */
public class RecipeSheetErrorListener implements OnErrorListener {

  public final int classId;
  public final Object target;

  public RecipeSheetErrorListener(int classId, Object target) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public void onError(VolleyError error) {
    ((RecipeBottomSheet) target).onDownloadError(error);
  }
}
