/*
 * Holds one cart item as a Gson-mapped result that extends BaseResult. Each @SerializedName key
 * names the JSON field for its property, so renaming a Kotlin property leaves the wire format
 * unchanged, while editing a key string changes it.
 */
package com.renretix.cart.service.repository.models

import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.results.BaseResult
import com.renretix.models.results.CartItemValidation
import com.renretix.models.results.CartItemValidationMessage
import com.renretix.models.results.OptionGroupsResult
import com.google.gson.annotations.SerializedName

/**
 * Only the key "donationProduct" differs from its property name, isDonationProduct. When built
 * from Kotlin, the numeric fields default to zero and stock, requestedQuantity,
 * missingProductOption and both validation fields default to null. guid, name, optionGroups,
 * notes, availability, description, image and maxQuantity have no default, so callers must pass
 * them, image and maxQuantity even as null.
 */
data class CartItemsResult(
    @SerializedName("guid") val guid: String,
    @SerializedName("product") val product: Long = 0L,
    @SerializedName("name") val name: String,
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("subtotal") val subtotal: Double = 0.0,
    @SerializedName("optionGroups") val optionGroups: List<OptionGroupsResult>,
    @SerializedName("subtotalNoDiscount") val subtotalNoDiscount: Double = 0.0,
    @SerializedName("notes") val notes: String,
    @SerializedName("availability") val availability: String,
    @SerializedName("description") val description: String,
    @SerializedName("donationProduct") val isDonationProduct: Boolean = false,
    @SerializedName("image") val image: String?,
    @SerializedName("missingProductOption") val missingProductOption: MissingProductOption? = null,
    @SerializedName("maxQuantity") val maxQuantity: Int?,
    @SerializedName("stock") val stock: Int? = null,
    @SerializedName("requestedQuantity") val requestedQuantity: Int? = null,
    @SerializedName("validationResult") val validationResult: CartItemValidation? = null,
    @SerializedName("validationMessage") val validationMessage: CartItemValidationMessage? = null
) : BaseResult()
