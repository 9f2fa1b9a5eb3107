/*
 * Handles a failed product update by clearing the running-operation flag and showing a generic
 * error for the item and the quantity that was requested.
 */
package com.renretix.food_cart.businesslogic.viewmodels

import k21.CartItemData

internal class UpdateProductErrorHandler(
    private val model: FoodCartViewModel,
    private val cartItemData: CartItemData,
    private val newQuantity: Int
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.setOperationRunning(false)
        model.showProductUpdateError(cartItemData, newQuantity, model.stringProvider.genericError())
    }
}
