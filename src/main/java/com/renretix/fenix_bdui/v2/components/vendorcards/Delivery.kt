/*
 * Carries a vendor card's delivery fee, discounted fee and delivery time, each a nullable string
 * read from the JSON key of the same name.
 */
package com.renretix.fenix_bdui.v2.components.vendorcards

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

data class Delivery(
    @SerializedName("deliveryFee")
    val deliveryFee: String?,
    @SerializedName("deliveryFeeWithDiscount")
    val deliveryFeeWithDiscount: String?,
    @SerializedName("deliveryTime")
    val deliveryTime: String?,
) : ComponentContent
