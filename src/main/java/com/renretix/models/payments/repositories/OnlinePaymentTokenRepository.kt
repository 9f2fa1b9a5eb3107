/*
 * Defines how to obtain a payment token, a web-pay URL and an anti-fraud device check. None of
 * these methods returns a value, so every outcome goes to the OnlinePaymentTokenCallback passed
 * in.
 */
package com.renretix.models.payments.repositories

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod

interface OnlinePaymentTokenRepository {
    /**
     * hasAntiFraud defaults to true, so callers that omit it pass true.
     */
    fun getToken(paymentMethod: PaymentMethod?,
                 creditCard: CreditCard?,
                 callback: OnlinePaymentTokenCallback,
                 hasAntiFraud: Boolean = true)
    fun getWebPayUrl(shopId: Long?, businessTypeId: String?, orderGuid: String?, callback: OnlinePaymentTokenCallback)
    fun checkGarsatiaAntiFraud(callback: OnlinePaymentTokenCallback)
    fun clearSpreedly()
}
