/*
 * A single wallet movement record whose type and entryType are plain strings, compared against the
 * constants in the nested objects.
 */
package com.renretix.wallet.domain.entities

data class Movement(
    val entryType: String,
    val type: String,
    val description: String,
    val currency: String,
    val amount: Double,
    val timestamp: Long,
    val partnerId: String,
    var expiresAt: Long?
) {

    object Type {
        const val EXPIRATION = "EXPIRATION"
        const val PAYMENT = "PAYMENT"
        const val CASHBACK = "CASHBACK"
    }

    /**
     * The debit or credit direction, kept separate from the business type.
     */
    object EntryType {
        const val DEBIT = "DEBIT"
        const val CREDIT = "CREDIT"
    }
}
