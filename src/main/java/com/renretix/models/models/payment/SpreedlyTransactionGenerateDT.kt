/*
 * Carries a key and full card details for generating a transaction; type defaults to credit_card.
 */
package com.renretix.models.models.payment

data class SpreedlyTransactionGenerateDT @JvmOverloads constructor(
    val key: String,
    val fullName: String,
    val cardNumber: String,
    val verificationValue: String,
    val month: String,
    val year: String,
    val type: String = "credit_card",
)
