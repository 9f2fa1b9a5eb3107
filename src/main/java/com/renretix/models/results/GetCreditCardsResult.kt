package com.renretix.models.results

import com.renretix.models.models.payment.CreditCard
import com.google.gson.annotations.SerializedName

data class GetCreditCardsResult(
        @SerializedName("data") private val creditCards: List<CreditCard>?
) : BaseModel() {

    /**
     * The cards that carry an expiration ("MM/YY"), with expirationMonth and expirationYear split
     * out of it on the card itself; null when the answer holds no list.
     */
    val filteredCards: List<CreditCard>?
        get() = creditCards?.filter { !it.expiration.isNullOrEmpty() }?.onEach { card ->
            val dates = card.expiration.orEmpty().split(DATE_SEPARATOR)
            card.expirationMonth = dates[0]
            card.expirationYear = dates.getOrNull(1)
        }

    /**
     * Only the card list appears in this text, under the name creditCards rather than its key
     * "data".
     */
    override fun toString(): String = "GetCreditCardsResult [creditCards=$creditCards]"

    companion object {
        private const val DATE_SEPARATOR = "/"
    }
}
