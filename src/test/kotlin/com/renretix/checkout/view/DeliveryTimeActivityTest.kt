package com.renretix.checkout.view

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.PeyaButton
import com.renretix.checkout.StartedCart
import com.renretix.checkout.view.activities.DeliveryTimeActivity
import com.renretix.models.models.shopping.DeliveryDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/**
 * The checkout's delivery time step (CheckOutActivity opens DeliveryTimeActivity, request 48) on the started app and
 * the backend stand-in: the cart's preorder slots are listed. (Picking one is not reached: the stand-in's slots come
 * in the cart's older preorder-times form, which the app turns into slots with no availability, so none can be chosen;
 * DeliveryTimeSlotPickTest picks one from the vendor's order times, which the app reads with the capacity control on.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class DeliveryTimeActivityTest {

    internal fun open(cart: StartedCart): DeliveryTimeActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        return cart.app.open(DeliveryTimeActivity.getStartIntent(caller, DeliveryDate())) as DeliveryTimeActivity
    }

    internal fun rows(cart: StartedCart, screen: Activity) =
        cart.app.view(screen.window.decorView, "recyclerElement") as RecyclerView

    internal fun selectButton(cart: StartedCart, screen: Activity) =
        cart.app.find(screen.window.decorView) { it is PeyaButton } as PeyaButton

    @Test
    fun theCartsSlotsAreListed() = StartedCart(SHOP_TAKING_PREORDERS).use { cart ->
        val guid = cart.start()
        val screen = open(cart)
        // The stand-in's slots follow the shop's hours in the country's time, so their number depends on the hour.
        val slots = JsonParser.parseString(URL(System.getProperty("backend.url").trimEnd('/') + "/v1/preordertimes/" + guid).readText()).asJsonArray.size()
        cart.app.settle(20_000) { rows(cart, screen).childCount >= 1 + slots }

        // As soon as possible, then each of the stand-in's half-hour slots of the cart.
        assertEquals(1 + slots, rows(cart, screen).adapter!!.itemCount)
        assertFalse(screen.isFinishing)
    }

    internal companion object {
        /** The data set's shop that takes orders for a later time (Sushi Pocitos). */
        const val SHOP_TAKING_PREORDERS = 102L
    }
}
