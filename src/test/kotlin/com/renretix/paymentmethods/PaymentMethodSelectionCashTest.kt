package com.renretix.paymentmethods

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.renretix.activities.RenreTix
import com.renretix.checkout.StartedCart
import com.renretix.commons.flows.checkout.FintechCheckoutFlows
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.payment.PaymentState
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity
import com.renretix.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Choosing cash on the payment methods list that the checkout's payment row opens (through the app's payments link)
 * for the signed-in user, on the started app and the backend stand-in: the list shows the shop's methods, choosing
 * cash and applying it sets cash as the checkout's payment method and on the cart, and the list closes with
 * RESULT_OK back to the checkout (a class of its own: the started app is one a JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class PaymentMethodSelectionCashTest {

    @Test
    fun choosingCashSetsItOnTheCheckoutAndTheCart() = StartedCart().use { cart ->
        val guid = cart.start()
        cart.signIn()
        val checkout = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaKoinJavaComponent.get(FintechCheckoutFlows::class.java).goToPaymentMethodSelection(checkout, "checkout", guid, null, null)
        cart.app.settle(5_000) { shadowOf(checkout).peekNextStartedActivity() != null }
        val list = cart.app.open(shadowOf(checkout).nextStartedActivity)
        assertEquals(PaymentMethodSelectionActivity::class.java, list.javaClass)

        val root = list.window.decorView
        val cashRow = { cart.app.find(root) { it is TextView && it.isShown && it.text.toString() == "Cash" } }
        cart.app.settle(20_000) { cashRow() != null }
        var row: View = cashRow() ?: throw AssertionError("the list shows no cash row")
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val apply = cart.app.view(root, "btnApply")!!
        cart.app.settle(5_000) { apply.isEnabled }
        tap(root, "Accept")
        cart.app.settle(20_000) { list.isFinishing }

        val chosen = PeyaKoinJavaComponent.get(PaymentState::class.java).selectedPaymentMethod
        assertTrue(chosen!!.isCashType)
        assertFalse(chosen.isOnline)
        assertEquals(chosen.id, cart.checkoutState.cartResult?.paymentMethod?.id)
        assertTrue(list.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
    }
}
