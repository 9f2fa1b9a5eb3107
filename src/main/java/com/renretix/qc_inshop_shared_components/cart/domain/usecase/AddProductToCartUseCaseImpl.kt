/*
 * Adds a product to a shop's cart through CartFacade and returns the facade's result unchanged. On
 * success, it forwards each tracking event that the result lists under the ON_RESPONSE key to the
 * tracking manager, along with the caller's origin. The origin is used only for tracking and is
 * never passed to the facade.
 */
package com.renretix.qc_inshop_shared_components.cart.domain.usecase

import com.renretix.qc_inshop_shared_components.cart.domain.model.AddProductResult
import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.qc_inshop_shared_components.cart.data.facade.CartFacade
import com.renretix.qc_inshop_shared_components.cart.domain.tracking.TrackingManager
import com.renretix.qc_inshop_shared_components.cart.domain.tracking.TrackingManagerImpl

class AddProductToCartUseCaseImpl(
    private val facade: CartFacade,
    trackingManager: TrackingManagerImpl,
) : AddProductToCartUseCase {

    /**
     * The constructor requires the concrete TrackingManagerImpl, but the class stores it under the
     * TrackingManager interface type.
     */
    private val trackingManager: TrackingManager = trackingManager

    override suspend fun addProduct(
        shopId: Long,
        productId: Long,
        quantity: Float,
        measurementUnits: GroceriesMeasurementUnits?,
        options: Map<String, String>?,
        origin: String?,
        isUpdate: Boolean,
    ): AddProductResult = facade.addProduct(
        shopId = shopId,
        productId = productId,
        quantity = quantity,
        measurementUnits = measurementUnits,
        options = options,
        isUpdate = isUpdate,
    ).also { result ->
        if (result is AddProductResult.AddProductSuccess) {
            // A null tracking map or a missing ON_RESPONSE entry sends nothing. Failure results
            // skip tracking entirely.
            result.trackingEvents?.get(ON_RESPONSE_TRIGGER)?.forEach { event ->
                trackingManager.sendEvent(event, origin)
            }
        }
    }

    companion object {
        const val ON_RESPONSE_TRIGGER = "ON_RESPONSE"
    }
}
