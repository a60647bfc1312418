package xyz.cymetor.patrick.grocy.generated.callback;

import android.view.View;

/** Forwards long clicks to a binding, tagged with the id of the view it was set on. */
public final class OnLongClickListener implements View.OnLongClickListener {

  final Listener mListener;
  final int mSourceId;

  public OnLongClickListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public boolean onLongClick(View view) {
    return mListener._internalCallbackOnLongClick(mSourceId);
  }

  public interface Listener {
    boolean _internalCallbackOnLongClick(int sourceId);
  }
}
