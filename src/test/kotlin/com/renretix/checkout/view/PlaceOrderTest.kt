package com.renretix.checkout.view

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.renretix.activities.RenreTix
import com.renretix.checkout.StartedCart
import com.renretix.checkout.view.activities.CheckOutActivity
import com.renretix.commons.flows.checkout.CheckoutFlows
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Placing an order: the checkout (CheckOutActivity, opened from the cart through the app's checkout link) on the
 * started app and the backend stand-in, with the signed-in user's cart over the shop's minimum and cash chosen; the
 * user confirms, the checkout sends the order and goes on to the order's confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class PlaceOrderTest {

    /** A product of the shop's menu added as the shop's menu adds it; waits for the cart's answer. */
    private fun add(cart: StartedCart, productId: Long) {
        var done = false
        cart.cartManager.addItemToCart(MenuProduct().apply { setId(productId); setCount(1); setNotes("") }, { done = true }, { error, _ -> throw error })
        cart.app.settle(20_000) { done }
    }

    /** The shop's cash method chosen as the payment methods list sets it (the payment state and the cart). */
    private fun payInCash(cart: StartedCart) {
        val cash = cart.shop.paymentMethods.first { !it.isOnline }
        PeyaKoinJavaComponent.get(PaymentState::class.java).selectedPaymentMethod = cash
        var done = false
        cart.cartManager.updateCartPaymentMethodInfo(cash, { done = true }, { throw it })
        cart.app.settle(20_000) { done }
    }

    /** The checkout as the cart opens it. */
    private fun openCheckout(cart: StartedCart, guid: String): Activity {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaKoinJavaComponent.get(CheckoutFlows::class.java).goToCheckOut(source, guid, false, "cart")
        cart.app.settle(5_000) { shadowOf(source).peekNextStartedActivity() != null }
        return cart.app.open(shadowOf(source).nextStartedActivity)
    }

    @Test
    fun anOrderPaidInCashIsSentAndTheConfirmationOpens() = StartedCart().use { cart ->
        val guid = cart.start()
        cart.signIn()
        cart.chooseSavedAddress()
        add(cart, 1102L) // Fugazzeta, 460: over the shop's minimum of 300
        payInCash(cart)

        val checkout = openCheckout(cart, guid)
        assertEquals(CheckOutActivity::class.java, checkout.javaClass)
        val root = checkout.window.decorView
        // The footer and the checkout's rows load apart: wait for both, the payment row naming the method chosen.
        val paymentRow = { cart.app.find(root) { it.id == com.renretix.checkout.R.id.paymentMethodAction } as TextView? }
        cart.app.settle(30_000) { cart.app.view(root, "button_confirm_order")?.isEnabled == true && paymentRow()?.text?.toString() == "Cash" }
        assertEquals("Cash", paymentRow()?.text?.toString())
        tap(root, "Place order")
        cart.app.settle(30_000) { shadowOf(checkout).peekNextStartedActivity() != null }

        val next: Intent = shadowOf(checkout).nextStartedActivity
        assertEquals("com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationActivity", next.component?.className)
        assertEquals(1001L, next.getLongExtra("order_status_detail", 0L))
    }
}
