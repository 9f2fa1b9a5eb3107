/*
 * Gson-mapped cart line for one product entry, holding its quantity, its subtotals with and
 * without discount, chosen option groups, availability, stock limits, pricing and validation
 * outcome.
 */
package com.renretix.groceries_and_shops_commons.services.dtos.cart

import com.google.gson.annotations.SerializedName
import com.renretix.models.results.CartItemValidation
import com.renretix.models.results.CartItemValidationMessage

/**
 * The JSON key donationProduct maps to isDonationProduct. quantity, requestedQuantity, stock and
 * maxQuantity are separate fields, and nothing here checks one against another. Any limit is
 * applied elsewhere, with the outcome read from validationResult and validationMessage. The two
 * subtotals likewise stay independent: the gap between subtotalNoDiscount and subtotal shows the
 * discount, but nothing here computes it.
 */
data class CartItem(
    @SerializedName("guid")
    val guid: String,
    @SerializedName("product")
    val product: Long = 0,
    @SerializedName("name")
    val name: String,
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("subtotal")
    val subtotal: Double = 0.0,
    @SerializedName("optionGroups")
    val optionGroups: List<OptionGroup>?,
    @SerializedName("subtotalNoDiscount")
    val subtotalNoDiscount: Double = 0.0,
    @SerializedName("notes")
    val notes: String,
    @SerializedName("availability")
    val availability: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("donationProduct")
    val isDonationProduct: Boolean = false,
    @SerializedName("image")
    val image: String?,
    @SerializedName("missingProductOption")
    val missingProductOption: MissingProductOption? = null,
    @SerializedName("maxQuantity")
    val maxQuantity: Int?,
    @SerializedName("stock")
    val stock: Int? = null,
    @SerializedName("requestedQuantity")
    val requestedQuantity: Int? = null,
    @SerializedName("validationResult")
    val validationResult: CartItemValidation? = null,
    @SerializedName("validationMessage")
    val validationMessage: CartItemValidationMessage? = null,
    @SerializedName("pricing")
    val pricing: Pricing?
)
