/*
 * Contract for a list of products with amounts: callers add, change or remove entries by product,
 * read the current list and watch a flow of combined totals.
 */
package com.renretix.food_cross_selling.businesslogic.managers

import com.renretix.food_commons.businesslogic.entities.CrossSellingTotal
import com.renretix.food_cross_selling.businesslogic.entities.CrossSellingProduct
import com.renretix.models.models.shopping.product.MenuProduct
import kotlinx.coroutines.flow.Flow

interface PCCrossSellingManager {
    fun getProducts(): List<CrossSellingProduct>
    fun getTotalPriceWithAmount(): Flow<CrossSellingTotal>

    fun updateProduct(product: MenuProduct, newAmount: Int)
    fun deleteProdcut(product: MenuProduct)
}
