/*
 * Immutable pairing of an order id with a secret string.
 */
package com.renretix.wallet_npo.qr.domain

data class DeliveryConfirmation(
    val orderId: String,
    val secret: String
)
