package androidx.room.rxjava3;

import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.viewmodel.StockOverviewViewModel;

/**
 * Filter chip data of the stock overview. classId 15: the status chip.
 */
public final class RxRoom$$ExternalSyntheticLambda0 implements FilterChipLiveData.Listener {

  public final int classId;
  public final Object target;

  public RxRoom$$ExternalSyntheticLambda0(int classId, Object target) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public FilterChipLiveData getData() {
    if (classId == 15) {
      return ((StockOverviewViewModel) target).getFilterChipLiveDataStatus();
    }
    throw new IllegalStateException("No filter chip data for classId " + classId);
  }
}
