/*
 * Wraps the payment options found under the JSON key data.
 */
package com.renretix.payment.services.dtos

import com.renretix.payment.businesslogic.entities.PaymentOption

data class PaymentOptionsResponse(
    val data: List<PaymentOption>
)
