package com.renretix.cart_x.domain.datasources

import com.renretix.cart_x.domain.params.CartRequest

/** The app's cart client, told after each cart change so the other cart screens show the new cart. */
interface CartClientApi {
    suspend fun postCart(request: CartRequest)

    suspend fun updateCart(request: CartRequest)
}
