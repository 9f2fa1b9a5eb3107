package com.renretix.basket_value_deals

import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.gson.JsonParser
import com.renretix.basket_value_deals.businesslogic.handlers.BasketValueDealsViewDeeplinkHandler
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.testing.settle
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The basket value deals widget as its view link handler gives it (BasketValueDealsViewDeeplinkHandler, with the
 * cart, shop and origin of its link) on a cart of the backend stand-in: it shows the cart's progress towards its
 * shop's free delivery as the stand-in answers it (the shop's free-delivery amount against the cart's subtotal), and
 * a shop without such a deal shows no deal. Runs in surefire's app-tests execution.
 */
class BasketValueDealsWidgetTest : AppLinksOnTheApp() {

    private fun call(method: String, path: String, body: String): String {
        val connection = URL(System.getProperty("backend.url") + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { it.reader().readText() }
    }

    /** A cart of [shop] with [items] (product to quantity). */
    private fun cart(shop: Long, items: Map<Long, Int>): String {
        val guid = JsonParser.parseString(call("POST", "v1/carts", """{"restaurant": $shop}""")).asJsonObject.get("guid").asString
        items.forEach { (product, quantity) -> call("POST", "v1/carts/$guid/items", """{"product": $product, "quantity": $quantity}""") }
        return guid
    }

    /** The widget of the link's parameters, drawn in a screen of its own. */
    private fun widget(params: Map<String, String>) = Robolectric.buildActivity(ComponentActivity::class.java).setup().also {
        val content = BasketValueDealsViewDeeplinkHandler().execute(params)
        it.get().setContent { content() }
    }

    @Test
    fun theWidgetShowsTheCartsWayToFreeDeliveryAndNoDealWhereTheShopHasNone() {
        // Animations off, as a device's accessibility setting turns them off: the progress bar's endless shimmer
        // would otherwise keep the main looper busy for ever.
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val market = cart(201, mapOf(3101L to 2, 3201L to 1))
        val screen = widget(mapOf("origin" to "cart", "cartId" to market, "vendorId" to "201"))
        val shown = screen.get()
        // The main thread runs in steps of 100 ms: the widget's progress bar animates for ever, so the looper is never idle.
        settle { texts(shown).any { "free delivery" in it } }
        assertTrue(texts(shown).toString(), texts(shown).containsAll(listOf("Add $ 365.0 more for free delivery", "See benefits")))
        // The screen goes away before the next one comes (its progress bar would keep the looper busy).
        screen.pause().stop().destroy()

        val pizzeria = cart(101, mapOf(1102L to 1))
        val none = widget(mapOf("origin" to "cart", "cartId" to pizzeria, "vendorId" to "101")).get()
        settle(2_000)
        assertTrue(texts(none).toString(), texts(none).none { "free delivery" in it || "See benefits" in it })
    }
}
