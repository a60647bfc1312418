package xyz.cymetor.patrick.grocy.helper;

import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.viewmodel.RecipesViewModel;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel;

/**
 * Filter chip data. classId 17: the status chip of the recipes list; classId 18: the extra field
 * chip of the shopping list.
 */
public final class DownloadHelper$7$$ExternalSyntheticLambda1 implements FilterChipLiveData.Listener {

  public final int classId;
  public final Object target;

  public DownloadHelper$7$$ExternalSyntheticLambda1(int classId, Object target) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public FilterChipLiveData getData() {
    switch (classId) {
      case 17:
        return ((RecipesViewModel) target).getFilterChipLiveDataStatus();
      case 18:
        return ((ShoppingListViewModel) target).getFilterChipLiveDataExtraField();
      default:
        throw new IllegalStateException("No filter chip data for classId " + classId);
    }
  }
}
