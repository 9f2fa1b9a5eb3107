/*
 * Pairs a menu product with an amount that the manager changes in place.
 */
package com.renretix.food_cross_selling.businesslogic.entities

import com.renretix.models.models.shopping.product.MenuProduct

data class CrossSellingProduct(
    val product: MenuProduct,
    var amount: Int
)
