/*
 * Pairs a card token with a key; verificationValue defaults to empty, yet accepts null.
 */
package com.renretix.models.models.payment

data class SpreedlyTransactionRecacheDT @JvmOverloads constructor(
    val cardToken: String,
    val key: String,
    val verificationValue: String? = "",
    val type: String = "credit_card",
)
