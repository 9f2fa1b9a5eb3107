/*
 * Sends a risk event for a checkout at most once per instance: it builds a deeplink from a host, a
 * path and the checkout id, then routes it through ServiceRouter on a coroutine using the given
 * dispatcher. Any exception inside the coroutine goes to handleException, which reports it under a
 * fixed key.
 */
package com.renretix.checkout_summary.infrastructure.actions

import com.renretix.checkout_summary.infrastructure.tracking.ReportHandler
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.commons.util.functions.DispatcherType
import com.renretix.routing.businesslogic.DeeplinkBuilder
import router.ServiceRouter

internal class SendRiskifiedEvent(
    private val serviceRouter: ServiceRouter,
    private val checkoutDispatcher: DispatcherType,
    private val reportHandler: ReportHandler
    ) {

    private fun handleException(throwable: Throwable) {
        reportHandler.report(RISKIFIED_EXCEPTION_KEY, null, throwable)
    }

    /**
     * Set only after route returns, so a coroutine that threw leaves it false and a later send
     * tries again.
     */
    private var riskEventSent: Boolean = false

    fun send(checkoutId: String?) {

        if (!riskEventSent) {

            // A null or empty id sends nothing and leaves the flag unchanged.
            if (!checkoutId.isNullOrEmpty()) {

                CoroutineLauncher.launch(
                    dispatcherType = checkoutDispatcher,
                    exceptionHandler = ::handleException,
                    action = {
                        serviceRouter.route(
                            url = DeeplinkBuilder().apply {
                                host(RISK_DEEPLINK_HOST)
                                path(EVENT_RISK_DEEPLINK_PATH)
                                // For example, checkout id "123" becomes the checkout_id parameter
                                // of the risk host's save-token path.
                                param(CHECKOUT_ID_RISK_PARAM, checkoutId)
                            }.build(true),
                            type = Boolean::class.java
                        )

                        riskEventSent = true
                    }
                )
            }
        }
    }

    companion object {
        const val RISK_DEEPLINK_HOST = "risk"
        const val EVENT_RISK_DEEPLINK_PATH = "save-token"
        const val CHECKOUT_ID_RISK_PARAM = "checkout_id"

        const val RISKIFIED_EXCEPTION_KEY = "riskified_event_exception"
    }
}
