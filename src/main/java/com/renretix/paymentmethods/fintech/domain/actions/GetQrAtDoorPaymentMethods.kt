package com.renretix.paymentmethods.fintech.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.paymentmethods.fintech.domain.entities.PaymentMethodsResult
import com.renretix.paymentmethods.fintech.infrastructure.services.QrPaymentMethodService
import com.renretix.servicecore.internal.core.ApiClient
import java.util.Locale

class GetQrAtDoorPaymentMethods(
    apiClient: ApiClient,
    private val locationRepository: LocationDataRepository
) {
    private val checkoutService = apiClient.create(
        QrPaymentMethodService::class,
        QrPaymentMethodService::getQrAtDoorPaymentMethods
    )

    /**
     * The country code must be present; when getCountryCode returns null, the !! throws
     * NullPointerException before any request is made. It is uppercased with the root
     * locale, so "uy" becomes "UY".
     */
    suspend operator fun invoke(): PaymentMethodsResult = checkoutService.getQrAtDoorPaymentMethods(locationRepository.getCountryCode()!!.uppercase(Locale.ROOT))!!
}
