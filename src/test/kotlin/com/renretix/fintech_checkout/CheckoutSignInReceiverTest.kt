package com.renretix.fintech_checkout

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.renretix.fintech_checkout.summary.presentation.deeplinks.summary.AuthResultReceiverActivity
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity
import com.renretix.useraccount.v2.delivery.IrlActivity
import com.renretix.shoplist.ui.activity.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The summary's sign-in-then-checkout screen (fintech_checkout's AuthResultReceiverActivity, app-tests) on the app: for
 * a cart it opens the app's sign-in host for a result, and once the user is signed in it follows the cart's
 * /checkout/start link through the app's router, whose checkout handler (every checkout flag off) goes on to the
 * payment method selection; a sign-in left unfinished takes the user home.
 */
// The link's test runs first: the checkout's loader list is the first app's in a JVM.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class CheckoutSignInReceiverTest : AppLinksOnTheApp() {

    /** The screen as the cart starts it, with its cart, origin and shop; and the sign-in host it opens. */
    private fun openTheSignIn(): Pair<AuthResultReceiverActivity, Intent> {
        val cart = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()
        val intent = Intent(cart, AuthResultReceiverActivity::class.java)
            .putExtra("CART_GUID", "guid-7").putExtra("ORIGIN", "cart").putExtra("PARTNER_ID", 101L)
        val receiver = Robolectric.buildActivity(AuthResultReceiverActivity::class.java, intent).setup().get()
        return receiver to idleUntil("the sign-in host") { shadowOf(receiver).nextStartedActivityForResult }.intent
    }

    @Test
    fun `a signed-in user's cart goes on to its checkout's payment selection`() {
        val (receiver, signIn) = openTheSignIn()
        assertEquals(IrlActivity::class.java.name, signIn.component!!.className)
        shadowOf(receiver).receiveResult(signIn, Activity.RESULT_OK, Intent())

        val next = idleUntil("the checkout") { shadowOf(receiver).nextStartedActivity }
        assertEquals(PaymentMethodSelectionActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun `the cart goes home when its sign-in is left unfinished`() {
        val (receiver, signIn) = openTheSignIn()

        shadowOf(receiver).receiveResult(signIn, Activity.RESULT_CANCELED, Intent())

        val next = idleUntil("home") { shadowOf(receiver).nextStartedActivity }
        assertEquals(LauncherActivity::class.java.name, next.component!!.className)
        assertTrue(receiver.isFinishing)
    }
}
