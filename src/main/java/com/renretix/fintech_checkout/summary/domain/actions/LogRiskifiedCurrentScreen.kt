/*
 * Asks the service router to handle a deeplink to the risk section's log-request action, carrying
 * a fixed URL as its query parameter.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.routing.businesslogic.DeeplinkBuilder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import router.ServiceRouter

class LogRiskifiedCurrentScreen(
    private val serviceRouter: ServiceRouter,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun logCurrentScreen() {
        // Runs the build and the router call on the injected dispatcher. The Boolean result of the
        // request is discarded.
        withContext(dispatcher) {
            val url = DeeplinkBuilder().apply {
                setSection("risk")
                setAction("log-request")
                addQueryParameter("url", URL_LOG_REQUEST_RISK)
            }.build(true)

            serviceRouter.request(url, Boolean::class.java)
        }
    }

    companion object {
        private const val URL_LOG_REQUEST_RISK = "https://checkout"
    }
}
