/*
 * Carries one cart-item update as a Gson body, with each field bound to its SerializedName key,
 * and gives it value semantics. equals compares all six fields, hashCode mixes the same six
 * fields, and toString prints them, so two requests with equal fields match in sets and maps.
 */
package com.renretix.cart.service.repository.models

import com.renretix.models.models.shopping.product.MissingProductOption

import com.google.gson.annotations.SerializedName

/**
 * missingProductOption and notes default to null and optionGroups defaults to an empty list, so
 * callers may omit them.
 */
class UpdateItemIntoCartRequest(
    @SerializedName("guid") private var guid: String,
    @SerializedName("product") private var productId: Int,
    @SerializedName("quantity") private var quantity: Int,
    @SerializedName("missingProductOption") private var missingProductOption: MissingProductOption? = null,
    @SerializedName("optionGroups") private var optionGroups: List<OptionGroupsRequest> = emptyList(),
    @SerializedName("notes") private var notes: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateItemIntoCartRequest) return false

        if (guid != other.guid) return false
        if (productId != other.productId) return false
        if (quantity != other.quantity) return false
        if (missingProductOption != other.missingProductOption) return false
        if (optionGroups != other.optionGroups) return false
        if (notes != other.notes) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the order equals checks them, and null fields add 0,
     * so equal requests hash equally. For example, guid hash h and productId 5 give 31*h+5 before
     * quantity is mixed in.
     */
    override fun hashCode(): Int {
        var result = guid.hashCode()
        result = 31 * result + productId
        result = 31 * result + quantity
        result = 31 * result + (missingProductOption?.hashCode() ?: 0)
        result = 31 * result + optionGroups.hashCode()
        result = 31 * result + (notes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateItemIntoCartRequest(guid=$guid, productId=$productId, quantity=$quantity, missingProductOption=$missingProductOption, optionGroups=$optionGroups, notes=$notes)"
    }
}
