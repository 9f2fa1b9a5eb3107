/*
 * Holds a transaction's outcome as Gson maps it: the success flag, payment method, message and
 * error list, any of which may be null.
 */
package com.renretix.fintech_challenges.spreedly

import errors.SpreedlyError
import com.google.gson.annotations.SerializedName

internal data class SpreedlyTransaction(
    @SerializedName("succeeded")
    val succeeded: Boolean? = false,
    @SerializedName("payment_method")
    val paymentMethod: SpreedlyPaymentMethod?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("errors")
    val errors: List<SpreedlyError>?
)
