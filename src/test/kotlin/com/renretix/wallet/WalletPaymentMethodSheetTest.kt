package com.renretix.wallet

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import com.renretix.models.models.payment.PaymentState
import com.renretix.wallet.delivery.checkout.helpers.PaymentMethodHelper
import com.renretix.wallet.domain.entities.Card
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The wallet's payment-method bottom sheet as WalletModules' helper builds it from the payment
 * state: the wallet part only while the wallet is on, what the wallet leaves after the order, the
 * selected card, and the action button handing on the choice.
 */
@RunWith(RobolectricTestRunner::class)
class WalletPaymentMethodSheetTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val method = PaymentMethod()

    private fun sheet(state: PaymentState, onAction: (Card?, Boolean) -> Unit = { _, _ -> }) =
        PaymentMethodHelper(state).getBottomSheetConfig(resources, true, emptyList(), onAction, {}, method)

    @Test
    fun `the wallet part shows what the balance leaves after the order`() {
        val state = PaymentState().apply {
            cartTotal = 150.0
            paymentWalletData.walletEnabled = true
            paymentWalletData.availableWalletBalance = 100.0
            paymentWalletData.walletBalanceToUse = 100.0
            paymentWalletData.useWalletBalance = true
        }

        val wallet = sheet(state).walletInfo!!

        assertEquals(100.0, wallet.walletBalanceUsed, 0.0)
        assertEquals(-50.0, wallet.walletBalanceRemaining, 0.0)
        assertFalse(wallet.isFullyPaidWithWallet)
        assertTrue(wallet.toggleWalletSwitch)
        assertTrue(wallet.newLogo)
    }

    @Test
    fun `no wallet part while the wallet is off`() {
        val state = PaymentState().apply { paymentWalletData.availableWalletBalance = 100.0 }
        assertNull(sheet(state).walletInfo)
    }

    @Test
    fun `the selected card is the state's card, none without one, zero for one without id`() {
        val state = PaymentState()
        assertEquals(-1L, sheet(state).cardDisplay.selectedCardId)

        state.selectedCreditCard = CreditCard().apply { id = 7L }
        assertEquals(7L, sheet(state).cardDisplay.selectedCardId)

        state.selectedCreditCard = CreditCard()
        assertEquals(0L, sheet(state).cardDisplay.selectedCardId)
    }

    @Test
    fun `the action button hands on the card and the wallet choice`() {
        var chosen: Pair<Card?, Boolean>? = null
        val config = sheet(PaymentState()) { card, useWallet -> chosen = card to useWallet }
        val card = Card(id = 3L, suffix = "4242")

        config.actionButton!!.onClick(card, true)

        assertSame(card, chosen!!.first)
        assertTrue(chosen!!.second)
        assertSame(method, config.paymentMethod)
    }
}
