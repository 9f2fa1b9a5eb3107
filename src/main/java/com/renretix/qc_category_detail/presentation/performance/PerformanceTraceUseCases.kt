package com.renretix.qc_category_detail.presentation.performance

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace

/** The screen's performance traces on the app's performance monitor, by name; stopping one not started does nothing. */
class PerformanceTraceUseCases {
    private val traces = mutableMapOf<String, PeyaTrace>()

    fun startTrace(traceName: String, attribute1: Pair<String, String>, attribute2: Pair<String, String>) {
        traces[traceName] = PeyaPerformance.newTrace(traceName).also { trace ->
            trace.putAttribute(attribute1.first, attribute1.second)
            trace.putAttribute(attribute2.first, attribute2.second)
            trace.start()
        }
    }

    fun startTrace(traceName: String) {
        traces[traceName] = PeyaPerformance.newTrace(traceName).also { it.start() }
    }

    fun stopTrace(traceName: String) {
        traces.remove(traceName)?.stop()
    }
}
