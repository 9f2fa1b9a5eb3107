/*
 * Cart results: a new subtotal with its currency, a cart reaching its vendor limit, or every item
 * removed.
 */
package com.renretix.groceries_shops_cart.view.uimodels

sealed class CartState {
    data class CartUpdate(val subtotal: Double, val currency: String) : CartState()
    data class VendorMaxQuantityReached(val cartGuid: String) : CartState()
    object AllItemsDeleted : CartState()
}
