package xyz.cymetor.patrick.grocy.form;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * classId 6: hands an error of an Rx chain (storing a pending product on the choose product
 * screen) on to the target error action.
 */
public final class FormDataConsume$$ExternalSyntheticLambda6 implements Consumer<Throwable> {

  public final int classId;
  public final Object target;

  public FormDataConsume$$ExternalSyntheticLambda6(int classId, Object target) {
    this.classId = classId;
    this.target = target;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void accept(Throwable throwable) throws Throwable {
    if (classId == 6) {
      ((Consumer<Throwable>) target).accept(throwable);
      return;
    }
    throw new IllegalStateException("No error action for classId " + classId);
  }
}
