package com.renretix.food_discovery.businesslogic.usecases

import com.renretix.routing.businesslogic.deeplink.asservice.domain.DeeplinkServiceRouter

internal class JokerAcceptAndTrack(private val serviceRouter: DeeplinkServiceRouter) {

    /**
     * The click is tracked only after the accept call returns without throwing. A missing or
     * non-string acceptOfferUrl (a null value among them) skips both calls.
     */
    suspend fun acceptAndTrack(jokerLinks: Map<String, Any?>) {
        val acceptOfferUrl = jokerLinks["acceptOfferUrl"] as? String
        if (acceptOfferUrl == null) {
            return
        }
        serviceRouter(acceptOfferUrl, Any::class.java)

        val trackingClickedUrl = jokerLinks["trackingClickedUrl"] as? String
        if (trackingClickedUrl == null) {
            return
        }
        serviceRouter(trackingClickedUrl, Any::class.java)
    }
}
