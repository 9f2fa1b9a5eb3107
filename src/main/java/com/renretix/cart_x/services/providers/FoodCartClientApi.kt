package com.renretix.cart_x.services.providers

import com.renretix.cart_client.presentation.FoodCartClient
import com.renretix.cart_x.domain.datasources.CartClientApi
import com.renretix.cart_x.domain.params.CartRequest

/**
 * Tells the food cart client of a change by having it read the cart again, which publishes the new
 * cart to the screens that follow it. A failed read leaves the change made here as it is; with no
 * cart client in the app (none is bound yet) nothing is told.
 */
internal class FoodCartClientApi(private val foodCartClient: FoodCartClient?) : CartClientApi {

    override suspend fun postCart(request: CartRequest) {
        runCatching { foodCartClient?.getCart(request.vendorId, request.cartId, request.occasion) }
    }

    override suspend fun updateCart(request: CartRequest) = postCart(request)
}
