package com.renretix.paymentmethods.fintech.delivery.deeplinks

import android.app.Activity
import com.renretix.cart.service.repository.CheckoutStateRepositoryImpl
import com.renretix.cart.service.repository.models.CheckOutState
import com.renretix.fintech_payments.commons.FintechPaymentsFlow
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.fwf.FwfResult
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentState
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The payment method selection link (payments/selectionFlow), built as the app's payment module builds it: a guest
 * gets the caller's fallback; without a purchase id the payment method selection screen opens with the link's origin;
 * with one, the instruments screen's flag variation picks the fintech instruments screen, which goes back to the
 * caller unless the link came from the cart or the courier flow.
 */
@RunWith(RobolectricTestRunner::class)
class FintechPaymentMethodDeeplinkHandlerTest {

    private val session = Session()
    private val paymentState = PaymentState().apply { isDefaultPmSelected = true }
    private val checkoutState = CheckoutStateRepositoryImpl(CheckOutState())
    private val askedFlags = mutableListOf<String>()
    private val instrumentsOpened = mutableListOf<Pair<String, Boolean>>()

    /** The flag SDK: every flag answers [variation]. */
    private fun flags(variation: String?) = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(FwfExecutor::class.java)
    ) { _, method, args ->
        if (method.name == "getFeature") {
            val name = args[0] as String
            askedFlags += name
            @Suppress("UNCHECKED_CAST")
            (args.last() as (FwfResult) -> Unit)(FwfResult(name, variation, isEnabled = variation != null))
        }
        null
    } as FwfExecutor

    private val fintechPaymentsFlow = object : FintechPaymentsFlow {
        override fun goToSelectInstrumentsActivity(
            sourceActivity: Activity,
            purchaseId: String,
            origin: String,
            instrumentsSelected: String?,
            comeFromShopDetail: Boolean,
            goBack: Boolean
        ) {
            instrumentsOpened += purchaseId to goBack
        }
    }

    private fun handler(variation: String? = null) =
        FintechPaymentMethodDeeplinkHandler(flags(variation), fintechPaymentsFlow, checkoutState, paymentState, session)

    private fun activity(): Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun aSignedInUserWithoutPurchaseIdGetsTheSelectionScreenWithTheLinksOrigin() {
        session.userHash = "user-hash"
        val source = activity()

        handler().evaluateAndExecute(source, null, "peya://payments/selectionFlow?origin=checkout", false, null as Boolean?)

        val started = shadowOf(source).nextStartedActivity
        assertEquals(PaymentMethodSelectionActivity::class.java.name, started.component?.className)
        assertEquals("checkout", started.getStringExtra(FintechPaymentMethodDeeplinkHandler.PAYMENT_ORIGIN_EXTRA))
        assertEquals("checkout", checkoutState.paymentMethodsOrigin)
        // The user now chooses by hand, and the handler keeps the screen that opened the link.
        assertFalse(paymentState.isDefaultPmSelected)
        assertFalse(source.isFinishing)
        assertTrue(askedFlags.isEmpty())
    }

    @Test
    fun aGuestGetsTheCallersFallbackAndNoScreen() {
        var fellBack = false
        val source = activity()

        handler().evaluateAndExecute(source, { fellBack = true }, "peya://payments/selectionFlow?origin=cart", false, false)

        assertTrue(fellBack)
        assertNull(shadowOf(source).nextStartedActivity)
        assertTrue(paymentState.isDefaultPmSelected)
    }

    @Test
    fun withAPurchaseIdTheFlagVariationOpensTheInstrumentsScreen() {
        session.userHash = "user-hash"

        handler(FintechPaymentMethodDeeplinkHandler.INSTRUMENTS_SCREEN_VARIATION)
            .evaluateAndExecute(activity(), null, "peya://payments/selectionFlow?origin=cart&purchase_id=p1", false, false)
        handler(FintechPaymentMethodDeeplinkHandler.INSTRUMENTS_SCREEN_VARIATION)
            .evaluateAndExecute(activity(), null, "peya://payments/selectionFlow?origin=wallet&purchase_id=p2", false, false)

        assertEquals(listOf("and-fintech-instruments-screen", "and-fintech-instruments-screen"), askedFlags)
        // Cart (and courier) links go on to checkout after the choice; others go back to the caller.
        assertEquals(listOf("p1" to false, "p2" to true), instrumentsOpened)
    }

    @Test
    fun withAPurchaseIdButAnotherVariationTheSelectionScreenOpens() {
        session.userHash = "user-hash"
        val source = activity()

        handler("Control").evaluateAndExecute(source, null, "peya://payments/selectionFlow?origin=cart&purchase_id=p1", false, false)

        assertTrue(instrumentsOpened.isEmpty())
        assertEquals(PaymentMethodSelectionActivity::class.java.name, shadowOf(source).nextStartedActivity.component?.className)
    }
}
