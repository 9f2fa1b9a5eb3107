/*
 * Handles the accept-offer deep link by reading shop and offer identifiers from the link's
 * parameters and passing them to the joker service.
 */
package com.renretix.joker.businesslogic.handlers

import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.joker.services.JokerService
import com.renretix.routing.businesslogic.DeeplinkServiceHandler

@NoHostDeepLink(["//joker_services/accept_offer"])
class AcceptOfferDeeplinkHandler(private val jokerService: JokerService) : DeeplinkServiceHandler<Unit> {
    override suspend fun execute(params: Map<String, String>) {
        val shopId = params[SHOP_ID]
        val offerCode = params[OFFER_CODE]
        // If either parameter is missing, nothing happens. A value that is present but not numeric
        // makes toLong throw NumberFormatException.
        if (shopId != null && offerCode != null) {
            jokerService.acceptOffer(shopId = shopId.toLong(), offerCode = offerCode.toLong())
        }
    }

    companion object {
        private const val SHOP_ID: String = "shopId"
        private const val OFFER_CODE: String = "offerCode"
    }
}
