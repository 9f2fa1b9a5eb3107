/*
 * Implements the Payment domain interface by forwarding card deletion to a PaymentService
 * endpoint, created once from the injected ApiClient at construction.
 */
package com.renretix.wallet.infrastructure.repositories

import com.renretix.models.results.DeleteCreditCardResult
import com.renretix.servicecore.internal.core.ApiClient
import com.renretix.wallet.domain.entities.Payment
import com.renretix.wallet.infrastructure.services.PaymentService

class PaymentRepository(apiClient: ApiClient) : Payment {
    private val delateCreditCardApi = apiClient.create(
        PaymentService::class, PaymentService::deleteCreditCard
    )

    /**
     * A null cardId is passed through unchanged; nothing here checks it.
     */
    override suspend fun deleteCreditCard(cardId: String?): DeleteCreditCardResult {
        return delateCreditCardApi.deleteCreditCard(cardId)
    }
}
