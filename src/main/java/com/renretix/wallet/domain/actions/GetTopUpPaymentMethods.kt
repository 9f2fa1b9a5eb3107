/*
 * Lists the payment methods available for top-up in the location's country. It reads the
 * repository's country code, uppercases it and queries Checkout.getPaymentMethods with the "topUp"
 * checkout type.
 */
package com.renretix.wallet.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.wallet.domain.entities.Checkout
import com.renretix.wallet.domain.entities.PaymentMethodsResult
import java.util.Locale

class GetTopUpPaymentMethods(
    private val checkout: Checkout,
    private val locationRepository: LocationDataRepository
) {
    suspend operator fun invoke(): PaymentMethodsResult {
        // Throws when country code is null; uppercased with the root locale.
        val country = locationRepository.countryCode!!.uppercase(Locale.ROOT)
        // The Checkout result comes back unchanged, with no filtering or caching in this action.
        return checkout.getPaymentMethods(
            countryCode = country,
            checkoutType = CHECKOUT_TYPE
        )
    }

    companion object {
        const val CHECKOUT_TYPE = "topUp"
    }
}
