package com.renretix.fintech_checkout.summary.domain.model.screen.legacydata

import com.renretix.fintech_checkout.summary.data.model.responsebody.screen.legacydata.deliveryinfo.AddressDto

/**
 * The delivery data of the summary's legacy block, as DeliveryInfoLegacyDto.toDomainModel copies
 * it: the address, the strictest identity-card rule, whether SMS is on and the billing types.
 */
data class DeliveryInfo(
    val address: AddressDto?,
    val highestIdentityCardBehaviour: Int?,
    val enableSms: Boolean?,
    val billingTypes: List<String?>?,
)
