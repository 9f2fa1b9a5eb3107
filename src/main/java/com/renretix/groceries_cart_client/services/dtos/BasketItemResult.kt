/*
 * Gson-mapped model of one item in a basket response, covering identity, display text, pricing,
 * quantities, stock, salability and validation. Because every constructor parameter has a default,
 * Kotlin emits a no-argument constructor that Gson can use.
 */
package com.renretix.groceries_cart_client.services.dtos

import com.renretix.models.results.CartItemValidation
import com.renretix.models.results.CartItemValidationMessage

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names: "id" fills productGuid and "product" fills
 * productId, which is a number rather than the string guid.
 */
data class BasketItemResult(
    @field:SerializedName("id") val productGuid: String = "",
    @field:SerializedName("image") val image: String? = null,
    @field:SerializedName("availability") val availability: String = "",
    @field:SerializedName("name") val name: String = "",
    @field:SerializedName("notes") val notes: String = "",
    @field:SerializedName("pricing") val pricing: PricingResult? = null,
    @field:SerializedName("product") val productId: Long = 0,
    @field:SerializedName("quantity") val quantity: Float = 0f,
    @field:SerializedName("maxQuantity") val maxQuantity: Float? = null,
    @field:SerializedName("salability") val salability: CartItemSalableResult? = null,
    @field:SerializedName("stock") val stock: Float? = null,
    @field:SerializedName("validationResult") val validationResult: CartItemValidation? = null,
    @field:SerializedName("validationMessage") val validationMessage: CartItemValidationMessage? = null,
    @field:SerializedName("unit") val unit: String? = null,
    @field:SerializedName("unitPrice") val unitPrice: Double? = null
)
