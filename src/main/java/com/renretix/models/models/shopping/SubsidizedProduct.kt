package com.renretix.models.models.shopping

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.product.MenuProduct
import java.io.Serializable

/**
 * A product whose price someone pays in part; originalPrice is the price before the subsidy.
 */
data class SubsidizedProduct(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("originalPrice") var originalPrice: Double = 0.0
) : Serializable {
    /** The subsidy of a product, taken from its current subsidy or, without one, its price. */
    constructor(product: MenuProduct) : this(
        product.id,
        product.subsidizedProduct?.originalPrice ?: product.price ?: 0.0
    )
}
