package com.renretix.models.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Answer of payments/cardInformation (PaymentsApi.getCardType): how the card with the asked bin
 * operates (credit or debit, see CardOperationType).
 */
data class CardType(
    @SerializedName("cardOperationType") val cardOperationType: String?
)
