package xyz.cymetor.patrick.grocy.generated.callback;

import android.view.View;

/** Forwards focus changes to a binding, tagged with the id of the view it was set on. */
public final class OnFocusChangeListener implements View.OnFocusChangeListener {

  final Listener mListener;
  final int mSourceId;

  public OnFocusChangeListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    mListener._internalCallbackOnFocusChange(mSourceId, hasFocus);
  }

  public interface Listener {
    void _internalCallbackOnFocusChange(int sourceId, boolean hasFocus);
  }
}
