package com.renretix.checkout

import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection
import com.renretix.R
import com.renretix.activities.CartActivity
import com.renretix.activities.RenreTix
import com.renretix.checkout.view.activities.CheckOutActivity
import com.renretix.helpcenter.view.activities.helpcenter.HelpCenterWebActivity
import com.renretix.order_actions_webview.view.activities.OrderCancellationWebViewActivity
import com.renretix.orderstatus.view.activities.OrderDetailActivity
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import com.renretix.location_flows.address_form.delivery.views.activities.UserAddressFormActivity
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity
import com.renretix.productdetail.ProductDetailActivity
import com.renretix.shopdetail.ShopDetailActivity
import com.renretix.shoplist.ui.activity.LauncherActivity
import com.renretix.testing.UserScreens
import com.renretix.testing.descendants
import com.renretix.testing.settle
import com.renretix.testing.playservices.ShadowLocationServices
import com.renretix.testing.playservices.ShadowMapView
import com.renretix.useraccount.v2.delivery.IrlActivity
import com.renretix.vouchers.delivery.addcoupon.AddCouponActivity
import com.renretix.vouchers.delivery.checkout.CheckoutCouponsActivity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The order job as a new user drives it, from the launcher entry on a data folder of its own (Asuncion:
 * Burger Lambare delivering there for 8000, a pizzeria too far away; its Double and Bacon at 45000 with bacon at 7000,
 * its Classic burger at 15000): the check-in by a typed address, home with that address (its header's address sheet
 * naming it too) and the shop there (its fixed fee, the far one left out) also after a pull to refresh, the classic
 * burger and the double with bacon from their pages, the cart's 67000 with the 8000 delivery, back from it to the shop
 * with the cart kept
 * and to the cart again, the checkout as a guest who signs in by e-mail from the sign-in sheet (the payment methods the
 * cart then opens skipped), an unknown coupon code refused with the stand-in's message and the data's 5000-off code
 * added and used (70000 due), a new delivery address saved from the checkout, the other tip amount's screen opened and
 * left, one of the country's tip presets (its line under the total), the card form opened by the payments' "Add card"
 * and left, cash, the order and its status (its help opens the help center, its detail the receipt, and its "Cancel
 * order" the cancellation page, which cancels it) on a cleared task; the app left and opened
 * again from the launcher shows the address on home's header and the address's shops, and its address sheet the user's
 * saved "Work" address too. Each screen below is stopped while the next is open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = RenreTix::class,
    shadows = [ShadowLocationServices::class, ShadowMapView::class],
    instrumentedPackages = ["com.google.android.gms.location", "com.google.android.gms.maps"],
)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrderFromTheLauncherJobTest {

    /**
     * The list pulled down: the pull's end (the spinner's animation, which the host does not run) tells the layout's
     * listener, as it does on the device.
     */
    private fun pullToRefresh(layout: SwipyRefreshLayout) {
        val listener = SwipyRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
        (listener as SwipyRefreshLayout.OnRefreshListener).onRefresh(SwipyRefreshLayoutDirection.TOP)
    }

    /**
     * The user taps the cancellation page's button: the page's form is sent as the web view sends it, and its answer's
     * script tells the page's web interface to close.
     */
    private fun cancelOnThePage(page: OrderCancellationWebViewActivity) {
        var url: String? = null
        settle(20_000) {
            url = descendants(page.window.decorView).filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl }
            url != null
        }
        val action = Regex("action=\"([^\"]+)\"").find(URL(url).readText())!!.groupValues[1]
        val form = URL(URL(url), action).openConnection() as HttpURLConnection
        form.requestMethod = "POST"
        form.doOutput = true
        form.outputStream.close()
        assertTrue(form.inputStream.reader().readText().contains("WEBVIEW_CLOSE"))
        page.customJavaWebInterface.sendEvents("""{"event":"WEBVIEW_CLOSE"}""")
    }

    @Test
    fun aNewUserChecksInOrdersAndReachesTheOrdersStatus() = UserScreens(File("src/test/resources/order-job")).use { app ->
        app.launch()
        app.checkIn("Paraguay", "Mariscal Lopez 2000")

        // Home: the checked-in address and the shop that delivers there, with its fixed fee; so again when pulled.
        assertTrue(app.texts().toString(), app.see("Burger Lambare"))
        fun homeShowsTheShopThere() {
            val shown = app.texts()
            assertTrue(shown.toString(), "Mariscal Lopez 2000" in shown && shown.any { it.startsWith("Delivery Gs8000") })
            assertFalse(shown.toString(), "Pizzeria San Lorenzo" in shown || "Variable delivery fee" in shown)
        }
        homeShowsTheShopThere()
        // Its header opens the address sheet, whose rows name the address the guest checked in at and offer a new one;
        // the address tapped, it closes.
        app.tap("Mariscal Lopez 2000")
        fun sheetRows() = (app.find { it.id == R.id.rv_location_header } as? RecyclerView)?.let { app.rows(it) }.orEmpty()
        app.settle { sheetRows().any { "Mariscal Lopez 2000" in it } }
        assertTrue(sheetRows().toString(), sheetRows().any { "Mariscal Lopez 2000" in it } && sheetRows().any { "Add a new address" in it })
        app.tap("Mariscal Lopez 2000")
        app.settle { app.windows().size == 1 }
        pullToRefresh(app.find { it is SwipyRefreshLayout } as SwipyRefreshLayout)
        app.settle(1_000)
        assertTrue(app.texts().toString(), app.see("Burger Lambare"))
        homeShowsTheShopThere()

        // The shop's menu: the classic burger and the double with bacon from their pages.
        app.tap("Burger Lambare")
        app.reach(ShopDetailActivity::class.java)
        // Its header tells who delivers (it read its bar as collapsed and hid the shop's information at once).
        assertTrue(app.texts().toString(), app.see("Delivered by the shop"))
        app.tap("Classic burger")
        app.reach(ProductDetailActivity::class.java)
        app.tap("Add to my order")
        app.reach(ShopDetailActivity::class.java)
        app.tap("Double and Bacon")
        app.reach(ProductDetailActivity::class.java)
        app.tap("Extras")
        app.tap("Bacon (+ Gs7000)")
        app.tap("Accept")
        app.tap("Add to my order")
        app.reach(ShopDetailActivity::class.java)

        // The cart: both lines, their 67000, the 8000 delivery and the 75000 due.
        app.tap("View order")
        app.reach(CartActivity::class.java)
        app.settle { "Gs75000,00" in app.texts() }
        assertTrue(app.texts().toString(), listOf("Gs67000,00", "Gs8000,00", "Gs75000,00").all { it in app.texts() })
        val lines = app.rows(app.top.findViewById(R.id.rvCarProducts))
        assertTrue(lines.toString(), lines.any { "Classic burger" in it } && lines.any { "Double and Bacon" in it && "Gs52000" in it })

        // Back from the cart (the screen's back): the shop keeps the cart and shows its "View order" bar; the cart again.
        app.back()
        app.reach(ShopDetailActivity::class.java)
        assertTrue(app.texts().toString(), app.see("View order") && app.see("Gs 67000"))
        app.tap("View order")
        app.reach(CartActivity::class.java)
        app.settle { "Gs75000,00" in app.texts() }

        // A guest going to the checkout signs in by e-mail from the sign-in sheet, then goes on.
        app.tap("Go to checkout")
        app.reach(IrlActivity::class.java)
        app.tap("Continue with email")
        // The e-mail form, a screen of the sign-in host's own.
        app.follow()
        app.see("Log in with email")
        app.type("Email", "lucia@example.com")
        app.type("Password", "secret12")
        app.tap("Log in")
        // The cart gets the sign-in's result and goes on by itself to the payment methods, skipped here.
        app.reach(PaymentMethodSelectionActivity::class.java)
        app.tap("Skip")
        app.reach(CheckOutActivity::class.java)
        assertTrue(app.texts().toString(), app.see("Gs75000"))

        // The coupons' Add (their bar's action) opens the code form; a code the stand-in does not know shows its message.
        app.tap("Agregar cupón")
        app.reach(CheckoutCouponsActivity::class.java)
        app.tap("Add")
        app.reach(AddCouponActivity::class.java)
        app.type("Coupon code", "NOPE99")
        app.tap("Add coupon")
        app.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The code NOPE99 is not valid", ShadowToast.getTextOfLatestToast())
        // The data's code is added and used: the checkout takes its discount off.
        app.type("Coupon code", "LAMBARE5")
        app.tap("Add coupon")
        app.reach(CheckoutCouponsActivity::class.java)
        app.tap("Use")
        app.reach(CheckOutActivity::class.java)
        app.settle { "Gs70000" in app.texts() }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Descuento por cupón", "Gs70000")))

        // A new delivery address saved from the checkout, the shop delivering there.
        app.tapIn("Delivery address", "Select")
        app.reach(UserAddressFormActivity::class.java)
        app.type("Contact phone", "0981123456")
        app.tap("Save")
        app.reach(CheckOutActivity::class.java)
        app.settle(60_000) { "Edit" in app.texts() && "Mariscal Lopez 2000" in app.texts() }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Delivery address", "Mariscal Lopez 2000")))
        // The tips widget's title names the address; the notes field asks for notes to the shop.
        assertTrue(app.texts().toString(), app.see("Add a tip for your delivery to Mariscal Lopez 2000"))
        assertTrue(app.see("Delivery notes") && app.find { it is EditText && it.hint?.toString() == "Notes to the restaurant" } != null)
        // The tip options of the country's data and the other amount; a preset tapped is the tip the checkout shows.
        app.settle { "Gs10000" in app.texts() }
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Gs3000", "Gs5000", "Gs10000", "Other amount")))
        // "Other amount" opens the custom tip screen; back leaves it.
        app.tap("Other amount")
        val custom = app.follow()
        assertTrue(custom.javaClass.simpleName + app.texts(), custom.javaClass.simpleName == "CustomTipActivity" && app.see("Confirm"))
        app.back()
        app.reach(CheckOutActivity::class.java)
        app.tap("Gs5000")
        assertTrue(app.texts().toString(), (app.find { it is RadioButton && it.isChecked } as RadioButton).text == "Gs5000")
        // The tip's line under the total, in the country's currency.
        app.settle { app.texts().let { it[it.indexOf("Gs70000") + 1] == "Gs5000" } }
        assertTrue(app.texts().toString(), app.texts().let { it[it.indexOf("Gs70000") + 1] == "Gs5000" })

        // Cash (the payment row's "Choose"), the terms, the order.
        app.tap("Choose")
        app.reach(PaymentMethodSelectionActivity::class.java)
        // Its "Add card" opens the card form (the shop's card method online); back, without a card.
        app.tap("Add card")
        app.follow()
        assertTrue(app.texts().toString(), app.see("Enter your card details"))
        app.back()
        app.reach(PaymentMethodSelectionActivity::class.java)
        app.orderPayingCash()
        app.settle { "The shop is receiving your order" in app.texts() }
        // The cash order's total is without the tip: the app sends a tip only with an online payment (convertCartToOrder).
        val status = app.texts()
        assertTrue(status.toString(), listOf("The shop is receiving your order", "Delivery to Mariscal Lopez 2000", "Have Gs 70000 ready")
            .all { it in status })
        // Its help opens the help center.
        app.tap("Need help?")
        app.reach(HelpCenterWebActivity::class.java)
        app.back()
        // The order's detail (its shop, products and total) opens its receipt; back returns to the status.
        app.tap("Burger Lambare")
        app.reach(OrderDetailActivity::class.java)
        app.back()
        app.reach(OrderStatusActivity::class.java)
        // "Cancel order" opens the order's cancellation page, whose button cancels it and closes the page; the status,
        // pulled, shows the cancelled order with its date.
        app.tap("Cancel order")
        cancelOnThePage(app.reach(OrderCancellationWebViewActivity::class.java))
        app.reach(OrderStatusActivity::class.java)
        app.pullToRefresh()
        assertTrue(app.texts().toString(), app.see("Your order was cancelled") && app.see("Burger Lambare will not prepare it, and you pay nothing"))
        assertTrue(app.texts().toString(), app.texts().any { it.matches(Regex("\\d\\d/\\d\\d/\\d\\d")) })

        // The status opened on a cleared task, its one screen. Left and opened again from the launcher: home shows the
        // address on its header and the address's shops, also a while later.
        assertEquals(listOf("OrderStatusActivity"), app.names)
        app.leave()
        app.launch()
        app.reach(LauncherActivity::class.java)
        app.settle(5_000)
        assertTrue(app.texts().toString(), app.see("Burger Lambare"))
        homeShowsTheShopThere()
        // Home's header opens the address sheet: the user's saved address from before the order listed beside the
        // order's own.
        app.tap("Mariscal Lopez 2000")
        assertTrue(app.texts().toString(), app.see("Work") && app.see("Avenida Espana 900"))
    }
}
