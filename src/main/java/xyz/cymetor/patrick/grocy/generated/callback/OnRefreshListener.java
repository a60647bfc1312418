package xyz.cymetor.patrick.grocy.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Forwards swipe refreshes to a binding (the binding needs no source id: one refresh layout each). */
public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

  final Listener mListener;
  final int mSourceId;

  public OnRefreshListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onRefresh() {
    mListener._internalCallbackOnRefresh();
  }

  public interface Listener {
    void _internalCallbackOnRefresh();
  }
}
