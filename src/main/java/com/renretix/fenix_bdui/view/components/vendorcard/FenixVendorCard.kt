package com.renretix.fenix_bdui.view.components.vendorcard

import com.renretix.alchemist_one.businesslogic.entities.ComponentStyle
import com.google.gson.annotations.SerializedName
/**
 * Each JSON-backed field is nullable; the first nine override VendorCardModel, the last four (hero,
 * pinned flag, distance in km, plus flag) are the v1 card's own. contentStyle has no JsonName, so it
 * is not mapped from a named key here.
 */
data class FenixVendorCard(
    @field:SerializedName("vendorName") override val vendorName: String?,
    @field:SerializedName("occasion") override val occasion: String?,
    @field:SerializedName("deliveryFeeVariant") override val deliveryFeeVariant: String?,
    @field:SerializedName("images") override val images: Images?,
    @field:SerializedName("rating") override val rating: Float?,
    @field:SerializedName("isNew") override val isNew: Boolean?,
    @field:SerializedName("renderPlusTag") override val renderPlusTag: Boolean?,
    @field:SerializedName("delivery") override val delivery: Delivery?,
    @field:SerializedName("labels") override val labels: Labels?,
    override val contentStyle: ComponentStyle?,
    @field:SerializedName("hero") val hero: String? = null,
    @field:SerializedName("isPinnedCard") val isPinnedCard: Boolean? = null,
    @field:SerializedName("distance") val distance: Float? = null,
    @field:SerializedName("hasPlus") val hasPlus: Boolean? = null,
) : VendorCardModel
