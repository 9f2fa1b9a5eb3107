/*
 * Carries legacy delivery settings from the response and turns them into the domain DeliveryInfo
 * through a function on the companion.
 */
package com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata.deliveryinfo

import com.google.gson.annotations.SerializedName
import com.renretix.fintech_checkout.summary.domain.model.screen.legacydata.DeliveryInfo

data class DeliveryInfoLegacyDto(
    val address: AddressDto?,
    @SerializedName("highest_identity_card_behaviour") val highestIdentityCardBehaviour: Int?,
    @SerializedName("enable_sms") val enableSms: Boolean?,
    @SerializedName("billing_types") val billingTypes: List<String?>?
) {
    companion object {
        /**
         * Gives null for a null input; otherwise each of the four fields is passed straight into
         * DeliveryInfo, so null fields stay null.
         */
        fun toDomainModel(deliveryInfoLegacy: DeliveryInfoLegacyDto?): DeliveryInfo? {
            return (if (deliveryInfoLegacy != null) DeliveryInfo(
                address = deliveryInfoLegacy.address,
                highestIdentityCardBehaviour = deliveryInfoLegacy.highestIdentityCardBehaviour,
                enableSms = deliveryInfoLegacy.enableSms,
                billingTypes = deliveryInfoLegacy.billingTypes
            )
            else null)
        }
    }
}
