package xyz.cymetor.patrick.grocy.generated.callback;

import android.widget.CompoundButton;

/** Forwards check changes to a binding, tagged with the id of the view it was set on. */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

  final Listener mListener;
  final int mSourceId;

  public OnCheckedChangeListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    mListener._internalCallbackOnCheckedChanged(mSourceId, isChecked);
  }

  public interface Listener {
    void _internalCallbackOnCheckedChanged(int sourceId, boolean isChecked);
  }
}
