/*
 * Gives the ProductCard contract a Gson-readable form in which every field, including the nested
 * pricing and tags, is nullable and may be absent.
 */
package com.renretix.fenix_bdui.v2.components.productcard.model

import com.google.gson.annotations.SerializedName

data class FenixProductCardSmall(
    @SerializedName("image") override val image: String?,
    @SerializedName("name") override val name: String?,
    @SerializedName("pricing") override val pricing: ProductPricing?,
    @SerializedName("size") override val size: String?,
    @SerializedName("tags") override val tags: ProductTags?,
) : ProductCard
