/*
 * Bundles a product id, quantity, guid and success flag, with an optional missing product option
 * that defaults to null.
 */
package com.renretix.models.cart.data

import com.renretix.models.models.shopping.product.MissingProductOption

data class ProductAddInfo(
        val id: Long,
        val quantity: Int,
        val guid: String,
        val success: Boolean,
        val missingProductOption: MissingProductOption? = null
)
