/*
 * Asks the shipping-cost repository whether the checkout's shop delivers to the address given by
 * urlPath. The answer goes to the continuation as IsValid, OutOfDelivery or OnError. On a
 * delivering response, the selected shop in CheckoutStateRepository is marked as delivering and
 * given the response before IsValid is reported.
 */
package com.renretix.main.checkout.validator

import com.renretix.location_core.businesslogic.actions.ValidatePointsResult
import com.renretix.models.apidata.ShippingCostRequest
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.results.ValidateCoordinatesResult
import com.renretix.services.restaurantmanager.ShippingCostRepository

class ValidateAddressPoints internal constructor(
    private val shippingCostRepository: ShippingCostRepository,
    private val checkoutStateRepository: CheckoutStateRepository
) {

    fun execute(urlPath: String, continuation: (ValidatePointsResult) -> Unit) {
        val body = ShippingCostRequest(checkoutStateRepository.shopId, urlPath)
        // Each path calls the continuation exactly once: a result, or OnError on failure.
        shippingCostRepository.getShippingCost(body, { response ->
            handleValidationResult(this, response, continuation)
        }, {
            continuation.invoke(ValidatePointsResult.OnError(it))
        })
    }

    companion object {
        /**
         * Lives in the companion, so it reaches checkout state through the passed instance rather
         * than through this.
         */
        private fun handleValidationResult(
            checkoutPlaceOrder: ValidateAddressPoints,
            response: ValidateCoordinatesResult,
            continuation: (ValidatePointsResult) -> Unit
        ) {
            if (response.isDeliver) {
                checkoutPlaceOrder.checkoutStateRepository.selectedShop?.let { shop ->
                    shop.isDeliversToCoordinates = true
                    shop.setValidateCoordinatesObject(response)
                    // Writes the updated shop back into checkout state before the caller is told
                    // the address is valid.
                    checkoutPlaceOrder.checkoutStateRepository.selectedShop = shop
                    continuation.invoke(ValidatePointsResult.IsValid)
                } ?: run {
                    // With no selected shop, state is set to null again and the address is still
                    // reported valid.
                    checkoutPlaceOrder.checkoutStateRepository.selectedShop = null
                    continuation.invoke(ValidatePointsResult.IsValid)
                }
            } else {
                continuation.invoke(ValidatePointsResult.OutOfDelivery)
            }
        }
    }
}
