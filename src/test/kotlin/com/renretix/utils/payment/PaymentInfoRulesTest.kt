package com.renretix.utils.payment

import com.renretix.models.models.payment.CreditCard
import com.renretix.models.models.payment.PaymentMethod
import org.junit.Assert.assertEquals
import org.junit.Test

/** The payment text the checkout tracks, and the card brand read from a typed number. */
class PaymentInfoRulesTest {

    private fun method(online: Boolean) = PaymentMethod().apply {
        id = 115; isOnline = online; paymentProvider = "spreedly"; descriptionES = "Efectivo"
    }

    @Test
    fun paymentInfoNamesTheOnlineCardTheDeliveryMethodOrTheBalance() {
        val newCard = CreditCard().apply { cardType = "visa"; cardOperationType = "credit" }
        assertEquals("Online-115-spreedly-CREDIT-VISA-NEW", PaymentMethodUtils.createPaymentInfo(method(true), newCard, false))
        // a card given with an offline method is ignored
        assertEquals("Delivery-115-Efectivo", PaymentMethodUtils.createPaymentInfo(method(false), newCard, false))
        assertEquals(PaymentMethodUtils.BALANCE, PaymentMethodUtils.createPaymentInfo(method(true), null, true))
        assertEquals(PaymentMethodUtils.NOT_SET, PaymentMethodUtils.createPaymentInfo(null, null, false))
    }

    @Test
    fun aSavedCardPaysWithItsOwnMethodAlthoughAnotherOfTheSameKindComesFirst() {
        val first = PaymentMethod().apply { id = 115; isOnline = true; uiType = "CARD" }
        val own = PaymentMethod().apply { id = 116; isOnline = true; uiType = "CARD" }
        val card = CreditCard().apply { paymentMethod = PaymentMethod().apply { id = 116; uiType = "CARD" } }
        assertEquals(116L, PaymentMethodUtils.getPaymentMethod(card, arrayListOf(first, own))?.id)
    }

    @Test
    fun localBrandsWinOverTheMastercardRangeTheyShare() {
        assertEquals("NATIVA", CardUtils.getCardProduct("5465 5312 3456"))
        assertEquals("MASTERCARD", CardUtils.getCardProduct("5105 1051 0510"))
        assertEquals("VISA", CardUtils.getCardProduct("4111 1111"))
    }
}
