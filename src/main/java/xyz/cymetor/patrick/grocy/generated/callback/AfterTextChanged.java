package xyz.cymetor.patrick.grocy.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** Forwards text changes to a binding, tagged with the id of the view it was set on. */
public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {

  final Listener mListener;
  final int mSourceId;

  public AfterTextChanged(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void afterTextChanged(Editable s) {
    mListener._internalCallbackAfterTextChanged(mSourceId, s);
  }

  public interface Listener {
    void _internalCallbackAfterTextChanged(int sourceId, Editable s);
  }
}
