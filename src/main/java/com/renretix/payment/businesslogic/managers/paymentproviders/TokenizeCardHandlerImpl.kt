/*
 * Sends a newly added card to a tokenization flow on the TokenizeManager it is given, based on the
 * provider flags of the chosen payment method.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders

import com.renretix.models.extensions.isBooleanAndTrue
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod

/**
 * This handler will execute the corresponding flow when the user add a new credit card
 */
class TokenizeCardHandlerImpl(
    private val locationDataRepository: LocationDataRepository,
    private val tokenizeManager: TokenizeManager,
) : TokenizeCardHandler {
    override fun executePSPFlow(paymentMethod: PaymentMethod?, card: CreditCard, isDemoEnvironment: Boolean) {
        when {
            // Spreedly is checked first, so a method flagged for both providers takes the Spreedly
            // flow. The manager is passed as its own Spreedly callback.
            paymentMethod?.isSpreedlyType.isBooleanAndTrue() -> {
                tokenizeManager.executeSpreedlyFlow(tokenizeManager, locationDataRepository.countryCode, card)
            }
            paymentMethod?.isDecidirType.isBooleanAndTrue() -> {
                tokenizeManager.executeDecidirFlow(card)
            }
            else -> {
                // No flag matched, including a null payment method. The exception propagates out
                // of TokenizeManager.getToken.
                throw IllegalArgumentException("Ensure that the payment method exist")
            }
        }
    }
}
