/*
 * Looks up one payment method by its numeric id under the "topUp" checkout type and the location
 * country code, uppercased with the root locale. It returns Checkout.getPaymentMethod's result.
 */
package com.renretix.wallet.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.wallet.domain.entities.Checkout
import com.renretix.wallet.domain.entities.PaymentMethod
import java.util.Locale

class GetPaymentMethod(
    private val checkout: Checkout,
    private val locationRepository: LocationDataRepository
) {
    suspend operator fun invoke(paymentMethodId: Int): PaymentMethod {
        val country = locationRepository.countryCode!!.uppercase(Locale.ROOT)
        return checkout.getPaymentMethod(
            countryCode = country,
            checkoutType = CHECKOUT_TYPE,
            paymentMethodId = paymentMethodId
        )
    }

    /**
     * The other checkout actions in this package each keep their own copy of this value, so
     * changing it here changes only this action.
     */
    companion object {
        const val CHECKOUT_TYPE = "topUp"
    }
}
