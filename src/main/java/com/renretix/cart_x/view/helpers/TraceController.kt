package com.renretix.cart_x.view.helpers

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace

/**
 * The cart's loaded-screen performance trace: started when the screen is created, stopped with the
 * business type once the first cart is shown. A stop without a running trace does nothing.
 */
class TraceController {

    private var trace: PeyaTrace? = null

    fun start() {
        trace = PeyaPerformance.newTrace(LOADED_PERFORMANCE_TRACE).also { it.start() }
    }

    fun stop(businessType: String) {
        trace?.apply {
            putAttribute(BUSINESS_TYPE_ATTRIBUTE, businessType)
            stop()
        }
        trace = null
    }

    companion object {
        const val LOADED_PERFORMANCE_TRACE = "CartXLoadedTrace"
        const val BUSINESS_TYPE_ATTRIBUTE = "business_type"
    }
}
