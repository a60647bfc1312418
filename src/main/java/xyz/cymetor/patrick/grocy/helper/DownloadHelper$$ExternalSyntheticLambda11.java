package xyz.cymetor.patrick.grocy.helper;

import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.viewmodel.RecipesViewModel;

/**
 * Filter chip data of the recipes list. classId 12: the extra field chip.
 */
public final class DownloadHelper$$ExternalSyntheticLambda11 implements FilterChipLiveData.Listener {

  public final int classId;
  public final Object target;

  public DownloadHelper$$ExternalSyntheticLambda11(int classId, Object target) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public FilterChipLiveData getData() {
    if (classId == 12) {
      return ((RecipesViewModel) target).getFilterChipLiveDataExtraField();
    }
    throw new IllegalStateException("No filter chip data for classId " + classId);
  }
}
