/*
 * Removes a product from a shop's cart through CartFacade and returns the facade's result
 * unchanged. When that result is a RemoveProductSuccess, each event listed under ON_RESPONSE in
 * its tracking map is sent with the caller's origin. The flow mirrors the add use case, except
 * that here the trigger constant is private.
 */
package com.renretix.qc_inshop_shared_components.cart.domain.usecase

import com.renretix.qc_inshop_shared_components.cart.domain.model.RemoveProductFromCartResult
import com.renretix.qc_inshop_shared_components.cart.data.facade.CartFacade
import com.renretix.qc_inshop_shared_components.cart.domain.tracking.TrackingManager
import com.renretix.qc_inshop_shared_components.cart.domain.tracking.TrackingManagerImpl

class RemoveProductFromCartUseCase(
    private val facade: CartFacade,
    trackingManager: TrackingManagerImpl,
) {

    private val trackingManager: TrackingManager = trackingManager

    suspend fun removeProduct(
        shopId: Long,
        productId: Long,
        origin: String?,
        isUpdate: Boolean,
    ): RemoveProductFromCartResult = facade.removeProduct(
        shopId = shopId,
        productId = productId,
        isUpdate = isUpdate,
    ).also { result ->
        if (result is RemoveProductFromCartResult.RemoveProductSuccess) {
            // Events are sent in list order, only after the facade call has completed. A null map
            // or a missing key yields no events.
            result.trackingEvents?.get(ON_RESPONSE_TRIGGER)?.forEach { event ->
                trackingManager.sendEvent(event, origin)
            }
        }
    }

    companion object {
        private const val ON_RESPONSE_TRIGGER = "ON_RESPONSE"
    }
}
