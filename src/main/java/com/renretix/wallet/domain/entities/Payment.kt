package com.renretix.wallet.domain.entities

import com.renretix.models.results.DeleteCreditCardResult

interface Payment {
    /**
     * The id argument may be null; the result is the service's answer.
     */
    suspend fun deleteCreditCard(cardId: String?): DeleteCreditCardResult
}
