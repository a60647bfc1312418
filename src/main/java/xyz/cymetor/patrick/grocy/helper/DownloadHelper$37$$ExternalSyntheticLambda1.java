package xyz.cymetor.patrick.grocy.helper;

import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.viewmodel.StockOverviewViewModel;

/**
 * Filter chip data of the stock overview. classId 15: the extra field chip.
 */
public final class DownloadHelper$37$$ExternalSyntheticLambda1 implements FilterChipLiveData.Listener {

  public final int classId;
  public final Object target;

  public DownloadHelper$37$$ExternalSyntheticLambda1(int classId, Object target) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public FilterChipLiveData getData() {
    if (classId == 15) {
      return ((StockOverviewViewModel) target).getFilterChipLiveDataExtraField();
    }
    throw new IllegalStateException("No filter chip data for classId " + classId);
  }
}
