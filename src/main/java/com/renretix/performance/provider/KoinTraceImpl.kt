/*
 * Holds at most one trace, started on creation and stopped by stopTrace after one attribute is
 * attached.
 */
package com.renretix.performance.provider

import com.renretix.di.performance.KoinTrace
import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace

class KoinTraceImpl : KoinTrace {
    private var trace: PeyaTrace? = null
    /**
     * A second call overwrites the held reference with a new trace.
     */
    override fun createAndStartTrace(traceName: String) {
        trace = PeyaPerformance.newTrace(traceName)
        trace?.start()
    }

    /**
     * With no held trace, every call is a no-op.
     */
    override fun stopTrace(path: String, value: String) {
        trace?.putAttribute(path, value)
        trace?.stop()
        trace = null
    }
}
