/*
 * Times a deeplink service run: start a trace, then tag and send it.
 */
package com.renretix.routing.businesslogic.deeplink.asservice.domain.performance

interface DeeplinkServicePerformance {
    fun createAndStartTrace()
    fun sendTraceWithAttributes(url: String, handler: String)
}
