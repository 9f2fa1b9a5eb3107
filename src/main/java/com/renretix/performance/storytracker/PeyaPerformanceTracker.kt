/*
 * Keeps started traces in a map keyed by name, so endTrace and cancelTrace find them by the name
 * passed to startTrace.
 */
package com.renretix.performance.storytracker

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace
import java.util.LinkedHashMap

internal class PeyaPerformanceTracker : PerformanceTracker {
    /**
     * LinkedHashMap keeps the order in which names were first added.
     */
    private val activeTraces: MutableMap<String, PeyaTrace> = LinkedHashMap()

    /**
     * Drops the trace from the map without calling stop on it.
     */
    override fun cancelTrace(name: String) {
        activeTraces.remove(name)
    }

    /**
     * An unknown name does nothing; the trace stays in the map after stop.
     */
    override fun endTrace(name: String, dueTime: Long) {
        val trace = activeTraces.get(name)

        trace?.apply {
            putMetric("dueTime", dueTime)
            stop()
        }
    }

    override fun startTrace(name: String) {
        val trace: PeyaTrace = PeyaPerformance.newTrace(name)
        // Starting a name again replaces the earlier entry for it.
        activeTraces.put(name, trace)
        trace.start()
    }
}
