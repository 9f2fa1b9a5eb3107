/*
 * Maps small product card JSON through Gson onto ProductCardSmallModel, each key named like its
 * property; every field is nullable, so any of them may be missing from the payload.
 */
package com.renretix.fenix_bdui.view.prerevamp.productcard.model

import com.google.gson.annotations.SerializedName
import productcards.ProductCardSmallModel
import productdetails.ProductPricing
import productdetails.ProductTags

internal data class FenixProductCardSmall(
    @SerializedName("image")
    override val image: String?,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("pricing")
    override val pricing: ProductPricing?,
    @SerializedName("size")
    override val size: String?,
    @SerializedName("tags")
    override val tags: ProductTags?,
) : ProductCardSmallModel
