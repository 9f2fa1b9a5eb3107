package com.renretix.qc_productx.presentation.itemListFooter

import com.renretix.qc_productx.domain.cart.CartClientRequest
import com.renretix.qc_productx.domain.cart.CartClientResponse
import com.renretix.qc_productx.domain.cart.CartClientService
import com.renretix.qc_productx.presentation.productDetail.state.QuantityUpdate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The page's footer (its add, remove and quantity actions on the cart): whether an action is running, and the
 * actions themselves through the product's cart callbacks.
 */
class ItemListFooterStateHolder(private val cart: CartClientService) {
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    /** Adds the product: the amount picked on the page when there is one, else the request's quantity. */
    suspend fun upsert(request: CartClientRequest, notes: String?, amount: Float, interaction: String?): CartClientResponse? =
        cart.send(
            request.callbackUrl,
            amount.takeIf { it > 0f } ?: request.quantity,
            request.unit,
            mapOf("productId" to request.productId, "notes" to notes, "interaction" to interaction),
        )

    suspend fun updateQuantity(update: QuantityUpdate): Result<Unit> =
        when (val response = cart.send(update.callbackUrl, update.quantity, update.unit, null)) {
            is CartClientResponse.Success -> Result.success(Unit)
            else -> Result.failure(IllegalStateException((response as? CartClientResponse.Failure)?.error?.message))
        }

    /** Removes the product: its quantity goes to zero. */
    suspend fun delete(request: CartClientRequest): CartClientResponse? =
        cart.send(request.callbackUrl, 0f, request.unit, mapOf("productId" to request.productId))
}
