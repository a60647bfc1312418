/*
 * Turns an AdapterView item click into a call on a binding's listener, passing the adapter view
 * and the clicked position; the clicked view and the row id are not passed on.
 */
package xyz.cymetor.patrick.grocy.generated.callback;

import android.view.View;
import android.widget.AdapterView;

/** Forwards item clicks (adapter view and position) to a binding. */
public final class OnItemClickListener implements AdapterView.OnItemClickListener {

  final Listener mListener;
  final int mSourceId;

  public OnItemClickListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    mListener._internalCallbackOnItemClick(parent, position);
  }

  public interface Listener {
    void _internalCallbackOnItemClick(AdapterView parent, int position);
  }
}
