/*
 * Turns each checkout edit (payment method, delivery type or time, address, phone, notes, voucher
 * code, expired joker) into a partial cart request and hands the repository's outcome straight to
 * the caller's callbacks. The target cart is looked up from checkout state on every call, and
 * nothing is cached here, so updates follow whatever cart that state holds at the moment.
 */
package com.renretix.cart.service.implementation.service

import com.renretix.cart.service.contract.CartCostInfo
import com.renretix.cart.service.contract.CartPaymentDataContract
import com.renretix.cart.service.repository.CartRepository
import com.renretix.cart.service.repository.models.DeliveryDateRequest
import com.renretix.cart.service.repository.models.GetCartResult
import com.renretix.cart.service.repository.models.UpdateCartRequest
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.errors.ConnectionError
import com.renretix.models.models.payment.DeliveryType
import com.renretix.models.models.payment.PaymentMethod

/**
 * Adapts the callback-based cart repository to the contract by narrowing its three-argument error
 * callback to what each method exposes. Every change is one update of the current cart (the one in the checkout
 * state) that sets only the changed fields.
 */
class CartServiceHandler(
        private val cartRepository: CartRepository,
        private val checkoutStateRepository: CheckoutStateRepository,
        private val costInfo: CartCostInfo,
    ) : CartPaymentDataContract {

    /**
     * Read fresh on each access, so replacing cartResult redirects later updates; with no stored
     * cart result it falls back to an empty string.
     */
    private val currentCartId: String
        get() = checkoutStateRepository.cartResult?.guid.orEmpty()

    /**
     * Drops the repository's second and third error arguments, so callers of this helper see only
     * the throwable.
     */
    private fun update(request: UpdateCartRequest, success: (GetCartResult) -> Unit, error: (Throwable) -> Unit) =
        cartRepository.updateCartInfo(request, currentCartId, success) { throwable, _, _ -> error(throwable) }

    /**
     * A null payment method or null id leaves paymentMethod null in the request; otherwise the id
     * is sent as an Int.
     */
    override fun updatePaymentMethodSelected(
        paymentMethod: PaymentMethod?,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    ) = update(UpdateCartRequest(paymentMethod = paymentMethod?.id?.toInt()), success, error)

    /**
     * pickUp is true only for PICK_UP; every other delivery type sends false, not null.
     */
    override fun updateDeliveryTypeSelected(
        deliveryType: DeliveryType,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    ) = update(UpdateCartRequest(pickUp = deliveryType == DeliveryType.PICK_UP), success, error)

    /**
     * Bypasses update so that the ConnectionError still reaches the caller.
     */
    override fun updateAddressSelected(
        addressId: Int,
        success: (GetCartResult) -> Unit,
        error: (Throwable, ConnectionError?) -> Unit
    ) = cartRepository.updateCartInfo(UpdateCartRequest(address = addressId), currentCartId, success) { throwable, connectionError, _ ->
        error(throwable, connectionError)
    }

    override fun updatePhoneInserted(phone: String, success: (GetCartResult) -> Unit, error: (Throwable) -> Unit) =
        update(UpdateCartRequest(addressPhone = phone), success, error)

    override fun updateNotesInserted(notes: String, success: (GetCartResult) -> Unit, error: (Throwable) -> Unit) =
        update(UpdateCartRequest(notes = notes), success, error)

    /**
     * Keeps the ConnectionError as well, which ApplyVoucherServiceImpl turns into its exception.
     */
    override fun redeemVoucherSelected(
        voucherCode: String,
        success: (GetCartResult) -> Unit,
        error: (Throwable, ConnectionError?) -> Unit,
    ) {
        cartRepository.updateCartInfo(
            request =
            UpdateCartRequest(
                voucher = voucherCode,
            ),
            cartId = currentCartId,
            onSuccess = {
                success(it)
            },
            onError = { throwable, connectionError, _ ->
                error.invoke(throwable, connectionError)
            },
        )
    }

    /**
     * Puts the pick-up flag and the date in one request, so both change in a single round trip
     * instead of two separate updates.
     */
    override fun updateCartDeliveryTypeAndTime(
        deliveryDate: DeliveryDateRequest,
        deliveryType: DeliveryType,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    ) = update(UpdateCartRequest(pickUp = deliveryType == DeliveryType.PICK_UP, deliveryDate = deliveryDate), success, error)

    /**
     * Unlike updateCartDeliveryTypeAndTime, this leaves the delivery type out of the request.
     */
    override fun updateCartDeliveryTime(
        deliveryDate: DeliveryDateRequest,
        success: (GetCartResult) -> Unit,
        error: (Throwable) -> Unit
    ) = update(UpdateCartRequest(deliveryDate = deliveryDate), success, error)

    /**
     * Not part of the contract, so it is reachable only through the concrete class; failures
     * report just the throwable.
     */
    fun updateJokerExpired(voucherCode: String?, success: (GetCartResult) -> Unit, error: (Throwable) -> Unit) {
        // The update always targets the stored cart's guid; voucherCode is not sent.
        cartRepository.updateCartInfo(request =
            UpdateCartRequest(
                jokerExpired = true
            ),
            cartId = currentCartId,
            onSuccess = {
                success(it)
            },
            onError = { throwable, _, _ ->
                error.invoke(throwable)
            },
        )
    }

}
