/*
 * Waits two seconds before updating the item's quantity; cancellation during the wait skips the
 * update.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import k21.CartItemData
import kotlinx.coroutines.delay

internal suspend fun FoodCartViewModel.onMenuProductUpdateDelayed(cartItemData: CartItemData, newQuantity: Int) {
    delay(2_000)
    updateProduct(cartItemData, newQuantity)
}
