package com.renretix.models.results

import com.renretix.models.models.payment.CreditCard
import kl.b_2

data class GetCreditCardsResult(
        @b_2("data") private val creditCards: List<CreditCard>
) : BaseModel() {

    /**
     * Only the card list appears in this text, under the name creditCards rather than its key
     * "data".
     */
    override fun toString(): String = "GetCreditCardsResult [creditCards=$creditCards]"

    companion object {
        private const val DATE_SEPARATOR = "/"
    }
}
