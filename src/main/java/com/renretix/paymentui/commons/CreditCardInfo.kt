/*
 * Holds a card number with its expiry month and year, with empty and zero defaults when nothing
 * was read.
 */
package com.renretix.paymentui.commons

data class CreditCardInfo(
    val creditCardNumber: String = "",
    val month: Int = 0,
    val year: Int = 0
)
