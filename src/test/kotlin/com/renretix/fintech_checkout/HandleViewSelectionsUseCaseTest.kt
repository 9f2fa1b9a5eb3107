package com.renretix.fintech_checkout

import com.renretix.fintech_checkout.summary.presentation.payment.domain.usecase.HandleViewSelectionsUseCase
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodCCData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWalletData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWarningData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.WebPayData
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The payment method list's selection rules (fintech checkout's HandleViewSelectionsUseCase, as the checkout's Koin
 * payments module builds it): one exclusive method at a time, the partial wallet switch beside it, WebPay turning
 * the wallet switch off and a card turning it on again, and the wallet warning hidden by any choice.
 */
@RunWith(RobolectricTestRunner::class)
class HandleViewSelectionsUseCaseTest {

    private val card = PaymentMethodCCData(CreditCard(), emptyList())
    private val webPay = WebPayData(PaymentMethod(), BasePaymentMethodListData.TYPE_WEBPAY)
    private val walletSwitch = PaymentMethodWalletData(
        type = BasePaymentMethodListData.TYPE_WALLET_SWITCH,
        walletBalanceToUse = 10.0,
        walletBalanceLeft = 0.0,
        totalAmountInCart = 30.0,
    )
    private val warning = PaymentMethodWarningData(BasePaymentMethodListData.TYPE_WALLET_BALANCE_WARNING, "low balance")

    private fun useCase() = HandleViewSelectionsUseCase().apply { viewData = listOf(card, webPay, walletSwitch, warning) }

    @Test
    fun choosingWebPayThenACardKeepsOneMethodSelectedAndTogglesTheWalletSwitch() {
        val useCase = useCase()
        walletSwitch.selected = true

        useCase.updateViewData(webPay, PaymentState())
        assertTrue(webPay.selected)
        assertFalse(walletSwitch.isSwitchEnabled)
        assertFalse(walletSwitch.selected)

        useCase.updateViewData(card, PaymentState())
        assertTrue(card.selected)
        assertFalse(webPay.selected)
        assertTrue(walletSwitch.isSwitchEnabled)
    }

    @Test
    fun thePartialWalletSwitchStaysSelectedBesideTheChosenMethod() {
        val useCase = useCase()
        useCase.updateViewData(card, PaymentState())

        useCase.updateViewData(walletSwitch, PaymentState())

        assertTrue(walletSwitch.selected)
        assertTrue(card.selected)
    }

    @Test
    fun anyChoiceHidesTheWalletWarning() {
        val useCase = useCase()
        useCase.handleWalletWarning(true)
        assertTrue(warning.isVisible)

        useCase.updateViewData(card, PaymentState())

        assertFalse(warning.isVisible)
    }

    @Test
    fun aRowOutsideTheListChangesNothing() {
        val useCase = useCase()
        val stranger = WebPayData(PaymentMethod(), BasePaymentMethodListData.TYPE_WEBPAY)

        val result = useCase.updateViewData(stranger, PaymentState())

        assertFalse(stranger.selected)
        assertEquals(listOf(card, webPay, walletSwitch, warning), result)
    }
}
