package com.renretix.wallet.domain.actions

import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.wallet.domain.entities.CardConfiguration
import com.renretix.wallet.domain.entities.Checkout
import java.util.Locale

class GetCardConfig(
    private val checkout: Checkout,
    private val locationRepository: LocationDataRepository
) {
    suspend operator fun invoke(cardBin: String): CardConfiguration {
        // Throws when the country code is null; uppercased with the root locale, e.g. "ar"
        // becomes "AR".
        val country = locationRepository.countryCode!!.uppercase(Locale.ROOT)
        return checkout.getCardConfig(
            countryCode = country,
            checkoutType = CHECKOUT_TYPE,
            cardBin = cardBin
        )
    }

    companion object {
        /**
         * Checkout type sent with every card configuration request from this action.
         */
        const val CHECKOUT_TYPE = "topUp"
    }
}
