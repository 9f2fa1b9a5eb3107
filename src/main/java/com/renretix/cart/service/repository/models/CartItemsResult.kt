package com.renretix.cart.service.repository.models

import com.renretix.models.models.shopping.product.MissingProductOption
import com.renretix.models.results.BaseResult
import com.renretix.models.results.CartItemValidation
import com.renretix.models.results.CartItemValidationMessage
import com.renretix.models.results.OptionGroupsResult
import qm.b_2

/**
 * Defaults only apply when Kotlin code leaves an argument out. image and maxQuantity are nullable
 * but have no default, so every constructor call must pass them. The Kotlin property
 * isDonationProduct is tagged with the key "donationProduct", so renaming the property leaves the
 * key unchanged.
 */
data class CartItemsResult(
    @b_2("guid") val guid: String,
    @b_2("product") val product: Long = 0L,
    @b_2("name") val name: String,
    @b_2("quantity") val quantity: Int = 0,
    @b_2("subtotal") val subtotal: Double = 0.0,
    @b_2("optionGroups") val optionGroups: List<OptionGroupsResult>,
    @b_2("subtotalNoDiscount") val subtotalNoDiscount: Double = 0.0,
    @b_2("notes") val notes: String,
    @b_2("availability") val availability: String,
    @b_2("description") val description: String,
    @b_2("donationProduct") val isDonationProduct: Boolean = false,
    @b_2("image") val image: String?,
    @b_2("missingProductOption") val missingProductOption: MissingProductOption? = null,
    @b_2("maxQuantity") val maxQuantity: Int?,
    @b_2("stock") val stock: Int? = null,
    @b_2("requestedQuantity") val requestedQuantity: Int? = null,
    @b_2("validationResult") val validationResult: CartItemValidation? = null,
    @b_2("validationMessage") val validationMessage: CartItemValidationMessage? = null
) : BaseResult()
