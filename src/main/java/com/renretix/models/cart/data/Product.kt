/*
 * Wraps a MenuProduct and gives its id, or 0 when that id is null.
 */
package com.renretix.models.cart.data

import com.renretix.models.models.shopping.product.MenuProduct

data class Product(val data: MenuProduct) {
    val id get() = data.id ?: 0L
}
