/*
 * Holds one performance trace, created when the handler is built under the fixed TRACE_NAME, which
 * callers start and later stop.
 */
package com.renretix.shopdetailweb.businesslogic.handlers

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace

class FoodWebViewTraceHandler {
    private val peyaTrace: PeyaTrace = PeyaPerformance.newTrace(TRACE_NAME)

    fun startTrace() {
        peyaTrace.start()
    }

    fun stopTrace() {
        peyaTrace.stop()
    }

    companion object {
        const val TRACE_NAME = "ShopDetailWebPageLoadedTrace"
    }
}
