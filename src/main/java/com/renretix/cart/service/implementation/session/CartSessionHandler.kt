/*
 * Keeps the cart inside the shared Session and edits it in place. getCart creates and stores an
 * empty Cart on first use, so every add, remove and update works on the same instance, which each
 * call then returns. Products are matched by guid.
 */
package com.renretix.cart.service.implementation.session

import com.renretix.models.models.Session
import com.renretix.models.models.shopping.Cart
import com.renretix.models.models.shopping.product.MenuProduct

class CartSessionHandler(
    private val session: Session,
    val cartProductInfo: CartProductInfo,
) : CartHandlerContract {

    override fun getCart(): Cart = session.cart ?: Cart().also { session.cart = it }

    override fun addCartItem(menuProduct: MenuProduct, isPickUp: Boolean): Cart {
        getCart().add(menuProduct, isPickUp)
        return getCart()
    }

    override fun removeCartItem(menuProduct: MenuProduct): Cart {
        // Only the first product with a matching guid is removed; no match leaves the cart
        // unchanged.
        getCart().products.indexOfFirst { it.guid == menuProduct.guid }.also { index ->
            if (index > -1) {
                getCart().products.removeAt(index)
            }
        }
        return getCart()
    }

    override fun updateCartItem(menuProduct: MenuProduct): Cart {
        getCart().products.indexOfFirst { it.guid == menuProduct.guid }.also { index ->
            if (index > -1) {
                getCart().products[index] = menuProduct
            }
        }
        return getCart()
    }
}
