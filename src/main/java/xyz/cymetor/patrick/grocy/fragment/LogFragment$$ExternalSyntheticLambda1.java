package xyz.cymetor.patrick.grocy.fragment;

import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.viewmodel.StockOverviewViewModel;

/**
 * Filter chip data of the stock overview. classId 14: the sort chip.
 */
public final class LogFragment$$ExternalSyntheticLambda1 implements FilterChipLiveData.Listener {

  public final int classId;
  public final Object target;

  public LogFragment$$ExternalSyntheticLambda1(int classId, Object target) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public FilterChipLiveData getData() {
    if (classId == 14) {
      return ((StockOverviewViewModel) target).getFilterChipLiveDataSort();
    }
    throw new IllegalStateException("No filter chip data for classId " + classId);
  }
}
