package com.renretix.fenix_bdui.view.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.ContentStyle
import json.JsonName

/**
 * Each JSON-backed field is nullable and overrides VendorCardModel; contentStyle has no JsonName,
 * so it is not mapped from a named key here.
 */
data class FenixVendorCard(
    @field:JsonName("vendorName") override val vendorName: String?,
    @field:JsonName("occasion") override val occasion: String?,
    @field:JsonName("deliveryFeeVariant") override val deliveryFeeVariant: String?,
    @field:JsonName("images") override val images: Images?,
    @field:JsonName("rating") override val rating: Float?,
    @field:JsonName("isNew") override val isNew: Boolean?,
    @field:JsonName("renderPlusTag") override val renderPlusTag: Boolean?,
    @field:JsonName("delivery") override val delivery: Delivery?,
    @field:JsonName("labels") override val labels: Labels?,
    override val contentStyle: ContentStyle?,
) : VendorCardModel
