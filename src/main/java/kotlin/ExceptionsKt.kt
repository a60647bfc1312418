/*
 * Collects static helpers: suppressing one throwable into another through the platform
 * implementation object, a 3x3 matrix-vector product, rounding, degree normalisation and an
 * integer sum, beside a shared instance whose scheduling callback ignores its result.
 */
package kotlin

import com.google.android.datatransport.TransportScheduleCallback
import java.lang.reflect.InvocationTargetException
import kotlin.internal.PlatformImplementationsKt

open class ExceptionsKt : TransportScheduleCallback {

    override fun onSchedule(error: Exception?) {
    }

    companion object {
        @JvmStatic
        @Throws(IllegalAccessException::class, InvocationTargetException::class)
        fun addSuppressed(e: Throwable, exception: Throwable) {
            // Skips the call when both refer to the same object, because a throwable cannot
            // suppress itself.
            if (e !== exception) {
                PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(e, exception)
            }
        }

        @JvmStatic
        fun  matrixMultiply(vector: DoubleArray, matrix: Array<DoubleArray>): DoubleArray {
            // Each component is the dot product of the vector with one matrix row; only indices 0
            // to 2 are read, so shorter arrays throw.
            val x = vector[0] * matrix[0][0] + vector[1] * matrix[0][1] + vector[2] * matrix[0][2]
            val y = vector[0] * matrix[1][0] + vector[1] * matrix[1][1] + vector[2] * matrix[1][2]
            val z = vector[0] * matrix[2][0] + vector[1] * matrix[2][1] + vector[2] * matrix[2][2]
            return doubleArrayOf(x, y, z)
        }
        /**
         * Rounds half away from zero: 2.5 gives 3, -2.5 gives -3, 1.4 gives 1.
         */
        @JvmStatic
        fun round(value: Float): Int = if (value < 0) (value - 0.5f).toInt() else (value + 0.5f).toInt()
        /**
         * Sanitizes input into a number between 0 (inclusive) and 360 (exclusive)
         */
        @JvmStatic
        fun sanitizeDegreesDouble(degrees: Double): Double {
            val degrees = degrees % 360f
            // The remainder keeps the sign of the input, so -30 stays -30 and is shifted to 330,
            // while 720 gives 0.
            if (degrees < 0) {
                return degrees + 360f
            }
            return degrees
        }

        @JvmStatic
        fun sum(values: IntArray): Int {
            var sum = 0
            for (element in values) {
                // Int addition wraps on overflow rather than throwing.
                sum += element
            }
            return sum
        }
        @JvmField
        val instance: ExceptionsKt = ExceptionsKt()
    }

}
