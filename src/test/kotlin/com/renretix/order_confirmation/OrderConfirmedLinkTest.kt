package com.renretix.order_confirmation

import android.app.Activity
import com.renretix.activities.orderstatus.confirmation.OrderStatusConfirmationActivity
import com.renretix.checkout.commons.CheckoutFlowImpl
import com.renretix.checkout.di.CheckoutDI
import com.renretix.di.ext.stopKoin
import com.renretix.di.koin.modules.checkOutModule
import com.renretix.di.startKoinPeya
import com.renretix.models.models.Session
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.testing.routerOverModules
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The order confirmation the app shows once an order is placed, as the checkout joins it: the checkout flow
 * (CheckoutFlowImpl, which checkOutModule binds as CheckoutFlows) sends the checkout's orderConfirmation link, CheckoutDI's
 * registries match it in the app's router, and the confirmed-order handler that checkOutModule builds opens
 * the confirmation screen with the order and the shop, closing the screen the order was placed from. An order
 * without its shop opens no confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmedLinkTest {

    private companion object {
        // CheckoutDI keeps the list it first reads from Koin, so every test's Koin hands out this one.
        val handlerList = mutableListOf<Any>()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val session = Session().apply { userHash = "hash" }

    private fun router(): DeeplinkRouter = routerOverModules(session)

    private fun placeOrder(orderId: Long, shopId: Long): Activity {
        startKoinPeya {
            androidContext(app)
            modules(checkOutModule, module {
                single(named("deeplinkHandlers")) { handlerList }
                single { session }
            })
        }
        CheckoutDI.init(app)
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        CheckoutFlowImpl(router()).gotoOrderConfirmedByDeeplink(source, true, false, orderId, shopId, "RESTAURANT")
        return source
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun `a placed order opens its confirmation with the order and the shop`() {
        val source = placeOrder(orderId = 4711L, shopId = 99L)

        val started = shadowOf(source).nextStartedActivity
        assertEquals(OrderStatusConfirmationActivity::class.java.name, started.component!!.className)
        assertEquals(4711L, started.getLongExtra("order_status_detail", 0L))
        assertEquals(99L, started.getLongExtra("extra_shop_id", 0L))
        assertEquals("RESTAURANT", started.getStringExtra("extra_business_type"))
        assertTrue(started.getBooleanExtra("has_to_show_poll", false))
        assertFalse(started.getBooleanExtra("order_status_confirmation_preorder", true))
        assertTrue(source.isFinishing)
    }

    @Test
    fun `an order without its shop opens no confirmation`() {
        val source = placeOrder(orderId = 4711L, shopId = 0L)

        val started = shadowOf(source).nextStartedActivity
        assertNotEquals(OrderStatusConfirmationActivity::class.java.name, started?.component?.className)
    }
}
