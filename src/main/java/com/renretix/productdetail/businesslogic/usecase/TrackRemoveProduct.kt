/*
 * Sends a cart-updated tracking event of type delete_product for the given cart item data through
 * the cart tracking wrapper.
 */
package com.renretix.productdetail.businesslogic.usecase

import com.renretix.cart.CartTrackingWrapper
import com.renretix.cart.service.repository.models.CartItemData

class TrackRemoveProduct(private val cartTrackingWrapper: CartTrackingWrapper) {
    suspend operator fun invoke(cartItemData: CartItemData) {
        cartTrackingWrapper.trackCartUpdated(CartTrackingWrapper.CartUpdateType.delete_product, cartItemData)
    }
}
