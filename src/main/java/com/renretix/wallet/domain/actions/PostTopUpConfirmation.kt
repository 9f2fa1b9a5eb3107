/*
 * Posts a top-up confirmation body to checkout under the fixed type "topUp", keyed by the location
 * repository's country code rather than the session's.
 */
package com.renretix.wallet.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.wallet.domain.entities.Checkout
import com.renretix.wallet.domain.entities.TopUpConfirmationBody

import java.util.Locale

class PostTopUpConfirmation(
    private val checkout: Checkout,
    private val locationRepository: LocationDataRepository
) {

    companion object {
        /**
         * Checkout type sent with every confirmation from this action.
         */
        const val CHECKOUT_TYPE = "topUp"
    }

    suspend operator fun invoke(
        body: TopUpConfirmationBody
    ) {
        // Throws NullPointerException without a country code; uppercased with the root locale.
        checkout.postTopUpConfirmation(
            locationRepository.countryCode!!.uppercase(Locale.ROOT),
            CHECKOUT_TYPE,
            body
        )
    }
}
