package com.renretix.commons.cart.datasource

import com.renretix.models.cart.data.CommonCartItemData
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.GetCartResult

/**
 * The cart as this device holds it (the checkout state's cart result and the session's lines): what the cart's
 * screens of each vertical read and store between calls to the cart service.
 */
interface LocalCartDataSource {
    /** The current cart's guid; null while no cart was started. */
    fun getCartGuid(): String?

    fun getCartProducts(): List<CommonCartItemData>

    /** True while no cart is stored or the stored cart has no lines. */
    fun isCartEmpty(): Boolean

    suspend fun saveCartResult(cartResult: GetCartResult)

    /** Keeps [menuProduct] as the cart line [cartItemGuid]. */
    suspend fun saveMenuProductWithCartItemGuid(menuProduct: MenuProduct, cartItemGuid: String, isPickup: Boolean)
}
