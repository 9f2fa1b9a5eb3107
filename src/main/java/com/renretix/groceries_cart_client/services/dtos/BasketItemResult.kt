package com.renretix.groceries_cart_client.services.dtos

import com.renretix.models.results.CartItemValidation
import com.renretix.models.results.CartItemValidationMessage

import qm.b_2

/**
 * Absent JSON fields fall back to these defaults: an empty string, zero, or null. Quantity is a
 * Float, so weight-based items can hold fractional amounts such as 0.5. The unit field is a raw
 * string; GroceriesMeasurementUnits.fromValue maps unknown codes to UNIT.
 */
data class BasketItemResult(
    @field:b_2("id") val productGuid: String = "",
    @field:b_2("image") val image: String? = null,
    @field:b_2("availability") val availability: String = "",
    @field:b_2("name") val name: String = "",
    @field:b_2("notes") val notes: String = "",
    @field:b_2("pricing") val pricing: PricingResult? = null,
    @field:b_2("product") val productId: Long = 0,
    @field:b_2("quantity") val quantity: Float = 0f,
    @field:b_2("maxQuantity") val maxQuantity: Float? = null,
    @field:b_2("salability") val salability: CartItemSalableResult? = null,
    @field:b_2("stock") val stock: Float? = null,
    @field:b_2("validationResult") val validationResult: CartItemValidation? = null,
    @field:b_2("validationMessage") val validationMessage: CartItemValidationMessage? = null,
    @field:b_2("unit") val unit: String? = null,
    @field:b_2("unitPrice") val unitPrice: Double? = null
)
