/*
 * Starts the billing screen by building a checkout/billing deeplink from the country ID, the
 * partner ID and the isBffBilling flag, then passing it to the router. BillingDeeplinkHandler is
 * annotated for the same path.
 */
package com.renretix.checkout.commons

import android.app.Activity
import com.renretix.commons.flows.checkout.CheckoutBillingFlow
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter

class CheckoutBillingFlowImpl(
        private val deeplinkRouter: DeeplinkRouter
) : CheckoutBillingFlow {
    override fun goToCheckOutBilling(
            sourceActivity: Activity,
            countryId: Long,
            partnerId: Long,
            isBffBilling: Boolean
    ) {
        // Each value is sent as text. BillingDeeplinkHandler parses the IDs back with toLongOrNull
        // and rejects a 0, so a 0 here ends in its failedEvaluation.
        val deeplink = DeeplinkBuilder()
                .host("checkout")
                .path("billing")
                .queryParam("countryId", countryId.toString())
                .queryParam("partnerId", partnerId.toString())
                .queryParam("isBffBilling", isBffBilling.toString())
                .build(false)
        deeplinkRouter.resolveDeeplink(sourceActivity, deeplink, false)
    }
}
