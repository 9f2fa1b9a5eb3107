package com.renretix.wallet.infrastructure

import com.renretix.commons.util.extensions.toFormatted

/**
 * The amount as the wallet's checkout widgets show it: the currency, a space and the amount in the
 * wallet's number form (as its movement rows write amounts); without a currency, the amount alone.
 * (Stood nowhere: written from its two callers, the payment method widgets.)
 */
fun Double.toAmountFormatted(currency: String?): String {
    val amount = toFormatted("##.##", ',', '.')
    return if (currency.isNullOrEmpty()) amount else "$currency $amount"
}
