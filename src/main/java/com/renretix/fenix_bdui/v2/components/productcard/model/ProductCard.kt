package com.renretix.fenix_bdui.v2.components.productcard.model

import com.google.gson.annotations.SerializedName
import com.renretix.alchemist_one.businesslogic.entities.ComponentContent

/**
 * What a server-driven product card holds: its image URL, name, prices, size (measurement) and
 * tags. Every part may be absent.
 */
interface ProductCard : ComponentContent {
    val image: String?
    val name: String?
    val pricing: ProductPricing?
    val size: String?
    val tags: ProductTags?
}

/**
 * Prices of a product card as display text. As in the other product card payloads, the regular
 * price arrives as "beforePrice" and the price paid as "price".
 */
data class ProductPricing(
    @SerializedName("beforePrice")
    val originalPrice: String? = null,
    @SerializedName("price")
    val finalPrice: String? = null,
    @SerializedName("pricePerMeasurementUnit")
    val pricePerMeasurementUnit: String? = null,
)

/** Tags of a product card: the discount text, whether the product is new and a free tag text. */
data class ProductTags(
    @SerializedName("discount")
    val discount: String? = null,
    @SerializedName("isNew")
    val isNew: Boolean? = null,
    @SerializedName("tag")
    val tag: String? = null,
)
