/*
 * Fetches the QR-at-door payment methods for the user's country. It uses a service object created
 * once from the API client and sends the stored country code in upper case.
 */
package com.renretix.paymentmethods.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.paymentmethods.domain.entities.PaymentMethodsResult
import com.renretix.paymentmethods.infrastructure.services.QrAtDoorCheckoutService
import com.renretix.servicecore.internal.core.ApiClient

public class GetQrAtDoorPaymentMethods(
    apiClient: ApiClient,
    private val locationRepository: LocationDataRepository
) {

    private val checkoutService = apiClient.create(
        QrAtDoorCheckoutService::class,
        QrAtDoorCheckoutService::getQrAtDoorPaymentMethods
    )

    public suspend operator fun invoke(): PaymentMethodsResult {
        // Throws NullPointerException if no country code is stored or the call returns null.
        return checkoutService.getQrAtDoorPaymentMethods(locationRepository.countryCode!!.uppercase())!!
    }
}
