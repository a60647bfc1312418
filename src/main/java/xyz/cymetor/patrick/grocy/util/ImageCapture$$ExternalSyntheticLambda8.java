package xyz.cymetor.patrick.grocy.util;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

import xyz.cymetor.patrick.grocy.viewmodel.BaseViewModel;

/**
 * Error action of an Rx chain, chosen by classId. 5: a pending product could not be stored
 * (ChooseProduct binding); the target view model shows the generic error message.
 */
public final class ImageCapture$$ExternalSyntheticLambda8 implements Consumer<Throwable> {

  private static final String TAG = "ErrorAction";

  public final int classId;
  public final Object target;

  public ImageCapture$$ExternalSyntheticLambda8(int classId, Object target) {
    if (classId != 5) {
      throw new IllegalArgumentException("unknown classId " + classId);
    }
    this.classId = classId;
    this.target = target;
  }

  @Override
  public void accept(Throwable throwable) {
    Log.e(TAG, "pending product insert failed", throwable);
    ((BaseViewModel) target).showErrorMessage();
  }
}
