/*
 * Checks a newly added card's BIN with the checkout service for the stored country, sending the
 * code in upper case. It returns the raw JSON reply through a service object created once per
 * instance.
 */
package com.renretix.paymentmethods.domain.actions

import com.google.gson.JsonObject
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.paymentmethods.infrastructure.services.QrAtDoorCheckoutService
import com.renretix.servicecore.internal.core.ApiClient

public class IsNewAddedCardValid(
    apiClient: ApiClient,
    private val locationRepository: LocationDataRepository
) {

    private val checkoutService = apiClient.create(
        QrAtDoorCheckoutService::class,
        QrAtDoorCheckoutService::isNewAddedCardValid
    )

    public suspend operator fun invoke(newCardBin: String): JsonObject {
        // As with the payment-methods call, a missing country code or a null reply throws here.
        return checkoutService.isNewAddedCardValid(locationRepository.countryCode!!.uppercase(), newCardBin)!!
    }
}
