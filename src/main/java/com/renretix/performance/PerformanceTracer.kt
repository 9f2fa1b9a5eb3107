package com.renretix.performance

import com.renretix.performance.businesslogic.PeyaTrace

/**
 * Named traces for screens and app steps, made through PeyaPerformance (so a disabled send gives
 * local traces that report nothing).
 */
object PerformanceTracer {

    /** A new trace under this name; the caller starts and stops it. */
    fun createTrace(name: String): PeyaTrace = PeyaPerformance.newTrace(name)

    /** The same as createTrace. */
    fun newTrace(name: String): PeyaTrace = createTrace(name)

    /** Runs block inside a trace under this name; the trace stops when block ends or throws. */
    inline fun <T> trace(name: String, block: () -> T): T {
        val trace = createTrace(name)
        trace.start()
        try {
            return block()
        } finally {
            trace.stop()
        }
    }

    /** trace for a suspending block. */
    suspend fun <T> traceSuspend(name: String, block: suspend () -> T): T {
        val trace = createTrace(name)
        trace.start()
        try {
            return block()
        } finally {
            trace.stop()
        }
    }
}
