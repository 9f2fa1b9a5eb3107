/*
 * Times a deeplink service run with one PeyaTrace held in a field. createAndStartTrace opens and
 * starts it, and sendTraceWithAttributes tags it with url and handler, then stops it. Calls must
 * come in that order, and a send with no live trace does nothing.
 */
package com.renretix.routing.businesslogic.deeplink.asservice.domain.performance

import com.renretix.performance.PeyaPerformance
import com.renretix.performance.businesslogic.PeyaTrace

import javax.inject.Inject

class DeeplinkServicePerformanceImpl @Inject constructor() : DeeplinkServicePerformance {

    private var deeplinkTrace: PeyaTrace? = null

    override fun createAndStartTrace() {
        deeplinkTrace = PeyaPerformance.newTrace(DEEPLINK_EXECUTION_TRACE)?.apply {
            start()
        }
    }

    override fun sendTraceWithAttributes(url: String, handler: String) {
        deeplinkTrace?.run {
            putAttribute(URL, url)
            putAttribute(HANDLER, handler)
            stop()
        }
        // Clearing the field makes a repeated send do nothing until the next start.
        deeplinkTrace = null
    }

    companion object {
        private const val DEEPLINK_EXECUTION_TRACE = "DeeplinkServiceExecution"
        private const val URL = "url"
        private const val HANDLER = "handler"
    }
}
