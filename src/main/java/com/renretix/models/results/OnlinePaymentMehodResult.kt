package com.renretix.models.results

import com.google.gson.annotations.SerializedName

/**
 * The ids of the country's online payment methods (the call asks only for the id field); the
 * list defaults to empty.
 */
data class OnlinePaymentMehodResult(
    @SerializedName("data") val paymentMethodIdList: List<PaymentMethodId> = ArrayList()
) {
    data class PaymentMethodId(@SerializedName("id") val id: Long)
}
