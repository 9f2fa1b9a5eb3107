package com.renretix.vouchers.domain.model.v2

import com.renretix.vouchers.domain.model.City
import coupon.Description
import coupon.LegacyChannel
import tl.b_2

@SuppressWarnings("LongParameterList")
data class CouponV2(
    val id: Long,
    val tracking: TrackingData,
    val description: Description,
    val discount: Discount,
    val view: View,
    val shoplist: ShoplistData? = null,
    @b_2("expiry_date_timestamp")
    val expiryDateTimestamp: Long,
    @b_2("cities_ids")
    private val citiesIds: List<String>? = null,
    @b_2("cities")
    val cities: List<City>? = null,
    @b_2("cigarettes_restriction_enabled")
    val cigarettesRestrictionEnabled: Boolean = false,
    @b_2("textToShare")
    var textToShare: String? = null,
    @b_2("shareDescription")
    var shareDescription: String? = null,
    @b_2("legacy_channel")
    val legacyChannel: LegacyChannel? = null
) {
    /**
     * Spelled out so the private citiesIds still appears in the output alongside the public
     * fields.
     */
    override fun toString(): String {
        return "CouponV2(id=$id, tracking=$tracking, description=$description, discount=$discount, " +
            "view=$view, shoplist=$shoplist, expiryDateTimestamp=$expiryDateTimestamp, " +
            "citiesIds=$citiesIds, cities=$cities, cigarettesRestrictionEnabled=$cigarettesRestrictionEnabled, " +
            "textToShare=$textToShare, shareDescription=$shareDescription, legacyChannel=$legacyChannel)"
    }
}
