/*
 * Routes cart service results to CartItemResultAdapter and menu products to MenuProductAdapter, so
 * both sources yield the same CartItemData shape.
 */
package com.renretix.cart.service.adapter

import com.renretix.cart.service.repository.models.CartItemData
import com.renretix.cart.service.repository.models.CartItemsResult
import com.renretix.models.models.shopping.product.MenuProduct

/**
 * Keeps no state of its own; both converters are supplied by the caller.
 */
class CartAdapter(private val cartItemResultAdapter: CartItemResultAdapter,
                  private val menuProductAdapter: MenuProductAdapter) {

    fun adaptCartProduct(cartProduct: CartItemsResult): CartItemData {
        return cartItemResultAdapter.transformToCartDataItem(cartProduct)
    }

    fun adaptMenuProduct(menuProduct: MenuProduct): CartItemData {
        return menuProductAdapter.transformToCartDataItem(menuProduct)
    }
}
