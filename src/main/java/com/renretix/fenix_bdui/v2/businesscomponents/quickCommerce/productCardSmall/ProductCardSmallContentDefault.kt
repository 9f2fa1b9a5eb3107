package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.productCardSmall

import serialization.JsonName

/**
 * Omitted titleLines stays null, omitted isOctaVisible shows the octa, and omitted restrictions
 * means none; productId, image and name have no default.
 */
data class ProductCardSmallContentDefault(
    @JsonName("image") override val image: String,
    @JsonName("name") override val name: String,
    @JsonName("titleLines") override val titleLines: Int? = null,
    @JsonName("productId") override val productId: String,
    @JsonName("vendorId") override val vendorId: String?,
    @JsonName("size") override val size: String?,
    @JsonName("pricing") override val pricing: AdDisplayState,
    @JsonName("tags") override val tags: List<TagContent>?,
    @JsonName("disabled") val disabled: Boolean,
    @JsonName("isOctaVisible") override val isOctaVisible: Boolean? = true,
    @JsonName("octa") override val octa: Octa?,
    @JsonName("restrictions") val restrictions: List<String>? = listOf()
) : ProductCardContent {
    override val isDisabled: Boolean
        get() = disabled

    /**
     * A null restrictions list counts as no restrictions, so only an explicit "AGE_VALIDATION"
     * entry requires age validation.
     */
    override val isAgeValidationRequired: Boolean
        get() = restrictions?.contains("AGE_VALIDATION") ?: false
}
