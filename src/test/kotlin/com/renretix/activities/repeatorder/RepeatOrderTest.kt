package com.renretix.activities.repeatorder

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationActivity
import com.renretix.checkout.StartedCart
import com.renretix.commons.flows.checkout.CheckoutFlows
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.models.payment.PaymentState
import com.renretix.models.models.shopping.RepeatableOrder
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.presenters.common.GetRepeatableOrderDetailsTask
import com.renretix.presenters.common.callback.GetRepeatableOrderDetailsTaskCallback
import com.renretix.presenters.base.ErrorDialogConfiguration
import com.renretix.presenters.base.Retriable
import com.renretix.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Repeating an order: a cash order placed through the checkout on the started app and the backend stand-in (its
 * confirmation clears the session's cart, as on any order), then the order's repeatable detail fetched through the
 * app's task (the past orders' repeat) and its repeat screen (RepeatOrderDetailActivity, as NavigationUtils opens
 * it, turned once: recreated from its saved state), whose rows lay each line's name beside its price and whose total
 * shows above its order button: the user continues and the shop opens on a new cart holding the order's lines.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class RepeatOrderTest {

    /** The order's cart: two Fugazzetas (460 each) with a note, paid in cash; the guid of the cart ordered. */
    private fun placeOrder(cart: StartedCart): String {
        val guid = cart.start()
        cart.signIn()
        cart.chooseSavedAddress()
        var done = false
        cart.cartManager.addItemToCart(MenuProduct().apply { setId(1102L); setCount(2); setNotes("well done") }, { done = true }, { error, _ -> throw error })
        cart.app.settle(20_000) { done }
        val cash = cart.shop.paymentMethods.first { !it.isOnline }
        PeyaKoinJavaComponent.get(PaymentState::class.java).selectedPaymentMethod = cash
        done = false
        cart.cartManager.updateCartPaymentMethodInfo(cash, { done = true }, { throw it })
        cart.app.settle(20_000) { done }
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        PeyaKoinJavaComponent.get(CheckoutFlows::class.java).goToCheckOut(source, guid, false, "cart")
        cart.app.settle(5_000) { shadowOf(source).peekNextStartedActivity() != null }
        val checkout = cart.app.open(shadowOf(source).nextStartedActivity)
        val root = checkout.window.decorView
        cart.app.settle(20_000) { cart.app.view(root, "button_confirm_order")?.isEnabled == true }
        tap(root, "Place order")
        cart.app.settle(30_000) { shadowOf(checkout).peekNextStartedActivity() != null }
        // The confirmation plays its sound, goes on to the order's status and, closing, clears the session's cart.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val confirmation = Robolectric.buildActivity(OrderStatusConfirmationActivity::class.java, shadowOf(checkout).nextStartedActivity).setup()
        // Without the device's drawing the host never shows the animation's drawable, so it does not play: it is ended as
        // it ends on the device.
        (confirmation.get().findViewById<LottieAnimationView>(R.id.animation_view).drawable as LottieDrawable).endAnimation()
        cart.app.settle(20_000) { shadowOf(confirmation.get()).peekNextStartedActivity() != null }
        assertEquals("com.renretix.orderstatus.view.activities.OrderStatusActivity", shadowOf(confirmation.get()).nextStartedActivity?.component?.className)
        confirmation.pause().stop().destroy()
        cart.app.settle(5_000) { cart.checkoutState.cartResult == null }
        return guid
    }

    /** The order's repeatable detail, as the past orders' repeat fetches it. */
    private fun repeatable(cart: StartedCart, orderId: Long): RepeatableOrder {
        var found: RepeatableOrder? = null
        PeyaKoinJavaComponent.get(GetRepeatableOrderDetailsTask::class.java).execute(
            GetRepeatableOrderDetailsTask.RequestValues(orderId, 101L),
            object : GetRepeatableOrderDetailsTaskCallback {
                override fun onRepeatableOrderDetailsNotFound(orderId: Long?) = throw AssertionError("order $orderId not found")
                override fun onRepeatableOrderDetailsSuccess(responseValue: GetRepeatableOrderDetailsTask.ResponseValue) {
                    found = responseValue.repeatableOrder
                }
                override fun onError(configuration: ErrorDialogConfiguration?, retriable: Retriable?) = throw AssertionError("$configuration")
                override fun onPreRetry() = Unit
                override fun processUnavailableError() = throw AssertionError("unavailable")
            },
        )
        cart.app.settle(20_000) { found != null }
        return found!!
    }

    @Test
    fun theRepeatedOrdersLinesAreInANewCartOfItsShop() = StartedCart().use { cart ->
        val ordered = placeOrder(cart)
        val order = repeatable(cart, 1001L)
        assertEquals(listOf("Fugazzeta" to 2), order.details.map { it.product.name to it.quantity })

        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val opened = Robolectric.buildActivity(RepeatOrderDetailActivity::class.java, RepeatOrderDetailActivity.getIntent(caller, order, false)).setup()
        cart.app.settle(20_000) { cart.app.view(opened.get().window.decorView, "order_button") != null }
        // Turned, the screen is recreated from its saved state and shows the same order again.
        val screen = opened.recreate().get()
        val root = screen.window.decorView
        cart.app.settle(20_000) { cart.checkoutState.cartResult != null && cart.app.view(root, "order_button") != null }
        fun View.onScreen() = IntArray(2).also(::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + width, it[1] + height) }
        // The line's name shows beside its price; under the toolbar, the order's total shows above the order button.
        val name = cart.app.view(root, "detail_title")!!.onScreen()
        val price = cart.app.view(root, "detail_price")!!.onScreen()
        assertTrue("$name $price", !name.isEmpty && name.right <= price.left && name.top < price.bottom)
        val content = cart.app.view(root, "nsv_main_content") as NestedScrollView
        assertTrue(cart.app.view(root, "custom_primary_toolbar")!!.onScreen().bottom <= content.onScreen().top)
        content.fullScroll(View.FOCUS_DOWN)
        cart.app.settle(1_000) { false }
        val total = cart.app.view(root, "order_total_relative")!!.onScreen()
        assertTrue("$total", total.bottom <= cart.app.view(root, "ll_order_button_container")!!.onScreen().top)
        tap(root, "Continue")
        cart.app.settle(20_000) { shadowOf(screen).peekNextStartedActivity() != null }

        val next: Intent? = shadowOf(screen).nextStartedActivity
        assertEquals("com.renretix.shopdetail.ShopDetailActivity", next?.component?.className)
        val repeated = cart.checkoutState.cartResult
        assertNotNull(repeated)
        assertNotEquals(ordered, repeated!!.guid)
        assertEquals(listOf(Triple("Fugazzeta", 2, "well done")), repeated.items!!.map { Triple(it.name, it.quantity, it.notes) })
        assertEquals(920.0, repeated.foodAmount, 0.001)
    }
}
