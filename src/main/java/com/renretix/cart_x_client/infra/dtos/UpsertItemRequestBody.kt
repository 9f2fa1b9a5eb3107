/*
 * Holds a product id, quantity, unit and optional notes and option groups, written under fixed
 * JSON names through Gson SerializedName. Equality, hash and text form all use all five fields.
 */
package com.renretix.cart_x_client.infra.dtos

import com.google.gson.annotations.SerializedName
import com.renretix.groceries_and_shops_commons.services.dtos.cart.OptionGroup as OptionGroupResponse

class UpsertItemRequestBody(
    @SerializedName("productId")
    private val productId: String,
    @SerializedName("quantity")
    private val quantity: Float,
    @SerializedName("unit")
    private val unit: String,
    @SerializedName("notes")
    private val notes: String? = null,
    @SerializedName("optionGroups")
    private val optionGroups: List<OptionGroupResponse>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpsertItemRequestBody) return false

        if (productId != other.productId) return false
        // Float.compareTo treats NaN as equal to NaN and -0.0f as different from 0.0f, which
        // matches the bit-based Float.hashCode used in hashCode.
        if (quantity.compareTo(other.quantity) != 0) return false
        if (unit != other.unit) return false
        if (notes != other.notes) return false
        if (optionGroups != other.optionGroups) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productId.hashCode()
        result = 31 * result + quantity.hashCode()
        result = 31 * result + unit.hashCode()
        // Null notes or option groups add 0, so two bodies with both null fields hash alike.
        result = 31 * result + (notes?.hashCode() ?: 0)
        result = 31 * result + (optionGroups?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpsertItemRequestBody(productId=$productId, quantity=$quantity, unit=$unit, notes=$notes, optionGroups=$optionGroups)"
    }
}
