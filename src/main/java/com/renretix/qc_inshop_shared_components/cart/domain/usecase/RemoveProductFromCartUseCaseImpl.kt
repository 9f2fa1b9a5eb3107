/*
 * Removes a product from the cart through the facade and, on success, sends the tracking events
 * keyed ON_RESPONSE with the caller's trigger. The facade's result is returned unchanged whatever
 * its outcome.
 */
package com.renretix.qc_inshop_shared_components.cart.domain.usecase

import cartresult.CartResult
import com.renretix.qc_inshop_shared_components.cart.data.facade.CartFacade
import tracking.TrackingManager
import trackingevents.EventTracker

class RemoveProductFromCartUseCaseImpl(
    private val facade: CartFacade,
    trackingManager: TrackingManager
) : RemoveProductFromCartUseCase {

    /**
     * The manager is kept only as an EventTracker, the type that track is called on.
     */
    private val trackingManager: EventTracker = trackingManager

    override suspend operator fun invoke(
        shopId: Long,
        orderId: Long,
        trigger: String
    ): CartResult {

        val result = facade.removeProduct(shopId, orderId)
        if (result is CartResult.Success) {
            // Events are sent only for a Success whose map is present and holds the ON_RESPONSE
            // key, and other results send nothing.
            result.trackingEvents?.let {
                it[ON_RESPONSE_TRIGGER]?.forEach { event ->
                    trackingManager.track(event, trigger)
                }
            }
        }

        return result
    }

    companion object {
        private const val ON_RESPONSE_TRIGGER = "ON_RESPONSE"
    }
}
