package com.renretix.checkout.view

import com.renretix.activities.RenreTix
import com.renretix.checkout.StartedCart
import com.renretix.checkout.view.DeliveryTimeActivityTest.Companion.SHOP_TAKING_PREORDERS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The delivery time step with no cart in the checkout state: the stand-in has no slots to give, the list is empty and
 * nothing can be chosen (a class of its own: the started app is one a JVM).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class DeliveryTimeWithoutCartTest {

    private val screens = DeliveryTimeActivityTest()

    @Test
    fun withoutACartNoSlotIsOfferedAndNothingCanBeChosen() = StartedCart(SHOP_TAKING_PREORDERS).use { cart ->
        cart.start()
        cart.checkoutState.cartResult = null
        val screen = screens.open(cart)
        cart.app.settle(5_000) { false }

        assertEquals(0, screens.rows(cart, screen).adapter!!.itemCount)
        assertFalse(screens.selectButton(cart, screen).isEnabled)
        assertFalse(screen.isFinishing)
    }
}
