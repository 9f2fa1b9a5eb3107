/*
 * Holds one cart line's quantity, price, name and SKU, all nullable.
 */
package com.renretix.models.apidata

data class CartItem(
        var quantity: Int? = null,
        var price: Double? = null,
        var name: String? = null,
        var sku: Long? = null
)
