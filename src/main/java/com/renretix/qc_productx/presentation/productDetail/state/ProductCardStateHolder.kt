package com.renretix.qc_productx.presentation.productDetail.state

import com.renretix.qc_productx.domain.cart.CartClientRequest
import com.renretix.qc_productx.domain.cart.CartClientResponse
import com.renretix.qc_productx.domain.cart.CartClientService
import com.renretix.qc_productx.infrastructure.plus_state.PlusStateChanged
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The page's product cards (the related products): their add action on the cart, and how many Plus status changes
 * they have seen (a card showing Plus prices reads it to recompose).
 */
class ProductCardStateHolder(private val cart: CartClientService) {
    private val _plusStateVersion = MutableStateFlow(0)
    val plusStateVersion: StateFlow<Int> = _plusStateVersion.asStateFlow()

    suspend fun upsert(request: CartClientRequest): CartClientResponse? =
        cart.send(request.callbackUrl, request.quantity, request.unit, mapOf("productId" to request.productId))

    fun updatePlusState(state: PlusStateChanged) {
        _plusStateVersion.value += 1
    }
}
