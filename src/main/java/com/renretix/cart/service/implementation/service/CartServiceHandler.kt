package com.renretix.cart.service.implementation.service

import com.renretix.cart.service.contract.CartCostInfo
import com.renretix.cart.service.contract.CartServiceContract
import com.renretix.cart.service.repository.CartRepository
import com.renretix.cart.service.repository.CheckoutStateRepository
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.cart.service.repository.models.UpdateCartRequest
import network.ConnectionError

/**
 * Adapts the callback-based cart repository to the contract by narrowing its three-argument error
 * callback to what each method exposes.
 */
internal class CartServiceHandler(
        private val cartRepository: CartRepository,
        private val checkoutStateRepository: CheckoutStateRepository,
        private val costInfo: CartCostInfo,
    ) : CartServiceContract {

    override fun redeemVoucherSelected(
        voucherCode: String?,
        success: (GetCartResult) -> Unit,
        error: (Throwable, ConnectionError) -> Unit,
    ) {
        // With no cart in checkout state, the cart id falls back to an empty string rather than
        // skipping the request.
        cartRepository.updateCart(
            request =
            UpdateCartRequest(
                voucherCode = voucherCode,
            ),
            cartId = checkoutStateRepository.getCart()?.getGuid().orEmpty(),
            success = {
                success(it)
            },
            error = { throwable, connectionError, _ ->
                error.invoke(throwable, connectionError)
            },
        )
    }

    /**
     * Only the throwable reaches the caller; the connection error is dropped.
     */
    override fun updateJokerExpired(voucherCode: String?, success: (GetCartResult) -> Unit, error: (Throwable) -> Unit) {
        // A non-null voucherCode is passed as the cart id, and only a null one falls back to the
        // stored cart's guid.
        cartRepository.updateCart(request =
            UpdateCartRequest(
                jokerExpired = true
            ),
            cartId = voucherCode ?: checkoutStateRepository.getCart()?.getGuid().orEmpty(),
            success = {
                success(it)
            },
            error = { throwable, _, _ ->
                error.invoke(throwable)
            },
        )
    }

}
