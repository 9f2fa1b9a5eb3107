package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.payment.PaymentMethod

/**
 * Server answer of the Plus payment methods call: the payment methods a plan can be paid with.
 */
class GetPaymentMethodsResult : WSResult() {
    @SerializedName("paymentMethods")
    private val paymentMethods: List<PaymentMethod>? = null

    fun getPaymentMethods(): List<PaymentMethod> = paymentMethods.orEmpty()
}
