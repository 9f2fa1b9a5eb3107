package com.renretix.paymentmethods.fintech.domain.actions

import com.google.gson.JsonObject
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.paymentmethods.fintech.infrastructure.services.QrPaymentMethodService
import com.renretix.servicecore.internal.core.ApiClient
import java.util.Locale

class IsNewAddedCardValid(
    apiClient: ApiClient,
    private val locationRepository: LocationDataRepository
) {
    /**
     * The service is created once per instance from the ApiClient, so repeated invocations reuse
     * it.
     */
    private val checkoutService = apiClient.create(
        QrPaymentMethodService::class,
        QrPaymentMethodService::isNewAddedCardValid
    )

    /**
     * Needs a known country code or !! throws NullPointerException; the code is uppercased with
     * the root locale and sent with the card BIN unchanged.
     */
    suspend operator fun invoke(newCardBin: String): JsonObject = checkoutService.isNewAddedCardValid(
        locationRepository.getCountryCode()!!.uppercase(Locale.ROOT),
        newCardBin
    )!!
}
