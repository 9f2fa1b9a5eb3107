package com.renretix.paymentmethods

import android.app.Activity
import android.content.Intent
import com.renretix.activities.RenreTix
import com.renretix.commons.flows.checkout.FintechCheckoutFlows
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.checkout.StartedCart
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The checkout's payment row for a guest: the payments link does not take a user who is not signed in to the payment
 * methods list (a class of its own: the started app is one a JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class PaymentMethodSelectionGuestTest {

    /** The screen the checkout's payment row opens (through the app's payments link), if any. */
    private fun fromCheckout(cart: StartedCart, guid: String): Intent? {
        val checkout = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaKoinJavaComponent.get(FintechCheckoutFlows::class.java)
            .goToPaymentMethodSelection(checkout, "checkout", guid, null, null)
        cart.app.settle(5_000) { shadowOf(checkout).peekNextStartedActivity() != null }
        return shadowOf(checkout).nextStartedActivity
    }

    @Test
    fun aGuestIsNotTakenToTheList() = StartedCart().use { cart ->
        val guid = cart.start()

        assertNotEquals(PaymentMethodSelectionActivity::class.java.name, fromCheckout(cart, guid)?.component?.className)
    }
}
