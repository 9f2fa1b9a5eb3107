/*
 * Receives a nullable payment intent with a nullable CreditCard list, or a failure message.
 */
package com.renretix.models.payments.callbacks

import com.renretix.models.models.payment.CreditCard

interface PaymentInstrumentsCallback {
    /**
     * JvmWildcard makes Java see List<? extends CreditCard>.
     */
    fun onSuccess(paymentIntent: String?, paymentInstrumentList: List<@JvmWildcard CreditCard>?)
    fun onFailure(message: String)
}
