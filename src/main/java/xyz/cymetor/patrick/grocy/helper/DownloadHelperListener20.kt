/*
 * Wraps an error callback around a second target and sets its behavior by constructor: the helper
 * form sets classId 0, and the two-listener form sets 1. With 0, onError logs a failed
 * OpenFoodFacts lookup when debug is set and forwards to the listener, which must then be
 * non-null. With 1, it forwards to the listener and then to target, skipping whichever is null.
 */
package xyz.cymetor.patrick.grocy.helper

import android.util.Log
import com.android.volley.VolleyError
import xyz.cymetor.patrick.grocy.helper.DownloadHelper.OnErrorListener
import xyz.cymetor.patrick.grocy.web.NetworkQueueItemListener

class DownloadHelperListener20 : OnErrorListener {

    @JvmField val classId: Int
    @JvmField val listener: OnErrorListener?
    @JvmField val target: Any?

    constructor(listener: OnErrorListener?, lambda: NetworkQueueItemListener?) {
        this.classId = 1
        this.listener = listener
        this.target = lambda
    }

    override fun onError(error: VolleyError) {
        val onErrorListener = listener
        val any = target
        when (classId) {
            0 -> {
                any as DownloadHelper
                if (any.debug) {
                    Log.e(
                        any.tag,
                        "getOpenFoodFactsProduct: can't get OpenFoodFacts product"
                    )
                }
                onErrorListener!!.onError(error)
            }

            else -> {
                // target is cast without a check, so in this branch it must be null or an
                // OnErrorListener.
                val other = any as OnErrorListener?
                onErrorListener?.onError(error)
                other?.onError(error)
            }
        }
    }

    constructor(helper: DownloadHelper, lambda: OnErrorListener?) {
        this.classId = 0
        this.target = helper
        this.listener = lambda
    }
}
