package xyz.cymetor.patrick.grocy.form;

import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel;

/**
 * Filter chip data of the shopping list. classId 15: the status chip.
 */
public final class FormDataTransfer$$ExternalSyntheticLambda2 implements FilterChipLiveData.Listener {

  public final int classId;
  public final Object target;

  public FormDataTransfer$$ExternalSyntheticLambda2(int classId, Object target) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public FilterChipLiveData getData() {
    if (classId == 15) {
      return ((ShoppingListViewModel) target).getFilterChipLiveDataStatus();
    }
    throw new IllegalStateException("No filter chip data for classId " + classId);
  }
}
