package com.renretix.fenix_bdui.v2.businesscomponents.quickCommerce.productCardSmall

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * A quick-commerce small product card: the product of a vendor, its picture, name (on [titleLines]
 * lines), size, prices and tags, its quantity stepper settings ([octa]; hidden when [isOctaVisible]
 * is false), whether it can be bought, and whether it asks for the user's age.
 */
interface ProductCardContent : ComponentContent {
    val image: String
    val name: String
    val titleLines: Int?
    val productId: String
    val vendorId: String?
    val size: String?
    val pricing: PricingContent
    val tags: List<TagContent>?
    val isOctaVisible: Boolean?
    val octa: Octa?
    val isDisabled: Boolean
    val isAgeValidationRequired: Boolean
}

/** Prices as display text: the price paid, the one before a discount, and the price per unit of measure. */
data class PricingContent(
    @SerializedName("price") val finalPrice: String,
    @SerializedName("beforePrice") val originalPrice: String? = null,
    @SerializedName("pricePerMeasurementUnit") val unitPrice: String? = null,
)

/** The stepper: the most that may be ordered (null or 0: the default) and its kind ("stepper" steps). */
data class Octa(
    @SerializedName("max") val max: Float? = null,
    @SerializedName("type") val type: String? = null,
)
