package com.renretix.model.utils

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.SpreedlyTransactionGenerateDT
import com.renretix.models.models.payment.SpreedlyTransactionRecacheDT

import kotlin.jvm.JvmStatic

/**
 * Builds request bodies from a CreditCard and the caller's environment key.
 */
object SpreedlyUtils {
    @JvmStatic
    fun generateRecacheBody(spreedlyKey: String, creditCard: CreditCard) = SpreedlyTransactionRecacheDT(
        token = creditCard.providerCardId,
        environmentKey = spreedlyKey,
        securityCode = creditCard.securityCode,
    )

    @JvmStatic
    fun generateTokenizeBody(spreedlyKey: String, creditCard: CreditCard) = SpreedlyTransactionGenerateDT(
        environmentKey = spreedlyKey,
        fullName = creditCard.holderName,
        cardNumber = creditCard.cardNumber,
        securityCode = creditCard.securityCode,
        expirationMonth = creditCard.expirationMonth,
        expirationYear = creditCard.expirationYear,
    )
}
