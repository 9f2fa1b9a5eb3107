/*
 * Adds a product to the cart through the cart client facade and returns the facade's result
 * unchanged. A null vendor id is reported first, then the default id is sent. When the result is a
 * success, its tracking events are forwarded to the tracking manager.
 */
package com.renretix.qc_vertical_home.domain.usecases

import com.renretix.qc_vertical_home.domain.entities.GroceriesMeasurementUnits
import cartmodels.AddToCartResult
import cartclient.CartClientFacade
import errorreporting.ErrorReporter
import errorreporting.ReportableError
import tracking.TrackingManager

class AddProductToCartUseCaseImpl(
    private val cartClientFacade: CartClientFacade,
    private val trackingManager: TrackingManager,
    private val errorReporter: ErrorReporter,
) : AddProductToCartUseCase {

    companion object {
        private const val USECASE = "add product to cart"
        private const val EVENT = "add item fails"
        /**
         * Built once, so every missing-vendor report shares this exception instance and its event
         * and use-case labels.
         */
        private val noVendorIdError = ReportableError(IllegalArgumentException("trying to add item with vendorId null"), EVENT, USECASE)
        private const val DEFAULT_VENDOR_ID = 0L

        /**
         * Key into a success result's events map; only the events listed under this key are
         * tracked.
         */
        private const val ON_RESPONSE_TRIGGER = "ON_RESPONSE"
    }

    override suspend fun invoke(
        vendorId: Long?,
        productId: Long,
        quantity: Float,
        units: GroceriesMeasurementUnits,
        attributes: Map<String, String>,
    ): AddToCartResult {
        // A missing vendor is reported, then the item is still added with the default vendor id
        val nonNullVendorId = vendorId ?: run {
            errorReporter.report(noVendorIdError)
            DEFAULT_VENDOR_ID
        }

        return cartClientFacade.addItem(
            vendorId = nonNullVendorId,
            productId = productId,
            quantity = quantity,
            units = units,
            attributes = attributes,
        ).also { result ->
            if (result is AddToCartResult.Success) {
                // Either the events map or the list under the key may be null, which skips
                // tracking. Tracking runs before the result is returned.
                result.events?.get(ON_RESPONSE_TRIGGER)?.forEach { event ->
                    trackingManager.track(event)
                }
            }
        }
    }
}
