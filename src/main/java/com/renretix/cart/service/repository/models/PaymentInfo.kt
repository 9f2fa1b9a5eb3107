/*
 * Groups optional payment details, bound to JSON keys by Gson; every field may be null.
 */
package com.renretix.cart.service.repository.models

import com.renretix.models.models.payment.CardDT
import com.google.gson.annotations.SerializedName

/**
 * The purchaseId JSON key fills paymentIntent, so the Kotlin name differs from the wire name.
 */
data class PaymentInfo(
        @field:SerializedName("card")
        val card: CardDT?,

        @field:SerializedName("deviceFingerprint")
        val deviceFingerprint: String?,

        @field:SerializedName("paymentToken")
        val paymentToken: String?,

        @field:SerializedName("ipAddress")
        val ipAddress: String?,

        @field:SerializedName("qrPayment")
        val qrPayment: String?,
        @field:SerializedName("purchaseId")
        val paymentIntent: String?
)
