/*
 * Contract for timing deeplink work: start a named trace, then send it with deeplink attributes.
 */
package com.renretix.routing.businesslogic.handlers.performance

interface DeeplinkNavigationPerformance {

    fun createAndStartTrace(traceName : String)

    fun sendTraceWithAttributes(
            deeplink: String?,
            sourceActivity: String,
            fromIntent: Boolean,
            finishActivity: Boolean?,
            handler: String
    )
}
