/*
 * Returns the wallet's cards and turns a null result from Wallet.getUserCards into an empty list,
 * so callers never see null.
 */
package com.renretix.wallet.domain.actions

import com.renretix.wallet.domain.entities.Card
import com.renretix.wallet.domain.entities.Wallet

class GetUserCards(
    private val wallet: Wallet
) {
    suspend operator fun invoke(): List<Card> = wallet.getUserCards() ?: emptyList()
}
