package xyz.cymetor.patrick.grocy.helper;

import io.reactivex.rxjava3.functions.Consumer;
import xyz.cymetor.patrick.grocy.model.FilterChipLiveData;
import xyz.cymetor.patrick.grocy.viewmodel.RecipesViewModel;

/**
 * classId 11: the sort chip data of the recipes list. classId 6: hands a value (the new row id
 * of a stored pending product) on to the target consumer.
 */
public final class DownloadHelper$$ExternalSyntheticLambda12
    implements FilterChipLiveData.Listener, Consumer<Object> {

  public final int classId;
  public final Object target;

  public DownloadHelper$$ExternalSyntheticLambda12(int classId, Object target) {
    this.classId = classId;
    this.target = target;
  }

  @Override
  public FilterChipLiveData getData() {
    if (classId == 11) {
      return ((RecipesViewModel) target).getFilterChipLiveDataSort();
    }
    throw new IllegalStateException("No filter chip data for classId " + classId);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void accept(Object value) throws Throwable {
    if (classId == 6) {
      ((Consumer<Object>) target).accept(value);
      return;
    }
    throw new IllegalStateException("No consumer for classId " + classId);
  }
}
