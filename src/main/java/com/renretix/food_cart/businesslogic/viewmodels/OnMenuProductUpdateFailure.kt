/*
 * Failure callback for a menu product update that shows the update error for the stored item and
 * quantity on any Throwable. It ignores the throwable itself and reads stringProvider's value at
 * call time.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import k21.CartItemData

internal class OnMenuProductUpdateFailure(
    private val viewModel: FoodCartViewModel,
    private val cartItemData: CartItemData,
    private val newQuantity: Int
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.showProductUpdateError(
            cartItemData,
            newQuantity,
            viewModel.stringProvider.value
        )
    }
}
