package com.renretix.paymentmethods.fintech.delivery.qr

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fintech payment method selection's QR bottom sheet data, built from the payment state. */
@RunWith(RobolectricTestRunner::class)
class QrPaymentMethodHelperTest {

    private fun card(id: Long?, name: String) = CreditCard().apply {
        this.id = id
        cardName = name
    }

    @Test
    fun listsTheCardsWithTheirPromosAndMarksTheSelectedOne() {
        val visa = card(42L, "Visa")
        val master = card(7L, "Master")
        val state = PaymentState().apply { selectedCreditCard = visa }

        val data = QrPaymentMethodHelper(state).getBottomSheetData(
            listOf(visa to "10% off", master to null), {}, {}
        )

        assertEquals(42L, data.cardDisplay.selectedCardId)
        assertEquals(listOf(42L, 7L), data.cardDisplay.qrCards.map { it.id })
        assertEquals(listOf("10% off", null), data.cardDisplay.qrCards.map { it.promoText })
        assertNull(data.newAddedQrCard)
    }

    @Test
    fun noSelectedCardGivesMinusOneAndASelectedCardWithoutIdGivesZero() {
        val state = PaymentState()
        assertEquals(-1L, QrPaymentMethodHelper(state).getBottomSheetData(emptyList(), {}, {}).cardDisplay.selectedCardId)

        state.selectedCreditCard = card(null, "Amex")
        assertEquals(0L, QrPaymentMethodHelper(state).getBottomSheetData(emptyList(), {}, {}).cardDisplay.selectedCardId)
    }

    @Test
    fun aJustAddedCardIsOfferedAndTheCallbacksReachTheCaller() {
        val added = card(99L, "Visa")
        val state = PaymentState().apply { creditCardAdded = added }
        var clicked: Long? = null
        var hidden = false

        val data = QrPaymentMethodHelper(state).getBottomSheetData(
            listOf(added to null), { clicked = it.id }, { hidden = true }
        )
        data.actionButton!!.onClick(data.newAddedQrCard!!)
        data.onHide!!.invoke()

        assertEquals(99L, data.newAddedQrCard!!.id)
        assertEquals(99L, clicked)
        assertEquals(true, hidden)
    }
}
