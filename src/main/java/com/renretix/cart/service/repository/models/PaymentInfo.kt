package com.renretix.cart.service.repository.models

import com.renretix.models.models.payment.CardDT
import json.JsonField

/**
 * Every field is nullable, so a payment can omit any part; paymentIntent is serialized under the
 * key "purchaseId", not its property name.
 */
data class PaymentInfo(
        @field:JsonField("card")
        val card: CardDT?,

        @field:JsonField("deviceFingerprint")
        val deviceFingerprint: String?,

        @field:JsonField("paymentToken")
        val paymentToken: String?,

        @field:JsonField("ipAddress")
        val ipAddress: String?,

        @field:JsonField("qrPayment")
        val qrPayment: String?,
        @field:JsonField("purchaseId")
        val paymentIntent: String?
)
