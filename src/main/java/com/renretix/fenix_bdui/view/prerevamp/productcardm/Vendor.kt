/*
 * Describes the vendor on a product card, with its logo nested in VendorImages and its fees in
 * Delivery. deliveryFeeVariant is a separate optional string.
 */
package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import com.google.gson.annotations.SerializedName
data class Vendor(
    @SerializedName("name")
    val name: String?,
    @SerializedName("images")
    val images: VendorImages?,
    @SerializedName("delivery")
    val delivery: Delivery?,
    @SerializedName("deliveryFeeVariant")
    val deliveryFeeVariant: String?
) : TitledContent
