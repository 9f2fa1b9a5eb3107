package com.renretix.wallet.domain.entities

import com.renretix.models.results.DeleteCreditCardResult

interface Payment {
    /**
     * Both the id argument and the result may be null.
     */
    suspend fun deleteCreditCard(cardId: String?): DeleteCreditCardResult?
}
