package com.renretix.detail

import android.widget.TextView
import backend.BackendData
import backend.BackendServer
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonObject
import com.renretix.R
import com.renretix.activities.CartActivity
import com.renretix.activities.RenreTix
import com.renretix.activities.orderstatus.tracking.OrderStatusTrackingActivity
import com.renretix.chat.view.chat.DHChatActivity
import com.renretix.checkout.view.activities.CheckOutActivity
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity
import com.renretix.detail.views.activity.ShopDetailExtendedActivity
import com.renretix.productdetail.ProductDetailActivity
import com.renretix.shopdetail.ShopDetailActivity
import com.renretix.shoplist.ui.activity.LauncherActivity
import com.renretix.shoplist.ui.activity.VerticalDetailActivity
import com.renretix.testing.UserScreens
import com.renretix.testing.playservices.ShadowLocationServices
import com.renretix.testing.playservices.ShadowMapView
import com.renretix.testing.playservices.ShadowSupportMapFragment
import com.renretix.userorders.oldversion.OldOrdersActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow

/**
 * The market shop as a new user drives it, from the launcher entry on a data folder of its own (a market
 * in Asuncion with a "Pantry" section: Mineral water 1.5 l at 6000, Coffee 500 g at 38000, delivery 5000): after the
 * check-in, the user signed in from home's menu and the saved address (Avenida Espana 900) picked on home's header, the
 * market's vertical and the market's menu, the water from its own page and the coffee twice from its own
 * page (products with no option groups, added by the page's "Add to order"); the shop's "Sections" tab opens the
 * pantry's page, whose cart button shows the cart; the cart lists both lines with the products' subtotal and the
 * shop's delivery fee, the subtotal once; the order there, paid cash; a quarter of an hour later its status, pulled,
 * offers the chat with the rider who carries it, whose screen, titled with the rider's name, sends the user's message
 * and shows it, and shows it again when the chat is opened again from the status (on the chat server stand-in); home
 * after it at that address with its market; the order's map from My orders' "Track order"; a second order there, which
 * the checkout's question about a similar order lets through once its Continue is tapped. Each screen below is stopped
 * while the next is open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = RenreTix::class,
    shadows = [ShadowLocationServices::class, ShadowMapView::class, ShadowSupportMapFragment::class],
    instrumentedPackages = ["com.google.android.gms.location", "com.google.android.gms.maps"],
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketShopToCartJobTest {

    private val data = BackendData(File("src/test/resources/market-job"))

    @Test
    fun aMarketsProductsReachTheCartFromItsMenuRowAndFromTheirPage() = UserScreens(BackendServer(data).start()).use { app ->
        app.launch()
        app.checkIn("Paraguay", "Mariscal Lopez 2000")
        // Signed in from home's menu, the user picks the saved address on home's header.
        app.tap("Menu")
        app.tap("Log in or sign up")
        app.follow()
        app.signInByEmail("lucia@example.com", "secret12")
        app.reach(LauncherActivity::class.java)
        app.tap("Mariscal Lopez 2000")
        app.tap("Avenida Espana 900")
        // The sheet closes; home comes back at that address.
        app.settle { app.windows().size == 1 }
        assertTrue(app.texts().toString(), app.see("Avenida Espana 900") && app.see("Market"))

        app.tap("Market")
        app.reach(VerticalDetailActivity::class.java)
        app.tap("Super Centro")
        app.reach(ShopDetailActivity::class.java)

        // The market's header names the shop, above the menu whose rows follow.
        assertTrue(app.texts().toString(), app.see("Super Centro"))
        val name = app.find { it is TextView && it.text.toString() == "Super Centro" }
        assertTrue(generateSequence(name?.parent) { it.parent }.any { it is AppBarLayout })

        // The water from its page: back on the shop, its cart button shows at once with the cart's amount.
        app.tap("Mineral water 1.5 l")
        app.reach(ProductDetailActivity::class.java)
        app.tap("Add to order Gs6000")
        app.reach(ShopDetailActivity::class.java)
        assertTrue(app.texts().toString(), app.see("View order", millis = 5_000))
        assertTrue(app.texts().toString(), app.see("Gs 6000", millis = 5_000))

        // The coffee from its page, twice.
        app.tap("Coffee 500 g")
        app.reach(ProductDetailActivity::class.java)
        assertTrue(app.texts().toString(), app.see("Add to order Gs38000"))
        app.tap("One more")
        app.tap("Add to order Gs76000")
        app.reach(ShopDetailActivity::class.java)

        // The shop's sections: the pantry's page lists its products, its cart button the cart's two products and amount.
        app.tap("Sections")
        app.tap("Pantry")
        app.reach(ShopDetailExtendedActivity::class.java)
        assertTrue(app.texts().toString(), app.see("Coffee 500 g") && app.see("View order") && app.see("Gs 82000"))
        app.back()
        app.reach(ShopDetailActivity::class.java)

        app.tap("View order")
        app.reach(CartActivity::class.java)
        // The cart's amounts, once it has loaded (the footer's older block hides then).
        app.settle { "Gs82000,00" in app.texts() && app.texts().count { it == "Subtotal" } == 1 }
        val box = app.texts()
        // The products' 82000, the delivery's 5000 and the 87000 due.
        assertTrue(box.toString(), listOf("Gs82000,00", "Gs5000,00", "Gs87000,00").all { it in box })
        // The subtotal once: the price box's, the footer's older block hidden.
        assertEquals(box.toString(), 1, box.count { it == "Subtotal" })
        // The lines, the water once and the coffee twice, as the cart's list shows them.
        val lines = app.rows(app.top.findViewById(R.id.rvCarProducts))
        assertEquals(lines.toString(), 2, lines.size)
        assertTrue(lines.toString(), lines.any { "Mineral water 1.5 l" in it && "1x" in it } && lines.any { "Coffee 500 g" in it && "2x" in it })

        // The order, paid cash on the cart's way to the checkout: the status opens on a cleared task.
        app.tap("Go to checkout")
        app.reach(PaymentMethodSelectionActivity::class.java)
        app.orderPayingCash()
        assertTrue(app.texts().toString(), app.see("The shop is receiving your order", millis = 60_000))
        // A quarter of an hour later (the stand-in's order placed that much earlier: picked up at half the market's
        // 20 minutes, delivered at 20), the status, pulled, offers the chat with the rider who carries it (the country's
        // Ramon): its screen, titled with the rider's name, sends the message and shows it, and shows it again when the
        // chat is opened again from the status.
        data.stored("orders") { mutableListOf<JsonObject>() }.forEach { it.addProperty("placedAt", it.get("placedAt").asLong - 15 * 60_000) }
        app.pullToRefresh()
        app.tap("Chat with Ramon")
        app.reach(DHChatActivity::class.java)
        app.follow()
        assertTrue(app.texts().toString(), app.see("Ramon"))
        app.type("Write a message", "Ring twice, please")
        app.tap("Send")
        assertTrue(app.texts().toString(), app.see("Ring twice, please"))
        app.back()
        app.reach(OrderStatusActivity::class.java)
        app.tap("Chat with Ramon")
        app.reach(DHChatActivity::class.java)
        app.follow()
        assertTrue(app.texts().toString(), app.see("Ring twice, please"))
        app.back()
        app.reach(OrderStatusActivity::class.java)
        // Left and opened again from the launcher, home stays at the saved address with its shops.
        app.leave()
        app.launch()
        app.reach(LauncherActivity::class.java)
        assertTrue(app.texts().toString(), app.see("Market") && "Avenida Espana 900" in app.texts())
        assertFalse(app.texts().toString(), "We do not deliver to this address yet" in app.texts())
        // My orders (home's menu) offers the order's "Track order": its map shows the address's and the market's markers
        // and the rider's on the way between.
        app.tap("Menu")
        app.tap("My orders")
        app.reach(OldOrdersActivity::class.java)
        app.tap("Track order")
        app.reach(OrderStatusTrackingActivity::class.java)
        val map = Shadow.extract<ShadowMapView>(app.find { it is MapView })
        app.settle { map.markers.size == 3 }
        val (address, market, rider) = map.markers.map { it.position }.also { assertEquals(it.toString(), 3, it.size) }
        assertEquals(listOf(LatLng(-25.286, -57.618), LatLng(-25.292, -57.61)), listOf(address, market))
        assertTrue(rider.toString(), rider.latitude > market.latitude && rider.latitude < address.latitude)
        app.back()
        app.back()
        app.reach(LauncherActivity::class.java)
        app.tap("Market")
        app.reach(VerticalDetailActivity::class.java)
        assertTrue(app.texts().toString(), app.see("1 market"))

        // A second order from the market: "Place order" asks first; its Cancel leaves the order unsent on the checkout,
        // its Continue places it.
        app.tap("Super Centro")
        app.reach(ShopDetailActivity::class.java)
        app.tap("Coffee 500 g")
        app.reach(ProductDetailActivity::class.java)
        app.tap("Add to order Gs38000")
        app.reach(ShopDetailActivity::class.java)
        app.tap("View order")
        app.reach(CartActivity::class.java)
        app.tap("Go to checkout")
        app.reach(PaymentMethodSelectionActivity::class.java)
        app.placeOrderPayingCash()
        assertTrue(app.texts().toString(), app.see("You placed a similar order a moment ago. Do you want to place it again?"))
        app.tap("Cancel")
        assertFalse(app.texts().toString(), app.see("You placed a similar order a moment ago. Do you want to place it again?", millis = 1_000))
        assertTrue(app.names.toString(), app.top is CheckOutActivity)
        app.tap("Place order")
        app.tap("Continue")
        app.reach(OrderStatusActivity::class.java)
        assertTrue(app.texts().toString(), app.see("The shop is receiving your order"))
    }
}
