/*
 * Starts checkout for a cart through the data source. Only on a success, it sends a
 * payment-method-chosen tracking event, then returns the same result to the caller. Most event
 * fields are fixed values; only the instrument id comes from the response.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.fintech_checkout.summary.data.model.deeplink.StartCheckoutResponse
import com.renretix.fintech_checkout.summary.data.service.CheckoutRequestResult
import com.renretix.fintech_checkout.summary.domain.StartCheckoutDataSource
import com.renretix.fintech_checkout.summary.domain.tracking.CheckoutTrackingManager

class StartCheckout(
    private val startCheckoutDataSource: StartCheckoutDataSource
) {

    suspend operator fun invoke(cartGuid: String): CheckoutRequestResult<StartCheckoutResponse> {
        // Only a successful start is tracked; an error result skips tracking and is returned as
        // is.
        return startCheckoutDataSource.startCheckout(cartGuid).also { result ->
            if (result !is CheckoutRequestResult.Success) return@also
            // Joins each payment detail's instrument id with a comma and space, so details "a" and
            // "b" give "a, b". A null or empty list gives "(not set)".
            val instrumentId = result.data.paymentDetails?.takeIf { it.isNotEmpty() }?.joinToString(
                separator = ", ",
                transform = { it.instrumentId }) ?: "(not set)"
            CheckoutTrackingManager.track(
                TRACKING_NAME,
                buildMap {
                    // Fields that this action does not know are sent as the fixed value NO_INFO.
                    put("shopId", "NO_INFO")
                    put("paymentMethodSelected", "NO_INFO")
                    put("userOnlinePaymentMethods", "NO_INFO")
                    put("screenType", "Checkout")
                    put("instrumentId", instrumentId)
                    put("position", "1")
                    put("swipesQuantity", "0")
                    put("isDefaultSelection", "true")
                }
            )
        }
    }

    companion object {
        const val TRACKING_NAME = "payment_method_chosen"
    }
}
