package com.renretix.fenix_bdui.view.prerevamp.productcardm

import com.renretix.alchemist_one.businesslogic.entities.TitledContent
import serialization.JsonName

/**
 * Fee data comes from two places: the nested delivery object and the separate deliveryFeeVariant
 * string.
 */
data class Vendor(
    @JsonName("name")
    val name: String?,
    @JsonName("images")
    val images: VendorImages?,
    @JsonName("delivery")
    val delivery: Delivery?,
    @JsonName("deliveryFeeVariant")
    val deliveryFeeVariant: String?
) : TitledContent
