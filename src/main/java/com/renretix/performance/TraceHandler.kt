package com.renretix.performance

import com.renretix.performance.businesslogic.PeyaTrace
import java.util.concurrent.ConcurrentHashMap

/**
 * Page-load traces of the screens' view models, keyed by trace name: start opens a trace through
 * PeyaPerformance, stop marks it failed or not and sends it. A name that is not running is ignored.
 */
class TraceHandler {

    private val traces = ConcurrentHashMap<String, PeyaTrace>()

    /** Starting a name that is already running replaces the earlier trace, which is never sent. */
    fun start(traceName: String) {
        val trace = PeyaPerformance.newTrace(traceName)
        traces[traceName] = trace
        trace.start()
    }

    fun stop(traceName: String, shouldFail: Boolean) {
        traces.remove(traceName)?.run {
            putAttribute(ATTRIBUTE_FAILED, shouldFail.toString())
            stop()
        }
    }

    companion object {
        const val ATTRIBUTE_FAILED = "failed"
    }
}
