package xyz.cymetor.patrick.grocy.model;

import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Live data for one-off events: each event set is delivered once, so a fragment that comes back
 * (rotation, back stack) does not handle an old event again.
 */
public class EventHandler extends MutableLiveData<Event> {

  private final AtomicBoolean pending = new AtomicBoolean(false);

  @MainThread
  @Override
  public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super Event> observer) {
    super.observe(owner, event -> {
      if (pending.compareAndSet(true, false)) {
        observer.onChanged(event);
      }
    });
  }

  @MainThread
  @Override
  public void setValue(Event event) {
    pending.set(true);
    super.setValue(event);
  }

  /** setValue on the main thread, postValue from other threads. */
  public void send(Event event) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      setValue(event);
    } else {
      postValue(event);
    }
  }
}
