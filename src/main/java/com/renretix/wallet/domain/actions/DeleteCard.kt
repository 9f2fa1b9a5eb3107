/*
 * Deletes a card by forwarding the optional card id to Payment.deleteCreditCard and returning its
 * result unchanged.
 */
package com.renretix.wallet.domain.actions

import com.renretix.models.results.DeleteCreditCardResult
import com.renretix.wallet.domain.entities.Payment

class DeleteCard(
    private val payment: Payment
) {
    suspend operator fun invoke(cardId: String?): DeleteCreditCardResult = payment.deleteCreditCard(cardId)
}
