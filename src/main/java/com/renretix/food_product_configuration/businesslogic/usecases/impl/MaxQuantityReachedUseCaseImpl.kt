/*
 * Checks whether a requested quantity breaks a product's cart limit, using the first cart snapshot
 * from the event flow.
 */
package com.renretix.food_product_configuration.businesslogic.usecases.impl

import com.renretix.cart_client.presentation.CartEventFlow
import com.renretix.food_product_configuration.businesslogic.usecases.MaxQuantityReachedUseCase
import kotlinx.coroutines.flow.first

internal class MaxQuantityReachedUseCaseImpl(
    private val cartEventFlow: CartEventFlow
) : MaxQuantityReachedUseCase {

    override suspend fun isMaxQuantityReached(productId: Long, quantity: Int, isEditing: Boolean): Boolean {
        val cart = cartEventFlow.cartFlow().first()
        val selectedItem = cart.products()?.find { it.productId() == productId.toInt() }

        // A product missing from the cart, or with a max quantity of 0 or null, never counts as
        // reached.
        if (selectedItem == null || selectedItem.maxQuantity() == 0 || selectedItem.maxQuantity() == null) {
            return false
        }
        val limit = selectedItem.limit()
        val maxQuantity = selectedItem.maxQuantity()!!

        // The result is only ever true while editing; a limit of 0 counts as reached
        return if (limit != null && limit > 0) {
            // Example: limit 3 while editing gives true for quantity 4 and false for 3.
            quantity > limit && isEditing
        } else if (limit == 0) {
            isEditing
        } else {
            // With no usable limit, the request is added to the quantity already in the cart: max
            // 5, cart 3, quantity 3 gives 6 > 5, so true when editing.
            val currentCartQuantity = selectedItem.cartQuantity() ?: 0
            val totalQuantityAfterAdding = quantity + currentCartQuantity
            totalQuantityAfterAdding > maxQuantity && isEditing
        }
    }
}
