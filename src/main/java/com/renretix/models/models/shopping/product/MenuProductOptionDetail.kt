package com.renretix.models.models.shopping.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One choice inside an option group of a product (an ingredient, a size...). amount is its
 * price: added to the product's price, or replacing it when modifiesPrice is true.
 */
class MenuProductOptionDetail : Serializable {
    @SerializedName("id") var id: Long = 0
    @SerializedName("index") var index: Int = 0
    @SerializedName("name") var name: String? = null
    @SerializedName("description") var description: String? = null
    @SerializedName("amount") var amount: Double? = null
    @SerializedName("modifiesPrice") var modifiesPrice: Boolean? = null
    @SerializedName("maxQuantity") var maxQuantity: Int = 1
    @SerializedName("repeatable") var isRepeatable: Boolean = true
    @SerializedName("tags") var tags: String? = null
    @SerializedName("weight") var weight: Double? = null
    @SerializedName("requiresAgeCheck") var requiresAgeCheck: Boolean = false

    /** Local: what the user chose. */
    var isSelected: Boolean = false
    var quantitySelected: Int = 0
    var textResource: Int = 0

    override fun equals(other: Any?): Boolean = other is MenuProductOptionDetail && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
