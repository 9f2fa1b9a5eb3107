/*
 * Maps a CreditCard and a key into the two transaction body types: one built from the card's
 * stored provider id and security code, the other from the full card details.
 */
package com.renretix.model.utils

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.SpreedlyTransactionGenerateDT
import com.renretix.models.models.payment.SpreedlyTransactionRecacheDT

import kotlin.jvm.JvmStatic

object SpreedlyUtils {
    /**
     * A missing providerCardId becomes an empty token, while securityCode passes through
     * unchanged.
     */
    @JvmStatic
    fun generateRecacheBody(spreedlyKey: String, creditCard: CreditCard) = SpreedlyTransactionRecacheDT(
        cardToken = creditCard.providerCardId.orEmpty(),
        key = spreedlyKey,
        verificationValue = creditCard.securityCode,
    )

    /**
     * Every nullable card field falls back to an empty string here.
     */
    @JvmStatic
    fun generateTokenizeBody(spreedlyKey: String, creditCard: CreditCard) = SpreedlyTransactionGenerateDT(
        key = spreedlyKey,
        fullName = creditCard.holderName.orEmpty(),
        cardNumber = creditCard.cardNumber.orEmpty(),
        verificationValue = creditCard.securityCode.orEmpty(),
        month = creditCard.expirationMonth.orEmpty(),
        year = creditCard.expirationYear.orEmpty(),
    )
}
