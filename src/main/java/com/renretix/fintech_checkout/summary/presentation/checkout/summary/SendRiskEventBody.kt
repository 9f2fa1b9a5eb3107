/*
 * Sends a request to the risk save-token route with the checkout id as a query parameter, then
 * notifies the view model.
 */
package com.renretix.fintech_checkout.summary.presentation.checkout.summary

import com.renretix.routing.businesslogic.DeeplinkBuilder

private suspend fun SummaryViewModel.sendRiskEvent(checkoutId: String) {
    serviceRouter.request(
        DeeplinkBuilder().apply {
            setHost("risk")
            addPathSegment("save-token")

            addQueryParameter("checkout_id", checkoutId)
        }.build(true),
        Boolean::class.java,
    )
    // Runs once the request returns, without checking the Boolean result.
    onRiskEventSent()
}
