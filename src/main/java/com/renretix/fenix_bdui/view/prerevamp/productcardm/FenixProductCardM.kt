/*
 * Binds the product card M's JSON payload through Gson into the ProductCard fields. Each nested
 * part is its own data class in this package, and every field is nullable.
 */
package com.renretix.fenix_bdui.view.prerevamp.productcardm

import productcard.ProductCard
import com.google.gson.annotations.SerializedName
/**
 * The JSON key "size" fills measurement. The other keys match their property names.
 */
data class FenixProductCardM(
    @SerializedName("vendor")
    override val vendor: Vendor?,
    @SerializedName("name")
    override val name: String?,
    @SerializedName("images")
    override val images: Images?,
    @SerializedName("pricing")
    override val pricing: Pricing?,
    @SerializedName("layout")
    override val layout: String?,
    @SerializedName("tags")
    override val tags: Tags?,
    @SerializedName("size")
    override val measurement: String?,
    @SerializedName("foodDiet")
    override val foodDiet: FoodDiet?
) : ProductCard
