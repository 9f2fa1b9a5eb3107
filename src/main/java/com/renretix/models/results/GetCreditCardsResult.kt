package com.renretix.models.results

import com.renretix.models.models.payment.CreditCard
import com.google.gson.annotations.SerializedName

data class GetCreditCardsResult(
        @SerializedName("data") private val creditCards: List<CreditCard>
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
