/*
 * Sends the offer's accept URL and then its tracking URL through the deeplink service router,
 * stopping at the first one that is missing or not a string.
 */
package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

public class JokerAccept(
    private val serviceRouter: DeeplinkServiceRouter,
) {
    public suspend fun invoke(data: Map<String, Any>) {
        val acceptOfferUrl = data["acceptOfferUrl"]?.let { it as? String } ?: return
        serviceRouter(acceptOfferUrl, Any::class.java)
        val trackingClickedUrl = data["trackingClickedUrl"]?.let { it as? String } ?: return
        serviceRouter(trackingClickedUrl, Any::class.java)
    }
}
