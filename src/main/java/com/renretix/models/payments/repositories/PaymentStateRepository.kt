/*
 * Holds the current PaymentState, which can be reassigned, along with read-only lists of cards and
 * methods, and refreshes payment data from a cart result.
 */
package com.renretix.models.payments.repositories

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.results.GetCartResult

interface PaymentStateRepository {
    /**
     * Both the list and its elements are nullable.
     */
    val availableCreditCards: ArrayList<CreditCard?>?
    fun updateCartPaymentData(cartResult: GetCartResult)
    var paymentState: PaymentState
    val supportedPaymentMethods: List<PaymentMethod?>
}
