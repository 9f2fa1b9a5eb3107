package com.renretix.payment.businesslogic.managers.paymentproviders

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod

/**
 * This handler will execute the corresponding flow when the user add a new credit card
 */
interface TokenizeCardHandler {
    /**
     * Picks a tokenization flow from the payment method type; a null or unsupported method is
     * rejected rather than ignored.
     */
    fun executePSPFlow(paymentMethod: PaymentMethod?, card: CreditCard, isDemoEnvironment: Boolean)
}
