/*
 * Two-step progress flag for a cart update: in progress, then finished.
 */
package com.renretix.groceries_shops_cart.view.uimodels

sealed class CartUpdateState {
    object Updating : CartUpdateState()
    object Updated : CartUpdateState()
}
