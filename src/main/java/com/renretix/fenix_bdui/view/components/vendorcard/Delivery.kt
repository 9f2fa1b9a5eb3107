/*
 * Holds a vendor card's delivery and pickup texts, each a nullable String.
 */
package com.renretix.fenix_bdui.view.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
/**
 * Each property maps the same-named JSON key via SerializedName on its field. The last four
 * default to null, so Kotlin callers may leave them out. distance is a String here, unlike the
 * Float distance on FenixVendorCard.
 */
data class Delivery(
    @field:SerializedName("deliveryTime") val deliveryTime: String?,
    @field:SerializedName("deliveryFee") val deliveryFee: String?,
    @field:SerializedName("deliveryFeeWithDiscount") val deliveryFeeWithDiscount: String?,
    @field:SerializedName("pickupTime") val pickupTime: String?,
    @field:SerializedName("distance") val distance: String?,
    @field:SerializedName("deliveryFeeSubtitle") val deliveryFeeSubtitle: String? = null,
    @field:SerializedName("deliveryFeePlus") val deliveryFeePlus: String? = null,
    @field:SerializedName("deliveryFeePlusSubtitle") val deliveryFeePlusSubtitle: String? = null,
    @field:SerializedName("deliveryButtonText") val deliveryButtonText: String? = null,
) : ComponentContent
