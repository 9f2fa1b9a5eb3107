/*
 * Requests checkout details for a top-up. It passes the caller's body, the fixed "topUp" checkout
 * type and the location repository's country code to Checkout.getCheckoutDetails and returns that
 * result.
 */
package com.renretix.wallet.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.wallet.domain.entities.Checkout
import com.renretix.wallet.domain.entities.CheckoutDetail
import com.renretix.wallet.domain.entities.CheckoutDetailBody
import java.util.Locale

class GetCheckoutDetails(
    private val checkout: Checkout,
    private val locationRepository: LocationDataRepository
) {
    suspend operator fun invoke(body: CheckoutDetailBody): CheckoutDetail {
        // A null country code throws before any request. Uppercasing with the root locale keeps
        // the device language from changing letters, so "ar" becomes "AR".
        val country = locationRepository.countryCode!!.uppercase(Locale.ROOT)
        return checkout.getCheckoutDetails(
            countryCode = country,
            checkoutType = CHECKOUT_TYPE,
            checkoutDetailBody = body
        )
    }

    companion object {
        const val CHECKOUT_TYPE = "topUp"
    }
}
