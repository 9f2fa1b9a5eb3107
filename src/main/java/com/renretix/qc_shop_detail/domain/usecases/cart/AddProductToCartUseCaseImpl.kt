/*
 * Adds a product to the cart through the cart facade and returns the facade's result as it is. On
 * success, the events filed under the ON_RESPONSE key are sent to tracking before the result is
 * returned. Any other result tracks nothing.
 */
package com.renretix.qc_shop_detail.domain.usecases.cart

import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.qc_shop_detail.data.facade.CartClientFacade
import com.renretix.qc_shop_detail.data.facade.CartClientFacadeImpl
import com.renretix.qc_shop_detail.domain.tracking.TrackingManager
import trackingmanager.TrackingManagerImpl

class AddProductToCartUseCaseImpl(
    facade: CartClientFacadeImpl,
    trackingManager: TrackingManagerImpl,
) : AddProductToCartUseCase {
    private val facade: CartClientFacade = facade
    private val trackingManager: TrackingManager = trackingManager

    override suspend fun invoke(
        storeId: Long,
        productSkuId: Long,
        quantity: Float,
        unit: GroceriesMeasurementUnits,
        batches: Map<String, String>
    ): cartresults.AddProductResult {
        val result = facade.addProduct(
            storeId = storeId,
            productSkuId = productSkuId,
            quantity = quantity,
            measurementUnits = unit,
            batches = batches
        )

        if (result is cartresults.AddProductResult.Success) {
            // A null events map, a missing key or an empty list skips tracking. Events under other
            // keys are ignored here.
            result.events?.get(ON_RESPONSE_TRIGGER)?.forEach { event ->
                trackingManager.track(event)
            }
        }

        return result
    }

    companion object {
        /**
         * Public here, unlike the private copy in RemoveProductFromCartUseCaseImpl.
         */
        const val ON_RESPONSE_TRIGGER = "ON_RESPONSE"
    }
}
