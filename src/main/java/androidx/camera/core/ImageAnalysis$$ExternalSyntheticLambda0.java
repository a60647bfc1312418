package androidx.camera.core;

import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.viewmodel.StockOverviewViewModel;

/**
 * Filter chip data of the stock overview. classId 15: the grouping chip.
 */
public final class ImageAnalysis$$ExternalSyntheticLambda0 implements FilterChipLiveData.Listener {

  public final int classId;
  public final Object target;

  public ImageAnalysis$$ExternalSyntheticLambda0(int classId, Object target) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public FilterChipLiveData getData() {
    if (classId == 15) {
      return ((StockOverviewViewModel) target).getFilterChipLiveDataGrouping();
    }
    throw new IllegalStateException("No filter chip data for classId " + classId);
  }
}
