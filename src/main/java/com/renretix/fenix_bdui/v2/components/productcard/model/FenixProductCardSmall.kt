package com.renretix.fenix_bdui.v2.components.productcard.model

import json.SerializedKey
import productcard.ProductCard
import productinfo.ProductPricing
import productinfo.ProductTags

/**
 * Small product card; every field is nullable, so any JSON key may be absent or null.
 */
data class FenixProductCardSmall(
    @SerializedKey("image") override val image: String?,
    @SerializedKey("name") override val name: String?,
    @SerializedKey("pricing") override val pricing: ProductPricing?,
    @SerializedKey("size") override val size: String?,
    @SerializedKey("tags") override val tags: ProductTags?,
) : ProductCard
