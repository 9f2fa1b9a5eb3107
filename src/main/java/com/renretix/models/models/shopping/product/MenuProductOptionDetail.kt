package com.renretix.models.models.shopping.product

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.DecimalFormat

/**
 * One choice inside an option group of a product (an ingredient, a size...). amount is its
 * price: added to the product's price, or replacing it when modifiesPrice is true.
 */
class MenuProductOptionDetail : Serializable, Cloneable {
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

    /**
     * The choice as the product page lists it among its group's chosen ones: "2 x Name" when
     * [showQuantity] and more than one unit is taken, then its price ("(+ $50)", or "($50)" when it
     * replaces the product's price); a half-and-half special shows no prices, as its product price.
     */
    fun getOptionNameProductDetailList(currency: String?, showQuantity: Boolean, isSpecialInHalf: Boolean): String {
        val label = StringBuilder()
        if (showQuantity && quantitySelected > 1) {
            label.append(quantitySelected).append(" x ")
        }
        label.append(name.orEmpty())
        val price = amount ?: 0.0
        if (!isSpecialInHalf && price > 0) {
            label.append(if (modifiesPrice == true) " (" else " (+ ")
                .append(currency.orEmpty())
                .append(DecimalFormat("#.##").format(price))
                .append(")")
        }
        return label.toString()
    }

    override fun equals(other: Any?): Boolean = other is MenuProductOptionDetail && other.id == id

    override fun hashCode(): Int = id.hashCode()

    /** A shallow copy (the product page edits copies of the chosen options, not the menu's). */
    public override fun clone(): Any = super.clone()
}
