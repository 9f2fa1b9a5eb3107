/*
 * Forwards the deep link's optional shop id to the checkout-loaded tracker.
 */
package com.renretix.joker.businesslogic.handlers.deeplink.service

import com.renretix.joker.businesslogic.tracking.CheckoutLoadedTracker
import deeplinks.DeepLinkHandler

internal class TrackCheckoutLoadedDeeplinkHandler(
    private val trackCheckoutLoaded: CheckoutLoadedTracker,
) : DeepLinkHandler<Unit> {
    override suspend fun execute(params: Map<String, String>) {
        // A missing key yields null, and a non-numeric value throws NumberFormatException.
        val shopId = params["shopId"]?.toLong()
        trackCheckoutLoaded(shopId)
    }
}
