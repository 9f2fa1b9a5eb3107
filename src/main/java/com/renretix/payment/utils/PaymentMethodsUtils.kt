/*
 * Stateless helpers that build a WebPay URL, join card BINs into one string and check a payment
 * method list for the one-click flag.
 */
package com.renretix.payment.utils

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod

object PaymentMethodsUtils {
    private const val URL_PARAM = "&url="

    fun buildWebPayUrl(baseUrl: String?, initUrl: String?): String? = baseUrl + URL_PARAM + initUrl

    // Comma-separated BINs; cards without a BIN contribute an empty entry
    fun List<CreditCard>.getBinList(): String? = joinToString(",") { it.bin ?: "" }

    /**
     * Returns false for an empty list.
     */
    fun hasWebPayOneClick(paymentMethods: List<PaymentMethod>) = paymentMethods.any { it.isWebPayOneClick }
}
