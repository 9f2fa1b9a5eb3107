package com.renretix.fenix_bdui.v2.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import json.SerializedKey
import vendor.VendorCardContent

/**
 * Every property overrides VendorCardContent and is nullable, so absent JSON keys become null
 * instead of failing. Only contentStyle has no SerializedKey, so it is not read from a JSON key.
 */
data class FenixVendorCard(
    @SerializedKey("vendorName")
    override val vendorName: String?,
    @SerializedKey("occasion")
    override val occasion: String?,
    @SerializedKey("deliveryFeeVariant")
    override val deliveryFeeVariant: String?,
    @SerializedKey("images")
    override val images: Images?,
    @SerializedKey("rating")
    override val rating: Float?,
    @SerializedKey("isNew")
    override val isNew: Boolean?,
    @SerializedKey("renderPlusTag")
    override val renderPlusTag: Boolean?,
    @SerializedKey("delivery")
    override val delivery: Delivery?,
    @SerializedKey("labels")
    override val labels: Labels?,
    @SerializedKey("style")
    override val style: String?,
    override val contentStyle: ComponentStyle?
) : VendorCardContent
