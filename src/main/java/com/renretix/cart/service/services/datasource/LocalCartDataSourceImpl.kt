/*
 * Serves cart data from the in-memory CheckoutStateRepository. The result stored by saveCartResult
 * is read back for the guid, the item list and the empty check, while a saved menu product goes to
 * CartSessionHandler instead. Nothing here calls the network, so reads reflect only what was last
 * stored.
 */
package com.renretix.cart.service.services.datasource

import com.renretix.cart.service.adapter.CartItemResultAdapter
import com.renretix.cart.service.extension.CartExtension.toNewCartResult
import com.renretix.cart.service.extension.isCartEmpty
import com.renretix.cart.service.implementation.session.CartSessionHandler
import com.renretix.commons.cart.datasource.LocalCartDataSource
import com.renretix.commons.util.extensions.toNOtNullable
import com.renretix.models.cart.data.CommonCartItemData
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.results.GetCartResult

class LocalCartDataSourceImpl(
    private val cartSessionHandler: CartSessionHandler,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val cartItemResultAdapter: CartItemResultAdapter,
) : LocalCartDataSource {

    override fun getCartGuid(): String? = checkoutStateRepository.cartResult?.guid

    /**
     * Converts the stored result with toNewCartResult and maps each item through the adapter; a
     * null anywhere in the chain is handed to toNOtNullable to produce the non-null list.
     */
    override fun getCartProducts(): List<CommonCartItemData> = checkoutStateRepository.cartResult
        ?.toNewCartResult()
        ?.items?.map { item -> cartItemResultAdapter.transformToCartDataItem(item) }.toNOtNullable()

    /**
     * With no stored cart result, the cart counts as empty.
     */
    override fun isCartEmpty(): Boolean = checkoutStateRepository.cartResult?.isCartEmpty() ?: true

    override suspend fun saveCartResult(cartResult: GetCartResult) {
            checkoutStateRepository.cartResult =  cartResult
    }

    override suspend fun saveMenuProductWithCartItemGuid(menuProduct: MenuProduct, cartItemGuid: String, isPickup: Boolean) {
        // Overwrites the product's own guid with the cart item guid before passing it on, so the
        // caller's object is changed.
        menuProduct.guid = cartItemGuid
        cartSessionHandler.addCartItem(menuProduct, isPickup)
    }
}
