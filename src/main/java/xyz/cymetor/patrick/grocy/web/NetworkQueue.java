package xyz.cymetor.patrick.grocy.web;

import androidx.annotation.Nullable;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.List;

import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnErrorListener;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnQueueEmptyListener;

/**
 * Requests that run together: onQueueEmpty is called once all of them have finished, or onError
 * once, for the first one that fails.
 */
public class NetworkQueue {

  private final List<QueueItem> items = new ArrayList<>();
  @Nullable private final OnQueueEmptyListener onQueueEmpty;
  @Nullable private final OnErrorListener onError;
  private int pending = 0;
  private boolean started = false;
  private boolean finished = false;

  public NetworkQueue(
      @Nullable OnQueueEmptyListener onQueueEmpty,
      @Nullable OnErrorListener onError
  ) {
    this.onQueueEmpty = onQueueEmpty;
    this.onError = onError;
  }

  public NetworkQueue append(QueueItem... queueItems) {
    for (QueueItem item : queueItems) {
      if (item != null) {
        items.add(item);
      }
    }
    return this;
  }

  public int getSize() {
    return items.size();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  /** Starts every item; an empty queue reports that it is empty at once. */
  public void start() {
    if (started) {
      return;
    }
    started = true;
    pending = items.size();
    if (pending == 0) {
      finish(null);
      return;
    }
    for (QueueItem item : new ArrayList<>(items)) {
      item.perform(new NetworkQueueItemListener(this));
    }
  }

  void onItemFinished() {
    if (finished) {
      return;
    }
    pending--;
    if (pending <= 0) {
      finish(null);
    }
  }

  void onItemFailed(VolleyError error) {
    if (!finished) {
      finish(error);
    }
  }

  private void finish(@Nullable VolleyError error) {
    finished = true;
    if (error == null && onQueueEmpty != null) {
      onQueueEmpty.execute();
    } else if (error != null && onError != null) {
      onError.onError(error);
    }
  }

  public interface QueueItem {
    /** Runs the request; it reports its end once through the given listener. */
    void perform(NetworkQueueItemListener listener);
  }
}
