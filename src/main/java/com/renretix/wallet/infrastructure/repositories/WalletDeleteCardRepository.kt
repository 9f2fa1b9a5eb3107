/*
 * Deletes a card through the cards service and returns whether the call succeeded, recording a
 * tracking event only on success.
 */
package com.renretix.wallet.infrastructure.repositories

import com.renretix.servicecore.apiclients.manager.ApiResult
import com.renretix.wallet.infrastructure.services.WalletCardsServices
import com.renretix.wallet.domain.tracking.WalletTracking
internal class WalletDeleteCardRepository(
    private var walletCardsServices: WalletCardsServices,
    private var walletTracking: WalletTracking
) {
    suspend fun delete(instrumentId: String?, cardId: String?): Boolean {
        return when (walletCardsServices.delete(cardId = cardId)) {
            is ApiResult.Success -> {
                // Tracking gets the instrument id, not the card id, and either may be null.
                walletTracking.trackOnlinePaymentCardDeleted(instrumentId)
                true
            }
            is ApiResult.Failure -> {
                // Failure details are dropped, so callers only see false.
                false
            }
        }
    }
}
