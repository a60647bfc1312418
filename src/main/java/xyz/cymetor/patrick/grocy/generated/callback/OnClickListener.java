package xyz.cymetor.patrick.grocy.generated.callback;

import android.view.View;

/** Forwards clicks to a binding, tagged with the id of the view it was set on. */
public final class OnClickListener implements View.OnClickListener {

  final Listener mListener;
  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    mListener._internalCallbackOnClick(mSourceId);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId);
  }
}
