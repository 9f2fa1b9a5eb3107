/*
 * Turns raw partner values into a PartnerData. It formats the delivery time range and the minimum
 * fee as display strings, and a null pickup flag becomes false.
 */
package com.renretix.fintech_checkout.summary.domain.model.screen.components.partner_info

import com.renretix.fintech_checkout.utils.extension.getPriceFormatted

object PartnerDataBuilder {

    /**
     * Equal bounds collapse to one number: 30 and 30 give "30", while 20 and 35 give "20-35".
     */
    private fun getAverageDeliveryTime(min: Int, max: Int): String =
        if (min == max) min.toString() else "$min-$max"

    /**
     * An amount of exactly 0.0 means no fee, so null is returned instead of a formatted price.
     */
    private fun getDeliveryFeeMin(deliveryFeeMin: Double, currencySymbol: String): String? =
        if (deliveryFeeMin != 0.0)
            deliveryFeeMin.getPriceFormatted(currencySymbol)
        else null

    @Suppress("LongParameterList")
    fun build(
        partnerName: String,
        partnerLogo: String,
        partnerDeliveryTimeMinMinutes: Int,
        partnerDeliveryTimeMaxMinutes: Int,
        partnerMinDeliveryAmount: Double,
        currencySymbol: String,
        isPickUp: Boolean? = null
    ) = PartnerData(
        partnerName,
        partnerLogo,
        getAverageDeliveryTime(partnerDeliveryTimeMinMinutes, partnerDeliveryTimeMaxMinutes),
        getDeliveryFeeMin(partnerMinDeliveryAmount, currencySymbol),
        isPickUp ?: false
    )
}
