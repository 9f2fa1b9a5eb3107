/*
 * Holds one stored payment card, with nested PaymentMethod and User objects.
 */
package com.renretix.payment.services.dtos

/**
 * All twenty fields are non-null with no defaults, so Kotlin callers must pass each one.
 */
data class CardInstrument(
    val bin: String,
    val cardName: String,
    val cardOperationType: String,
    val cardType: String,
    val dateCreated: String,
    val expiration: String,
    val expired: Boolean,
    val holderName: String,
    val id: Int,
    val image: String,
    val isDeleted: Boolean,
    val lastUsed: String,
    val name: String,
    val paymentMethod: PaymentMethod,
    val provider: String,
    val providerCardId: String,
    val requiresSecurityCode: Boolean,
    val suffix: String,
    val user: User,
    val valid: Boolean
)
