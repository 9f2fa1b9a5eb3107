/*
 * Maps a small product card's JSON fields onto ProductCardContent and derives two interface flags
 * from raw fields: isDisabled from disabled, and the age check from restrictions.
 */
package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.productCardSmall

import com.google.gson.annotations.SerializedName
data class ProductCardSmallContentDefault(
    @SerializedName("image") override val image: String,
    @SerializedName("name") override val name: String,
    @SerializedName("titleLines") override val titleLines: Int? = null,
    @SerializedName("productId") override val productId: String,
    @SerializedName("vendorId") override val vendorId: String?,
    @SerializedName("size") override val size: String?,
    @SerializedName("pricing") override val pricing: PricingContent,
    @SerializedName("tags") override val tags: List<TagContent>?,
    @SerializedName("disabled") val disabled: Boolean,
    @SerializedName("isOctaVisible") override val isOctaVisible: Boolean? = true,
    @SerializedName("octa") override val octa: Octa?,
    @SerializedName("restrictions") val restrictions: List<String>? = listOf()
) : ProductCardContent {
    /**
     * Exposes the serialized disabled field under the interface's isDisabled name.
     */
    override val isDisabled: Boolean
        get() = disabled

    /**
     * True only when restrictions holds the exact string AGE_VALIDATION; null, an empty list or
     * ["OTHER"] all give false.
     */
    override val isAgeValidationRequired: Boolean
        get() = restrictions?.contains("AGE_VALIDATION") ?: false
}
