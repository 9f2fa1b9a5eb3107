/*
 * Decides whether checkout has a usable way to pay. It is valid when the wallet balance covers the
 * payment state's cart total, or when any payment method is selected. It is also valid when the
 * cart total is zero, no voucher code is selected and the shop's stamps are enough. isValid reads
 * the payment state, cart result and shop stamps on every call and tests them through private
 * PaymentState extensions. On failure, hintErrorToUser calls onPaymentMethodTap(true).
 */
package com.renretix.checkout.businesslogic.handlers.validators

import com.renretix.checkout.businesslogic.entities.CheckoutFieldErrorType
import com.renretix.checkout.businesslogic.handlers.DetailRowActions
import com.renretix.checkout.extensions.hasEnough
import com.renretix.checkout.extensions.isTotalZero
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.stamps.Stamp
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.results.GetCartResult
import com.renretix.models.shop.repository.ShopDataRepository

class PaymentMethodFieldValidator(
    private val checkoutStateRepository: CheckoutStateRepository,
    private val paymentStateRepository: PaymentStateRepository,
    private val shopDataRepository: ShopDataRepository
) : CheckoutFieldValidator {

    override val errorType = CheckoutFieldErrorType.PAYMENT

    override fun hintErrorToUser(listener: DetailRowActions) {
        listener.onPaymentMethodTap(true)
    }

    override fun isValid(): Boolean {
        val paymentState = paymentStateRepository.paymentState
        val cartResult = checkoutStateRepository.cartResult
        val shop = shopDataRepository.getSelectedShop()
        val stamps = shop?.stamps

        // The stamp path matters only when neither the wallet nor a selected method already allows
        // payment.
        return paymentState.hasEnoughToPay()
                || paymentState.hasAnyPaymentMethodToUse(cartResult, stamps)
    }

    private fun PaymentState.hasEnoughToPay(): Boolean {
        return this.hasUseWalletAndHasEnoughBalance()
                || this.hasPaymentMethodSelected()
    }

    // A voucher covering the whole total is not accepted on its own; stamps are.
    private fun PaymentState.hasAnyPaymentMethodToUse(
        cartResult: GetCartResult?,
        stamps: Stamp?,
    ): Boolean {
        // Combined with the helpers below, this needs a zero total, no selected voucher code and
        // enough stamps. A voucher code alongside a zero total makes it false whatever the stamps
        // are.
        return !this.hasVoucherSelectedToPayAll(cartResult)
                && this.hasEnoughStampsToPay(stamps, cartResult)
    }

    private fun PaymentState.hasEnoughStampsToPay(
        stamp: Stamp?,
        cartResult: GetCartResult?
    ) = cartResult.isTotalZero() && stamp.hasEnough()

    private fun PaymentState.hasVoucherSelectedToPayAll(cartResult: GetCartResult?): Boolean {
        return this.selectedVoucherCode != null && cartResult.isTotalZero()
    }

    /**
     * This compares against PaymentState.cartTotal, not the cart result. Example: a balance of
     * 10.0 against a total of 10.0 passes, but 9.99 fails. The balance also counts only while
     * useWalletBalance is on.
     */
    private fun PaymentState.hasUseWalletAndHasEnoughBalance() =
        this.paymentWalletData.useWalletBalance && this.paymentWalletData.walletBalanceToUse >= this.cartTotal

    private fun PaymentState.hasPaymentMethodSelected(): Boolean {
        // Any selected method counts here, whatever its amount.
        return this.selectedPaymentMethod != null
    }
}
