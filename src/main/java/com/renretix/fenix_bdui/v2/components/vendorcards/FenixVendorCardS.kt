/*
 * Top-level content of the small vendor card, which groups nullable image, label and delivery
 * blocks with a delivery fee variant string, each mapped from its JSON key.
 */
package com.renretix.fenix_bdui.v2.components.vendorcards

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

data class FenixVendorCardS(
    @SerializedName("images")
    val images: Images?,
    @SerializedName("labels")
    val labels: Labels?,
    @SerializedName("delivery")
    val delivery: Delivery?,
    @SerializedName("deliveryFeeVariant")
    val deliveryFeeVariant: String?
) : ComponentContent
