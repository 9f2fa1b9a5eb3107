/*
 * Refetches a cart by GUID, copies its subtotal and food item amount into PaymentState, and stores
 * its converted old-style result in the checkout state repository.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.cart.service.extension.CartExtension.toOldCartResult
import com.renretix.cart.service.repository.CartRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.payment.PaymentState

class SetNewCartValue (
        private val cartRepository: CartRepository,
        private val checkoutStateRepository: CheckoutStateRepository,
        private val paymentSate: PaymentState
) {
    operator fun invoke(cartGuid: String, onSuccess: () -> Unit, onError: () -> Unit) {
        // Both stores are written before onSuccess runs. The error callback's three arguments are
        // ignored, and only onError is signalled.
        cartRepository.getCart(cartGuid, { getCartResult ->
            paymentSate.cartTotal = getCartResult.orderSubtotal
            paymentSate.itemsAmount = getCartResult.foodItemsAmount
            checkoutStateRepository.cartResult = getCartResult.toOldCartResult()
            onSuccess()
        }, { _, _, _ -> onError() })
    }
}
