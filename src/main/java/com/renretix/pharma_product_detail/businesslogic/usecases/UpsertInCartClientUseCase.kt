package com.renretix.pharma_product_detail.businesslogic.usecases

import cartapi.CartApi
import cartmappers.CartRequestMapper
import cartmappers.CartResponseMapper
import pharmacart.DeleteInCartRequest
import pharmacart.DeleteInCartResponse

/**
 * Sends a cart item upsert through the cart API, converting between the pharma types and the API's
 * own types.
 */
class UpsertInCartClientUseCase(private val cartApi: CartApi) {

    suspend operator fun invoke(request: DeleteInCartRequest) : DeleteInCartResponse {
        // The request is mapped before the call and the response after it.
        val requestInAPI = CartRequestMapper.map(request)
        val result = cartApi.upsertItem(requestInAPI)
        return CartResponseMapper.map(result)
    }
}
