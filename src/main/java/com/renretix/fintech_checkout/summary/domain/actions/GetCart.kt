/*
 * Fetches a cart on the injected dispatcher and reduces the service's ApiResult to the cart data
 * or null.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.fintech_checkout.summary.data.service.CartService
import com.renretix.servicecore.apiclients.manager.ApiResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetCart(
    private val cartService: CartService,
    private val dispatcher: CoroutineDispatcher,
) {
    internal suspend operator fun invoke(cartGUID: String): GetCartResult? =
        withContext(dispatcher) {
            // Every non-Success result becomes null, so callers see only whether data arrived, not
            // why it did not.
            when (val cartResponse = cartService.getCart(cartGUID)) {
                is ApiResult.Success -> cartResponse.data
                else -> null
            }
        }
}
