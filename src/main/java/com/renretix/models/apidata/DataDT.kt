package com.renretix.models.apidata

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.payment.CardDT

/**
 * The "data" part of login, registration and order bodies: install attribution, and for orders
 * the device, tracking and online payment details. Orders fill it through Builder.
 */
class DataDT(
    @SerializedName("rawTracking")
    var rawTracking: String? = null,

    @SerializedName("gclid")
    var gclid: String? = null,

    @SerializedName("clickDate")
    var clickDate: String? = null,

    @SerializedName("isExpress")
    var isExpress: Boolean = false,

    @SerializedName("consumesStamps")
    var isConsumesStamps: Boolean = false,

    @SerializedName("deviceLocation")
    var deviceLocation: String? = null,

    @SerializedName("parsedTracking")
    var parsedTracking: String? = null,

    @SerializedName("pendingOperation")
    var pendingOperation: String? = null,

    @SerializedName("paymentToken")
    var paymentToken: String? = null,

    @SerializedName("deviceFingerprint")
    var deviceFingerprint: String? = null,

    @SerializedName("cardId")
    var cardId: Long? = null,

    @SerializedName("card")
    var card: CardDT? = null,

    @SerializedName("garsatiaData")
    var garsatiaData: GarsatiaData? = null
) {
    class Builder {
        private var rawTracking: String? = null
        private var gclid: String? = null
        private var clickDate: String? = null
        private var isExpress: Boolean = false
        private var isConsumesStamps: Boolean = false
        private var deviceLocation: String? = null
        private var parsedTracking: String? = null
        private var pendingOperation: String? = null
        private var paymentToken: String? = null
        private var deviceFingerprint: String? = null
        private var cardId: Long? = null
        private var card: CardDT? = null
        var garsatiaData: GarsatiaData? = null

        /**
         * Copies the current values; the builder keeps them for the next build.
         */
        fun build() = DataDT(
            rawTracking = rawTracking,
            gclid = gclid,
            clickDate = clickDate,
            isExpress = isExpress,
            isConsumesStamps = isConsumesStamps,
            deviceLocation = deviceLocation,
            parsedTracking = parsedTracking,
            pendingOperation = pendingOperation,
            paymentToken = paymentToken,
            deviceFingerprint = deviceFingerprint,
            cardId = cardId,
            card = card,
            garsatiaData = garsatiaData
        )

        fun rawTracking(rawTracking: String?) = apply { this.rawTracking = rawTracking }

        fun gclid(gclid: String?) = apply { this.gclid = gclid }

        fun clickDate(clickDate: String?) = apply { this.clickDate = clickDate }

        fun isExpress(isExpress: Boolean) = apply { this.isExpress = isExpress }

        fun isConsumesStamps(isConsumesStamps: Boolean) = apply { this.isConsumesStamps = isConsumesStamps }

        fun deviceLocation(deviceLocation: String?) = apply { this.deviceLocation = deviceLocation }

        fun parsedTracking(parsedTracking: String?) = apply { this.parsedTracking = parsedTracking }

        fun pendingOperation(pendingOperation: String?) = apply { this.pendingOperation = pendingOperation }

        fun paymentToken(paymentToken: String?) = apply { this.paymentToken = paymentToken }

        fun deviceFingerprint(deviceFingerprint: String?) = apply { this.deviceFingerprint = deviceFingerprint }

        fun cardId(cardId: Long?) = apply { this.cardId = cardId }

        fun card(card: CardDT?) = apply { this.card = card }
    }
}
