/*
 * Hands out process-wide executors, each created on first use under double-checked locking and
 * kept in a static field of its executor class, with the main-thread one wrapping a Handler on the
 * main looper. It also tests motion-event source bits, looks keys up in a lazily built zzmr, and
 * acts as a lifecycle that starts each listener as soon as it is added and keeps none.
 */
package kotlin

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.camera.core.impl.utils.executor.DirectExecutor
import androidx.camera.core.impl.utils.executor.HandlerScheduledExecutorService
import androidx.camera.core.impl.utils.executor.HighPriorityExecutor
import androidx.camera.core.impl.utils.executor.IoExecutor
import androidx.camera.core.impl.utils.executor.MainThreadExecutor
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.google.android.gms.internal.mlkit_vision_common.zzma
import com.google.android.gms.internal.mlkit_vision_common.zzmj
import com.google.android.gms.internal.mlkit_vision_common.zzmr

open class LazyKt__LazyKt : Lifecycle {

    override fun removeListener(listener: LifecycleListener) {
    }

    override fun addListener(listener: LifecycleListener) {

        // Starts the listener at once instead of storing it, so removeListener has nothing to
        // undo.
        listener.onStart()
    }

    companion object {


        @JvmField
        var zza: zzmr? = null

        /**
         * Returns an Executor that runs tasks in the calling thread.
         */
        @JvmStatic
        fun directExecutor(): DirectExecutor {
            // The unlocked check avoids taking the lock once the instance exists; the second check
            // inside the lock stops two racing threads from each building one. The same pattern
            // repeats for each executor below.
            if (DirectExecutor.sDirectExecutor == null) {
                synchronized(DirectExecutor::class.java) {
                    if (DirectExecutor.sDirectExecutor == null) {
                        DirectExecutor.sDirectExecutor = DirectExecutor()
                    }
                }
            }
            return DirectExecutor.sDirectExecutor
        }
        @JvmStatic
        fun highPriorityExecutor(): HighPriorityExecutor {
            if (HighPriorityExecutor.sExecutor == null) {
                synchronized(HighPriorityExecutor::class.java) {
                    if (HighPriorityExecutor.sExecutor == null) {
                        HighPriorityExecutor.sExecutor = HighPriorityExecutor()
                    }
                }
            }
            return HighPriorityExecutor.sExecutor
        }
        @JvmStatic
        fun ioExecutor(): IoExecutor {
            if (IoExecutor.sExecutor == null) {
                synchronized(IoExecutor::class.java) {
                    if (IoExecutor.sExecutor == null) {
                        IoExecutor.sExecutor = IoExecutor()
                    }
                }
            }
            return IoExecutor.sExecutor
        }
        @JvmStatic
        fun isFromSource(event: MotionEvent, source: Int): Boolean {
            // True only when every bit of source is set in the event's source, so an event source
            // of 0x1002 matches 0x1002 and 0x0002 but not 0x1003.
            return (event.source and source) == source
        }
        @JvmStatic
        fun mainThreadExecutor(): HandlerScheduledExecutorService {
            if (MainThreadExecutor.sInstance == null) {
                synchronized(MainThreadExecutor::class.java) {
                    if (MainThreadExecutor.sInstance == null) {
                        MainThreadExecutor.sInstance = HandlerScheduledExecutorService(Handler(Looper.getMainLooper()))
                    }
                }
            }
            return MainThreadExecutor.sInstance
        }
        @JvmStatic
        @Synchronized fun zza(key: zzma): zzmj {
            // Created on the first call; the method-level lock keeps creation and lookup under one
            // monitor.
            if (zza == null) {
                zza = zzmr()
            }

            // A null or differently typed lookup result makes the cast to zzmj throw.
            return zza!!.get(key) as zzmj
        }
    }
}
