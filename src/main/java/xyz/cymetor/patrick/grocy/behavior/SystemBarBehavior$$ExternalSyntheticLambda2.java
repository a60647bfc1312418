package xyz.cymetor.patrick.grocy.behavior;

import io.reactivex.rxjava3.functions.Consumer;
import xyz.cymetor.patrick.grocy.fragment.ChooseProductFragment;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.viewmodel.ShoppingListViewModel;

/**
 * classId 3: receives the row id of a pending product stored from the choose product screen and
 * hands it to that screen. classId 12: the grouping filter chip data of the shopping list (its
 * status chip is FormDataTransfer$$ExternalSyntheticLambda2, classId 15).
 */
public final class SystemBarBehavior$$ExternalSyntheticLambda2
    implements FilterChipLiveData.Listener, Consumer<Object> {

  public final int classId;
  public final Object target;

  public SystemBarBehavior$$ExternalSyntheticLambda2(int classId, Object target) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public FilterChipLiveData getData() {
    if (classId == 12) {
      return ((ShoppingListViewModel) target).getFilterChipLiveDataGrouping();
    }
    throw new IllegalStateException("No filter chip data for classId " + classId);
  }

  @Override
  public void accept(Object value) {
    if (classId == 3) {
      ((ChooseProductFragment) target).onPendingProductCreated((Long) value);
      return;
    }
    throw new IllegalStateException("No consumer for classId " + classId);
  }
}
