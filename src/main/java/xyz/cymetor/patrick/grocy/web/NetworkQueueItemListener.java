package xyz.cymetor.patrick.grocy.web;

import androidx.annotation.Nullable;

import com.android.volley.VolleyError;

import org.json.JSONObject;

import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnErrorListener;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnJSONResponseListener;
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnStringResponseListener;

/**
 * Reports the end of one queue item to its queue: a response (of any kind) finishes the item, an
 * error fails the queue. Each item counts once.
 */
public class NetworkQueueItemListener
    implements OnErrorListener, OnJSONResponseListener, OnStringResponseListener {

  private final NetworkQueue queue;
  private boolean reported = false;

  public NetworkQueueItemListener(NetworkQueue queue) {
    this.queue = queue;
  }

  @Override
  public void onResponse(@Nullable String response) {
    if (!reported) {
      reported = true;
      queue.onItemFinished();
    }
  }

  @Override
  public void onResponse(JSONObject response) {
    onResponse((String) null);
  }

  @Override
  public void onError(VolleyError error) {
    if (!reported) {
      reported = true;
      queue.onItemFailed(error);
    }
  }
}
