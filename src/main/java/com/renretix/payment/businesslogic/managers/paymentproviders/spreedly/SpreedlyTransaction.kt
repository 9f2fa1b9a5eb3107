/*
 * Gson model for a transaction's outcome and its resulting payment method.
 */
package com.renretix.payment.businesslogic.managers.paymentproviders.spreedly

import com.google.gson.annotations.SerializedName

/**
 * Gson can skip Kotlin defaults, but a missing succeeded still reads as false.
 */
data class SpreedlyTransaction(@SerializedName("succeeded") val succeeded: Boolean = false,
                               @SerializedName("payment_method") val paymentMethod: SpreedlyPaymentMethod)
