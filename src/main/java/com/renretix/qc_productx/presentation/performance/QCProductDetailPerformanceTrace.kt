package com.renretix.qc_productx.presentation.performance

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace

/** The product page's performance traces: started and stopped by type. */
interface QCProductDetailPerformanceTrace {
    enum class Type(val traceName: String) {
        ScreenLoaded("QCProductDetailLoadedTrace"),
    }

    fun start(type: Type)

    fun stop(type: Type)
}

/** The traces on the app's performance monitor; a stop without a running trace of its type does nothing. */
class QCProductDetailPerformanceTraceImpl : QCProductDetailPerformanceTrace {
    private val traces = mutableMapOf<QCProductDetailPerformanceTrace.Type, PeyaTrace>()

    override fun start(type: QCProductDetailPerformanceTrace.Type) {
        traces[type] = PeyaPerformance.newTrace(type.traceName).also { it.start() }
    }

    override fun stop(type: QCProductDetailPerformanceTrace.Type) {
        traces.remove(type)?.stop()
    }
}
