/*
 * Sends a single cart.clicked tracking event built from a shop's current cart. It fetches the cart
 * through CartFacade and maps the total quantity, summary price, guid, shop id and business type
 * into event properties with CartTrackingMapper. It then hands the event and the origin to the
 * tracking manager.
 */
package com.renretix.qc_inshop_shared_components.cart.domain.usecase

import com.renretix.qc_inshop_shared_components.cart.domain.tracking.CartTrackingMapper
import com.renretix.qc_inshop_shared_components.cart.domain.model.CartResult
import com.renretix.qc_inshop_shared_components.cart.data.facade.CartFacade
import com.renretix.qc_inshop_shared_components.cart.domain.model.TrackingEvent
import com.renretix.qc_inshop_shared_components.cart.domain.tracking.TrackingManager
import com.renretix.qc_inshop_shared_components.cart.domain.tracking.TrackingManagerImpl

class SendCartClickedTrackingUseCase(
    private val cartFacade: CartFacade,
    trackingManager: TrackingManagerImpl,
    private val cartTrackingMapper: CartTrackingMapper,
) {
    private val trackingManager: TrackingManager = trackingManager

    suspend fun trackCartClicked(shopId: Long, origin: String?) {
        // Any result other than CartResultSuccess is dropped silently, with no event sent and no
        // error reported.
        val result = cartFacade.getCart(shopId)

        (result as? CartResult.CartResultSuccess)?.let { cart ->
            val map = cartTrackingMapper.mapToProperties(totalQuantity = cart.totalQuantity, summaryPrice = cart.summaryPrice, cartGuid = cart.cartGuid, shopId = cart.shopId, businessType = cart.businessType)
            // The event name is fixed, and the mapper's output becomes the event's property map.
            trackingManager.sendEvent(TrackingEvent(CART_CLICKED_EVENT, map), origin)
        }
    }

    companion object {
        const val CART_CLICKED_EVENT = "cart.clicked"
    }
}
