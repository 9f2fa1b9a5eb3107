/*
 * Removes a product from the cart through the cart facade and returns the result unchanged. Before
 * that, a successful result's ON_RESPONSE events are tracked in their list order.
 */
package com.renretix.qc_shop_detail.domain.usecases.cart

import com.renretix.qc_shop_detail.data.facade.CartClientFacade
import com.renretix.qc_shop_detail.data.facade.CartClientFacadeImpl
import com.renretix.qc_shop_detail.domain.tracking.TrackingManager
import trackingmanager.TrackingManagerImpl

class RemoveProductFromCartUseCaseImpl(
    facade: CartClientFacadeImpl,
    trackingManager: TrackingManagerImpl,
) : RemoveProductFromCartUseCase {
    private val facade: CartClientFacade = facade
    private val trackingManager: TrackingManager = trackingManager

    override suspend fun invoke(storeId: Long, productSkuId: Long): cartresults.RemoveProductResult {
        val result = facade.removeProduct(
            storeId = storeId,
            productSkuId = productSkuId
        )

        if (result is cartresults.RemoveProductResult.Success) {
            // A null events map, a missing key or an empty list tracks nothing, and other keys are
            // skipped.
            result.events?.get(ON_RESPONSE_TRIGGER)?.forEach { event ->
                trackingManager.track(event)
            }
        }

        return result
    }

    companion object {
        /**
         * The key looked up in the result's events map.
         */
        private const val ON_RESPONSE_TRIGGER = "ON_RESPONSE"
    }
}
