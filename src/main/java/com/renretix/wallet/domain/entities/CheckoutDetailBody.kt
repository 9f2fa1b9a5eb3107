/*
 * Input to getCheckoutDetails: the card BIN and the amount to top up.
 */
package com.renretix.wallet.domain.entities

data class CheckoutDetailBody(
    val cardBin: String,
    val topUpAmount: Float,
)
