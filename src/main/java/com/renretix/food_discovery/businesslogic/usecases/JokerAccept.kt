package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.routing.businesslogic.deeplink.asservice.domain.ServiceRouter

public class JokerAccept(
    private val serviceRouter: ServiceRouter,
) {
    public suspend fun invoke(data: Map<String, Any>) {
        // Runs the accept call first; tracking runs only after it returns and only when
        // "trackingClickedUrl" holds a String, so a missing accept URL skips both.
        val acceptOfferUrl = data["acceptOfferUrl"]?.let { it as? String } ?: return
        serviceRouter.execute(acceptOfferUrl, Any::class.java)
        val trackingClickedUrl = data["trackingClickedUrl"]?.let { it as? String } ?: return
        serviceRouter.execute(trackingClickedUrl, Any::class.java)
    }
}
