/*
 * Pairs two stored objects as both an error callback and a JSON response callback. classId either
 * comes from the caller or is fixed at 1 by the two-listener constructor, which stores the lambda
 * in first and the error listener in second. With classId 0, onError logs a failed OpenBeautyFacts
 * lookup when debug is set and forwards to second; otherwise it notifies second, then first.
 * onResponse ignores classId.
 */
package xyz.cymetor.patrick.grocy.helper

import android.util.Log
import com.android.volley.VolleyError
import org.json.JSONObject
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnErrorListener
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnJSONResponseListener
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnStringResponseListener
import xyz.cymetor.patrick.grocy.web.NetworkQueueItemListener

class DownloadHelperListener21 : OnErrorListener, OnJSONResponseListener {

    @JvmField val classId: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(first: Any?, classId: Int, second: Any?) {
        this.classId = classId
        this.first = first
        this.second = second
    }

    override fun onError(error: VolleyError) {
        val any = second
        val any2 = first
        when (classId) {
            0 -> {
                any2 as DownloadHelper
                any as OnErrorListener
                if (any2.debug) {
                    Log.e(
                        any2.tag,
                        "getOpenBeautyFactsProductName: can't get OpenBeautyFacts product"
                    )
                }
                any.onError(error)
            }
            else -> {
                val listener = any as OnErrorListener?
                val listener1 = any2 as OnErrorListener?
                listener?.onError(error)
                listener1?.onError(error)
            }
        }
    }

    /**
     * Passes the JSON to first, then signals second with a null string. Either call is skipped
     * when its object is null, and the response is never parsed here.
     */
    override fun onResponse(response: JSONObject?) {
        (first as OnJSONResponseListener?)?.onResponse(response)
        (second as OnStringResponseListener?)?.onResponse(null)
    }

    constructor(listener: OnErrorListener?, lambda: NetworkQueueItemListener?) {
        this.classId = 1
        this.second = listener
        this.first = lambda
    }
}
