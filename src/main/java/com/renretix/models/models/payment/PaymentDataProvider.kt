/*
 * Mutable holder for a card token, a payment token, a pending operation and a device fingerprint,
 * all nullable.
 */
package com.renretix.models.models.payment

class PaymentDataProvider {
    var userCreditCardToken: String? = null
    var paymentToken: String? = null
    var pendingOperation: String? = null
    var deviceFingerPrint: String? = null

    /**
     * Resets all four fields to null, matching the state of a fresh instance.
     */
    fun clear() {
        userCreditCardToken = null
        pendingOperation = null
        paymentToken = null
        deviceFingerPrint = null
    }
}
