/*
 * Holds the card details and amount for a top-up confirmation.
 */
package com.renretix.wallet.domain.entities

data class TopUpConfirmationBody(
    val cardInfo: CardInfo,
    val amount: Float
)
