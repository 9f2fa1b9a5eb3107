/*
 * Holds a product's id and shop id with its menu data; success depends only on that data.
 */
package com.renretix.detail.entities.domain

import com.renretix.models.extensions.notNull
import com.renretix.models.models.shopping.product.MenuProduct

data class Product(
    val id: Long,
    val shopId: Long,
    val data: MenuProduct?
) {
    fun isSuccess(): Boolean {
        return data.notNull()
    }
}
