/*
 * Holds purchase id, checkout id and payment details, all nullable.
 */
package com.renretix.fintech_checkout.summary.data.model.deeplink

data class StartCheckoutResponse(
    val purchaseId: String?,
    val checkoutId: String?,
    val paymentDetails: ArrayList<PaymentDetails>?
)
