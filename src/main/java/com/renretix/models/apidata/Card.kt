/*
 * Defines a read-only card record and a mutable builder for it. The builder's fields carry Gson
 * names, so it can be filled from JSON or through chained setters. Text inputs for expiry and
 * registration time are converted through CreditCardUtil before they are stored.
 */
package com.renretix.models.apidata

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.payment.CreditCardUtil

class Card(
    val methodType: String?,

    val paymentMethodId: String?,

    val nameOnCard: String?,

    val cardBin: String?,

    val cardLastFour: String?,

    val cardType: String?,

    val expiryMonth: Int,

    val expiryYear: Int,

    val instrumentId: String?,

    val registrationTime: Long,
) {
    /**
     * Unset strings stay null, and expiry fields and registrationTime stay 0.
     */
    data class Builder(
        @SerializedName("methodType")
        var methodType: String? = null,

        @SerializedName("paymentMethodId")
        var paymentMethodId: String? = null,

        @SerializedName("nameOnCard")
        var nameOnCard: String? = null,

        @SerializedName("cardBin")
        var cardBin: String? = null,

        @SerializedName("cardLastFour")
        var cardLastFour: String? = null,

        @SerializedName("cardType")
        var cardType: String? = null,

        @SerializedName("expiryMonth")
        var expiryMonth: Int = 0,

        @SerializedName("expiryYear")
        var expiryYear: Int = 0,

        @SerializedName("instrumentId")
        var instrumentId: String? = null,

        @SerializedName("registrationTime")
        var registrationTime: Long = 0
    ) {
        /**
         * Copies the builder's current values, so later setter calls leave an already built Card
         * unchanged.
         */
        fun build() = Card(
            methodType = methodType,
            paymentMethodId = paymentMethodId,
            nameOnCard = nameOnCard,
            cardBin = cardBin,
            cardLastFour = cardLastFour,
            cardType = cardType,
            expiryMonth = expiryMonth,
            expiryYear = expiryYear,
            instrumentId = instrumentId,
            registrationTime = registrationTime
        )

        /**
         * Each setter returns this builder via apply, so calls can be chained before build.
         */
        fun cardBin(cardBin: String?) = apply { this.cardBin = cardBin }

        fun cardLastFour(cardLastFour: String?) = apply { this.cardLastFour = cardLastFour }

        fun cardType(cardType: String?) = apply { this.cardType = cardType }

        /**
         * Takes the month as text and stores the Int that CreditCardUtil.getExpirationMonth
         * returns.
         */
        fun expiryMonth(expiryMonth: String?) = apply { this.expiryMonth = CreditCardUtil.getExpirationMonth(expiryMonth) }

        /**
         * Stores the Int that CreditCardUtil.getOrGenerateExpirationYear returns for the given
         * text.
         */
        fun expiryYear(expiryYear: String?) = apply { this.expiryYear = CreditCardUtil.getOrGenerateExpirationYear(expiryYear) }

        fun instrumentId(instrumentId: String?) = apply { this.instrumentId = instrumentId }

        fun methodType(methodType: String?) = apply { this.methodType = methodType }

        fun nameOnCard(nameOnCard: String?) = apply { this.nameOnCard = nameOnCard }

        fun paymentMethodId(paymentMethodId: String?) = apply { this.paymentMethodId = paymentMethodId }

        /**
         * Stores the Long that CreditCardUtil.convertDateInMilliseconds returns for the given
         * text.
         */
        fun registrationTime(registrationTime: String?) =
            apply { this.registrationTime = CreditCardUtil.convertDateInMilliseconds(registrationTime) }
    }
}
