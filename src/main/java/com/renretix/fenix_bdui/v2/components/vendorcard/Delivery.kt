/*
 * Carries vendor-card delivery and pickup details as nullable strings that Gson reads from
 * same-named JSON keys, so an absent key leaves its field null; it implements ComponentContent.
 */
package com.renretix.fenix_bdui.v2.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.ComponentContent
import com.google.gson.annotations.SerializedName
data class Delivery(
    @SerializedName("deliveryTime")
    val deliveryTime: String?,
    @SerializedName("deliveryFee")
    val deliveryFee: String?,
    @SerializedName("deliveryFeeWithDiscount")
    val deliveryFeeWithDiscount: String?,
    @SerializedName("pickupTime")
    val pickupTime: String?,
    @SerializedName("distance")
    val distance: String?
) : ComponentContent
