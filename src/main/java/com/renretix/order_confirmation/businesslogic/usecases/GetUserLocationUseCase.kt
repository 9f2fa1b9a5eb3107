/*
 * Fetches the user location from the order-confirmation repository and stores it in the shared
 * UserLocationHolder, replacing any earlier value.
 */
package com.renretix.order_confirmation.businesslogic.usecases

import com.renretix.order_confirmation.services.repositories.OrderConfirmationRepository
import com.renretix.order_confirmation.services.repositories.OrderConfirmationRepositoryImpl

import userlocation.UserLocationHolder

internal class GetUserLocationUseCase(orderConfirmationRepository: OrderConfirmationRepositoryImpl) {
    /**
     * The field has the interface type, so the rest of the class only uses
     * OrderConfirmationRepository members.
     */
    private val orderConfirmationRepository: OrderConfirmationRepository = orderConfirmationRepository

    suspend fun fetchUserLocation() {
        val location = orderConfirmationRepository.getUserLocation()
        UserLocationHolder.setUserLocation(location)
    }
}
