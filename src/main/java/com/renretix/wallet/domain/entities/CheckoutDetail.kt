/*
 * Holds the top-up total, an optional promo amount and the total balance.
 */
package com.renretix.wallet.domain.entities

data class CheckoutDetail(
    val topUpTotalAmount: Float,
    val topUpPromoAmount: Float?,
    val totalBalance: Float,
)
