/*
 * Deletes an item from the cart. The request is mapped with CartRequestMapper, sent with
 * deleteItem, and the reply is mapped back with CartResponseMapper.
 */
package com.renretix.pharma_product_detail.businesslogic.usecases

import cartapi.CartApi
import cartapi.CartApiClient
import cartmappers.CartRequestMapper
import cartmappers.CartResponseMapper
import productdetailmodels.DeleteInCartRequest
import productdetailmodels.DeleteInCartResponse

class DeleteInCartClientUseCase(
    cartApi: CartApiClient
) {
    /**
     * The client is kept under the CartApi type, so deleteItem is called through that type.
     */
    private val cartApi: CartApi = cartApi

    suspend operator fun invoke(request: DeleteInCartRequest): DeleteInCartResponse {
        val restRequest = CartRequestMapper.map(request)
        // Nothing here catches a failure thrown by deleteItem, so it reaches the caller.
        return cartApi.deleteItem(restRequest).let { cartResponse ->
            CartResponseMapper.map(cartResponse)
        }
    }
}
