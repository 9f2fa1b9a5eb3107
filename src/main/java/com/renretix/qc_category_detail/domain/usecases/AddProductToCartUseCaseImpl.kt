/*
 * Adds a product to the cart through the cart facade and returns the facade's result unchanged. On
 * success it first sends each tracking event that the response lists under the response trigger,
 * and it tracks nothing for other results.
 */
package com.renretix.qc_category_detail.domain.usecases

import cartresult.AddProductToCartResult
import com.renretix.groceries_cart_client.businesslogic.models.GroceriesMeasurementUnits
import com.renretix.qc_inshop_shared_components.cart.data.facade.CartClientFacade
import com.renretix.qc_inshop_shared_components.cart.data.facade.CartClientFacadeImpl
import tracking.TrackingManager
import trackingimpl.TrackingManagerImpl

class AddProductToCartUseCaseImpl(
    facade: CartClientFacadeImpl,
    trackingManager: TrackingManagerImpl
) : AddProductToCartUseCase {
    /**
     * The constructor takes the concrete implementations, but the fields hold them under their
     * interface types, so the rest of the class only uses the interface methods.
     */
    private val facade: CartClientFacade = facade
    private val trackingManager: TrackingManager = trackingManager

    companion object {
        const val MODULE_NAME = "qc_category_detail"
        const val ON_RESPONSE_TRIGGER = "ON_RESPONSE"
    }

    override suspend fun addProductToCart(
        productId: Long,
        vendorId: Long,
        quantity: Float,
        measurementUnit: GroceriesMeasurementUnits,
        thirdPartyProducts: Map<String, String>
    ): AddProductToCartResult {
        return when (val result = facade.addProductToCart(productId, vendorId, quantity, measurementUnit, thirdPartyProducts)) {
            is AddProductToCartResult.Success -> {
                // A null event map or no entry for the trigger key means nothing is tracked. Each
                // event found is sent tagged with this module's name.
                result.trackingEvents?.get(ON_RESPONSE_TRIGGER)?.forEach {
                    trackingManager.trackEvent(it, MODULE_NAME)
                }
                result
            }
            else -> result
        }
    }
}
