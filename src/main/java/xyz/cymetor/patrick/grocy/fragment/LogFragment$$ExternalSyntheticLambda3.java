package xyz.cymetor.patrick.grocy.fragment;

import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.viewmodel.StockOverviewViewModel;

/**
 * Filter chip data of the stock overview. classId 12: the product group chip.
 */
public final class LogFragment$$ExternalSyntheticLambda3 implements FilterChipLiveData.Listener {

  public final int classId;
  public final Object target;

  public LogFragment$$ExternalSyntheticLambda3(int classId, Object target) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public FilterChipLiveData getData() {
    if (classId == 12) {
      return ((StockOverviewViewModel) target).getFilterChipLiveDataProductGroup();
    }
    throw new IllegalStateException("No filter chip data for classId " + classId);
  }
}
