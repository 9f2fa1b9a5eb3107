/*
 * Decides whether a chosen payment method still needs input from the user before checkout
 * continues: a security code for a saved card, or a cash amount when the shop makes cash
 * mandatory. Card data and the selected card come from the Koin-provided
 * PaymentMethodSelectionCCDataHelper and PaymentState. areRequireFieldsPending only inspects data.
 * shouldNavigateToRequireScreen uses a card check that can also clear the isSelected flag on other
 * cards.
 */
package com.renretix.paymentmethods.fintech.infrastructure.usecase

import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodCCData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodDeliveryData
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.Shop
import com.renretix.paymentmethods.fintech.infrastructure.PaymentMethodSelectionCCDataHelper
import com.renretix.utils.ShopExtension

internal class RequireFieldForPaymentMethodUseCase(private val selectedShop: Shop?) {
    private val ccDataHelper: PaymentMethodSelectionCCDataHelper =
        PeyaKoinJavaComponent.get(PaymentMethodSelectionCCDataHelper::class.java)
    private val paymentState: PaymentState = PeyaKoinJavaComponent.get(PaymentState::class.java)

    /**
     * The condition groups as (nothing selected and a code is required) or (another card is
     * selected and a code is required). A card that needs a code is therefore pending unless it is
     * already the selected card, and when it is pending every other card is deselected.
     */
    private fun isCreditCardCVVPending(paymentMethodCCData: PaymentMethodCCData): Boolean {
        val isPending = paymentState.selectedCreditCard == null &&
                shouldShowCVVScreen(paymentMethodCCData) ||
                paymentState.selectedCreditCard != null && paymentMethodCCData.creditCard != paymentState.selectedCreditCard && shouldShowCVVScreen(
            paymentMethodCCData
        )

        if (isPending) {
            setSelectedFalseForCreditCards(paymentMethodCCData.creditCard)
        }

        return isPending
    }

    /**
     * True only when the card needs a code and has none yet; a null code and an empty string both
     * count as missing.
     */
    private fun shouldAskUserForCCVSecurityCode(paymentMethodCCData: PaymentMethodCCData): Boolean {
        return (paymentMethodCCData.creditCard != null && paymentMethodCCData.creditCard!!.requiresSecurityCode
                && (paymentMethodCCData.creditCard!!.securityCode == null || paymentMethodCCData.creditCard!!.securityCode!!.isEmpty()))
    }

    private fun shouldShowCVVScreen(paymentMethodCCData: PaymentMethodCCData): Boolean {
        return paymentMethodCCData.creditCard?.requiresSecurityCode == true
    }

    private fun setSelectedFalseForCreditCards(creditCardSelected: CreditCard?) {
        creditCardSelected?.let {
            ccDataHelper.creditCards.forEach {
                // Cards are compared with ==, so the match follows CreditCard's equals, and the
                // given card keeps its own flag.
                if (!(creditCardSelected == it)) {
                    it.isSelected = false
                }
            }
        }
    }

    /**
     * A null amount, or one of zero or below such as 0.0, counts as not enough.
     */
    private fun paymentMethodAmountIsNotEnough(paymentMethod: PaymentMethod): Boolean {
        return (paymentMethod.amount == null
                || paymentMethod.amount.toDouble() <= 0.0)
    }

    fun areRequireFieldsPending(selectedData: BasePaymentMethodListData?): Boolean {
        if (selectedData is PaymentMethodCCData) return shouldAskUserForCCVSecurityCode(selectedData)

        // Only delivery data with a known shop can need a cash amount, so a null shop or a null
        // payment method gives false.
        return selectedData is PaymentMethodDeliveryData && selectedShop != null &&
                selectedData.paymentMethod != null &&
                ShopExtension.isCashMandatory(selectedShop, selectedData.paymentMethod!!) &&
                paymentMethodAmountIsNotEnough(selectedData.paymentMethod!!)
    }

    fun shouldNavigateToRequireScreen(
        basePaymentMethodData: BasePaymentMethodListData?
    ): Boolean {
        return when (basePaymentMethodData) {
            is PaymentMethodDeliveryData -> areRequireFieldsPending(basePaymentMethodData)
            is PaymentMethodCCData -> isCreditCardCVVPending(basePaymentMethodData)
            else -> false
        }
    }
}
