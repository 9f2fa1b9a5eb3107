/*
 * Loads a shop's cart and copies its selected method and travel info into the payment state. It
 * also stores a legacy-wrapped cart and the delivery type in the checkout repository.
 * setInstrumentAndUpdateAmounts records the chosen instrument first, then optionally runs that
 * same refresh, so the cart is read after the instrument change.
 */
package com.renretix.fintech_checkout.summary.domain.actions

import com.renretix.cart.service.extension.CartExtension
import com.renretix.cart.service.repository.CheckoutRepository
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.payment.PaymentState

import cartdatasource.CartDataSource
import instrumentselection.InstrumentSelection

internal class SetLegacyData(
    private val getCart: GetCart,
    private val paymentSate: PaymentState,
    checkoutStateRepository: CheckoutRepository,
    private val setInstrumentSelectedToPaymentState: SetInstrumentSelectedToPaymentState
) {

    /**
     * The CheckoutRepository passed in is used only through the CartDataSource type.
     */
    private val checkoutStateRepository: CartDataSource = checkoutStateRepository

    suspend fun getCartAndUpdateAmounts(shopId: String) {
        val cart = getCart.getCart(shopId = shopId)

        // A null cart leaves the payment state and repository unchanged, and nothing is reported
        // to the caller.
        if (cart != null) {
            paymentSate.setSelectedPayMethod(selectedPayMethod = cart.selectedPayMethod)
            paymentSate.setTravelInfo(travelInfo = cart.travelInfo)

            val cartWrapped = CartExtension.toLegacyCartResult(cart)
            checkoutStateRepository.setCart(cart = cartWrapped)

            // isPickUp true maps to PICK_UP, and false maps to DELIVERY.
            val deliveryType = if (cart.isPickUp) DeliveryType.PICK_UP else DeliveryType.DELIVERY

            checkoutStateRepository.setDeliveryType(deliveryType = deliveryType)
        }
    }

    suspend fun setInstrumentAndUpdateAmounts(
        shopId: String,
        instrumentSelection: InstrumentSelection,
        paymentsAvailable: List<InstrumentSelection>,
        updateCart: Boolean
    ) {
        setInstrumentSelectedToPaymentState.setInstrument(instrument = instrumentSelection,
            allPayments = paymentsAvailable)

        // With updateCart false, only the instrument selection changes.
        if (updateCart) {
            getCartAndUpdateAmounts(shopId = shopId)
        }
    }
}
