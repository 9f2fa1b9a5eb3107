/*
 * Gson-mapped second-version coupon that groups tracking, description, discount, view and optional
 * shop list data, with snake_case JSON keys for expiry, cities, restriction and legacy channel.
 * The explicit toString lists every constructor field, including the private citiesIds.
 */
package com.renretix.vouchers.domain.model.v2

import com.renretix.vouchers.domain.model.City
import com.google.gson.annotations.SerializedName

/**
 * Only textToShare and shareDescription are var, and reassigning them changes equals and hashCode,
 * so they should not change while the instance is a map key or a set member.
 */
@SuppressWarnings("LongParameterList")
data class CouponV2(
    val id: Long,
    val tracking: TrackingData,
    val description: Description,
    val discount: Discount,
    val view: View,
    val shoplist: ShoplistData? = null,
    @SerializedName("expiry_date_timestamp")
    val expiryDateTimestamp: Long,
    @SerializedName("cities_ids")
    private val citiesIds: List<String>? = null,
    @SerializedName("cities")
    val cities: List<City>? = null,
    @SerializedName("cigarettes_restriction_enabled")
    val cigarettesRestrictionEnabled: Boolean = false,
    @SerializedName("textToShare")
    var textToShare: String? = null,
    @SerializedName("shareDescription")
    var shareDescription: String? = null,
    @SerializedName("legacy_channel")
    val legacyChannel: LegacyChannel? = null
) {
    /**
     * Replaces the generated toString with a hand-written field list, so any new constructor
     * property has to be added to this string by hand.
     */
    override fun toString(): String {
        return "CouponV2(id=$id, tracking=$tracking, description=$description, discount=$discount, " +
            "view=$view, shoplist=$shoplist, expiryDateTimestamp=$expiryDateTimestamp, " +
            "citiesIds=$citiesIds, cities=$cities, cigarettesRestrictionEnabled=$cigarettesRestrictionEnabled, " +
            "textToShare=$textToShare, shareDescription=$shareDescription, legacyChannel=$legacyChannel)"
    }
}
