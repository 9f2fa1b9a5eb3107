/*
 * Writes the user's payment-row choice into the shared PaymentState. invoke first resets the
 * previous choice when the new row differs, then sets the fields for the row's type. Finally it
 * stores the row in selectedPaymentMethodData, which the next reset and isPaymentMethodSelected
 * read. Delivery and card choices also raise the repository's isHasToTrackCheckoutLoadSummary
 * flag. selectFirstOnlinePm and selectQrCode change state directly, without going through invoke.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.domain.usecase

import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodCCData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodDeliveryData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodQRData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWalletData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.WebPayData
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentState

class SelectPaymentMethodsUseCase(
    private val paymentState: PaymentState,
    private val checkoutStateRepository: CheckoutStateRepository
) {

    /**
     * The last row passed to invoke. Only invoke writes it, and it is compared with equals when
     * the next choice arrives.
     */
    var selectedPaymentMethodData: BasePaymentMethodListData? = null

    /**
     * This class only ever clears the flag, in checkCreditCard.
     */
    var requiredScreenIsVisible = false

    private fun checkCreditCard(creditCard: CreditCard) {
        val selectedCreditCard = paymentState.selectedCreditCard
        // The flag is cleared for a card with no id, for no current card, or when both ids exist
        // and differ. For example, selected id 5 and new id 7 gives true. If either id is null on
        // an existing card, the nested lets yield null, and that clause is false.
        if (isNewCard(creditCard) ||
            (
                selectedCreditCard?.run {
                    id?.let { selectCardId ->
                        creditCard.id?.let { checkCardId ->
                            checkCardId != selectCardId
                        } == true
                    } == true
                } == true
                ) ||
            selectedCreditCard == null
        ) {
            requiredScreenIsVisible = false
        }
    }

    private fun clearLastPaymentMethodSelected(newBasePaymentMethodData: BasePaymentMethodListData?) {
        // Re-sending the same row keeps the state as it is, while null always resets it. The
        // full-wallet check reads the previous row because the new one is only stored after the
        // reset.
        if (newBasePaymentMethodData != selectedPaymentMethodData || newBasePaymentMethodData == null) {
            paymentState.apply {
                useQrCode = false
                selectedCreditCard?.isSelected = false
                selectedCreditCard = null
                selectedPaymentMethod = null
                if (wasPayFullyUsingWalletSelected()) {
                    paymentWalletData.useWalletBalance = false
                }
            }
        }
    }

    private fun isNewCard(creditCard: CreditCard?): Boolean = creditCard != null && creditCard.id == null

    /**
     * Selecting the card that is already selected makes selectOnlineMethod do nothing.
     */
    private fun isNotCurrentChecked(creditCard: CreditCard?) = paymentState.selectedCreditCard != creditCard

    private fun selectDeliveryMethod(paymentMethodDeliveryData: PaymentMethodDeliveryData) {
        paymentState.selectedPaymentMethod = paymentMethodDeliveryData.paymentMethod
        checkoutStateRepository.isHasToTrackCheckoutLoadSummary = true
    }

    private fun selectOnlineMethod(paymentMethodCCData: PaymentMethodCCData) {
        paymentMethodCCData.creditCard?.run {
            // checkCreditCard must run before selectedCreditCard is overwritten, since it compares
            // against the old selection.
            if (paymentMethod != null && isNotCurrentChecked(paymentMethodCCData.creditCard!!)) {
                checkCreditCard(paymentMethodCCData.creditCard!!)
                paymentState.selectedCreditCard = paymentMethodCCData.creditCard
                paymentState.selectedPaymentMethod = paymentMethodCCData.creditCard!!.paymentMethod
                checkoutStateRepository.isHasToTrackCheckoutLoadSummary = true
            }
        }
    }

    private fun selectQRPaymentMethod() {
        paymentState.useQrCode = true
    }

    private fun selectWalletPaymentMethod() {
        // Pairs the wallet with the shop's first online, non-WebPay method, so that
        // selectedPaymentMethod is also set.
        paymentState.paymentWalletData.useWalletBalance = true
        selectFirstOnlinePm()
    }

    private fun selectWebPayMethod(webPayData: WebPayData) {
        paymentState.selectedPaymentMethod = webPayData.paymentMethod
        paymentState.paymentWalletData.useWalletBalance = false
    }

    /**
     * True only when the previous row was a wallet row marked as full payment.
     */
    private fun wasPayFullyUsingWalletSelected() = (selectedPaymentMethodData as? PaymentMethodWalletData)?.isFullWalletPaymentMethod == true

    operator fun invoke(newBasePaymentMethodData: BasePaymentMethodListData?) {
        clearLastPaymentMethodSelected(newBasePaymentMethodData)
        when (newBasePaymentMethodData) {
            is PaymentMethodDeliveryData -> selectDeliveryMethod(newBasePaymentMethodData)
            is PaymentMethodCCData -> selectOnlineMethod(newBasePaymentMethodData)
            is WebPayData -> selectWebPayMethod(newBasePaymentMethodData)
            is PaymentMethodQRData -> selectQRPaymentMethod()
            is PaymentMethodWalletData -> selectWalletPaymentMethod()
        }
        // Stored last, because clearLastPaymentMethodSelected compared against the previous value.
        selectedPaymentMethodData = newBasePaymentMethodData
    }

    /**
     * A full-wallet choice counts as selected even when selectedPaymentMethod is null.
     */
    fun isPaymentMethodSelected() =
        (wasPayFullyUsingWalletSelected()) ||
                paymentState.selectedPaymentMethod != null || paymentState.useQrCode

    fun selectFirstOnlinePm() {
        // Nothing changes if there is no selected shop or no method matches.
        checkoutStateRepository.selectedShop?.run {
            paymentMethods.firstOrNull {
                it.isOnline && !it.isWebPay
            }?.let { paymentMethod ->
                paymentState.selectedPaymentMethod = paymentMethod
            }
        }
    }

    fun selectQrCode(selectedCard: CreditCard?) {
        // QR switches off both wallet modes and stores the given card, which may be null.
        paymentState.apply {
            useQrCode = true
            paymentWalletData.partialWalletPayment = false
            paymentWalletData.useWalletBalance = false
            selectedCreditCard = selectedCard
        }
    }
}
