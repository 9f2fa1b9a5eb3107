/*
 * Wraps a single PeyaPerformance trace, created with the instance, so startTrace and stopTrace act
 * on the same trace.
 */
package com.renretix.shopdetail.performance

import com.renretix.performance.PeyaPerformance

class FoodShopDetailTraceHandlerImpl : FoodShopDetailTraceHandler {

    private val peyaTrace = PeyaPerformance.newTrace(TRACE_NAME)

    override fun startTrace() {
        peyaTrace.start()
    }

    override fun stopTrace() {
        peyaTrace.stop()
    }

    companion object {
        private const val TRACE_NAME = "PYFoodShopDetailTrace"
    }
}
