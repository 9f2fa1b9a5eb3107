package com.renretix.pharma_product_detail.businesslogic.usecases

import com.renretix.qc_productx.domain.cart.CartClientRequest
import com.renretix.qc_productx.domain.cart.CartClientResponse
import com.renretix.qc_productx.domain.cart.CartClientService

/**
 * Sends a cart item upsert through the cart client, to the callback the request carries. A request that could not be
 * made, or a call that did not reach the cart, answers null.
 */
class UpsertInCartClientUseCase(private val cartClientService: CartClientService) {

    suspend operator fun invoke(request: CartClientRequest?) : CartClientResponse? {
        request ?: return null
        return cartClientService.send(request.callbackUrl, request.quantity, request.unit, mapOf("productId" to request.productId))
    }
}
