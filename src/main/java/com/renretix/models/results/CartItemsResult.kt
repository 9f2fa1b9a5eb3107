package com.renretix.models.results

import com.google.gson.annotations.SerializedName
import com.renretix.models.models.shopping.product.MissingProductOption

/**
 * An item of the cart as the cart service returns it.
 */
data class CartItemsResult(
    @SerializedName("guid") val guid: String = "",
    @SerializedName("product") val product: Long = 0L,
    @SerializedName("name") val name: String = "",
    @SerializedName("quantity") val quantity: Int = 0,
    @SerializedName("subtotal") val subtotal: Double = 0.0,
    @SerializedName("optionGroups") val optionGroups: List<OptionGroupsResult> = emptyList(),
    @SerializedName("subtotalNoDiscount") val subtotalNoDiscount: Double = 0.0,
    @SerializedName("notes") val notes: String = "",
    @SerializedName("availability") val availability: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("isDonationProduct") val isDonationProduct: Boolean = false,
    @SerializedName("image") val image: String? = null,
    @SerializedName("missingProductOption") val missingProductOption: MissingProductOption? = null,
    @SerializedName("maxQuantity") val maxQuantity: Int? = null,
    @SerializedName("stock") val stock: Int? = null,
    @SerializedName("requestedQuantity") val requestedQuantity: Int? = null,
    @SerializedName("validationResult") val validationResult: CartItemValidation? = null,
    @SerializedName("validationMessage") val validationMessage: CartItemValidationMessage? = null
) : BaseResult()
