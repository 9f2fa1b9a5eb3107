package com.renretix.main.checkout.validator

import cartstate.CartDataSource
import com.renretix.cart.service.repository.CheckoutRepository
import com.renretix.location_core.businesslogic.actions.HomeAddressIdUseCase
import com.renretix.main.services.restaurantmanager.ShippingCostRepository
import com.renretix.models.apidata.ValidateCoordinatesRequest
import com.renretix.models.results.ValidateCoordinatesResult

class ValidateAddressPoints(
    private val shippingCostRepository: ShippingCostRepository,
    checkoutStateRepository: CheckoutRepository
) {
    /**
     * Typed as CartDataSource, so only the cart operations are used on the checkout repository.
     */
    private val checkoutStateRepository: CartDataSource = checkoutStateRepository

    fun execute(urlPath: String, continuation: (HomeAddressIdUseCase) -> Unit) {
        val body = ValidateCoordinatesRequest(checkoutStateRepository.getAddress(), urlPath)
        // Each path calls the continuation exactly once: a result, or Error on failure.
        shippingCostRepository.validateCoordinates(body, { response ->
            handleValidationResult(this, response, continuation)
        }, {
            continuation.invoke(HomeAddressIdUseCase.Error(it))
        })
    }

    companion object {
        private fun handleValidationResult(
            checkoutPlaceOrder: ValidateAddressPoints,
            response: ValidateCoordinatesResult,
            continuation: (HomeAddressIdUseCase) -> Unit
        ) {
            // A deliverable response marks the stored shop as deliverable and saves the validation
            // data on it before continuing.
            if (response.isDeliver) {
                checkoutPlaceOrder.checkoutStateRepository.getShop()?.let { shop ->
                    shop.isDeliversToCoordinates = true
                    shop.setValidateCoordinatesObject(response)
                    checkoutPlaceOrder.checkoutStateRepository.setShop(shop)
                    continuation.invoke(HomeAddressIdUseCase.HomeAddressIdResult)
                } ?: run {
                    checkoutPlaceOrder.checkoutStateRepository.setShop(null)
                    continuation.invoke(HomeAddressIdUseCase.HomeAddressIdResult)
                }
            } else {
                // The cart is left untouched when the address cannot be delivered to.
                continuation.invoke(HomeAddressIdUseCase.NotDeliverable)
            }
        }
    }
}
