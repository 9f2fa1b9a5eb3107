/*
 * Snapshot of cart total, item count and currency returned by the getCartState calls. Optional
 * fields default to null or empty lists.
 */
package com.renretix.models.cart.data

import com.renretix.models.models.shopping.product.MissingProductOption

data class CartState(
    val total: Double,
    val itemQuantity: Int,
    val currency: String,
    val missingProductOption: MissingProductOption? = null,
    val products: List<ProductAddInfo> = emptyList(),
    val discountsKeysAppliedInCart: List<String> = emptyList()
)
