/*
 * Declares the cart operations a session handler offers; each add, remove or update returns the
 * resulting Cart so callers can read it back.
 */
package com.renretix.cart.service.implementation.session

import com.renretix.models.models.shopping.Cart
import com.renretix.models.models.shopping.product.MenuProduct

internal interface CartHandlerContract {
    fun getCart(): Cart
    fun addCartItem(menuProduct: MenuProduct, isPickUp: Boolean): Cart
    fun removeCartItem(menuProduct: MenuProduct): Cart
    fun updateCartItem(menuProduct: MenuProduct): Cart
}
