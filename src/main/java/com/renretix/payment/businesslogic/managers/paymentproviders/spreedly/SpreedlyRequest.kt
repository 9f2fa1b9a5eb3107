/*
 * Gson request body that nests card details under the payment_method and then credit_card JSON
 * keys.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.spreedly

import com.google.gson.annotations.SerializedName

data class SpreedlyRequest(@SerializedName("payment_method") val paymentMethod: PaymentMethod) {

    data class PaymentMethod(@SerializedName("credit_card") val creditCard: CreditCard)

    /**
     * Only verification_value is required; the other card fields default to null, which Gson's
     * default configuration leaves out of the JSON.
     */
    data class CreditCard(@SerializedName("verification_value") val verificationValue: String,
                          @SerializedName("full_name") val fullName: String? = null,
                          @SerializedName("number") val number: String? = null,
                          @SerializedName("month") val month: String? = null,
                          @SerializedName("year") val year: String? = null)
}
