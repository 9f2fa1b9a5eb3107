/*
 * Clears the shop-detail state held by the joker, cart, donation and session services when a shop
 * context is left.
 */
package com.renretix.food_x.businesslogic.usecases

import com.renretix.food_x.infrastructure.services.DeeplinkJokerService
import com.renretix.food_x.infrastructure.services.DonationServiceClient
import com.renretix.food_x.infrastructure.services.SessionServiceClient
import n41.CartClientService

class ResetShopDetailContextImpl(
    private val jokerService: DeeplinkJokerService,
    private val cartClientService: CartClientService,
    private val donationService: DonationServiceClient,
    private val sessionService: SessionServiceClient
) : ResetShopDetail {
    override suspend fun invoke() {
        // The steps run in sequence with no error handling, so if one throws, the services after
        // it keep their state.
        jokerService.resetCurrentShop()
        cartClientService.clearCart()
        donationService.clear()
        sessionService.clear()
    }
}
