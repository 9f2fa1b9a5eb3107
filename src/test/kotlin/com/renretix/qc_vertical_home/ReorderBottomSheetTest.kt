package com.renretix.qc_vertical_home

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.qc_vertical_home.presentation.ui.activities.ReorderBottomSheetActivity
import com.renretix.qc_vertical_home.presentation.ui.compose.vertical_home.components.BottomNav
import com.renretix.qc_vertical_home.presentation.ui.uimodels.ReorderInitializationData
import com.renretix.routing.AppLinksOnTheApp
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The quick-commerce reorder sheet (ReorderBottomSheetActivity, opened with its EXTRA_UI_DATA): a past order of the
 * user at the market shop shows its products with the quantities ordered, and "Add to cart" puts them in the shop's
 * cart and goes on to the shop's cart screen. An order the user never placed shows that it can't be repeated. Runs in
 * surefire's app-tests execution.
 */
class ReorderBottomSheetTest : AppLinksOnTheApp() {

    private fun call(method: String, path: String, body: JsonObject): JsonObject {
        val connection = URL(System.getProperty("backend.url") + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** The user's past order at the market shop (201): two mineral waters and a bread loaf, paid in cash. */
    private fun placeOrder(): Long {
        val guid = call("POST", "v1/carts", JsonObject().apply { addProperty("restaurant", 201) }).get("guid").asString
        listOf(3101 to 2, 3201 to 1).forEach { (product, quantity) ->
            call("POST", "v1/carts/$guid/items", JsonObject().apply { addProperty("product", product); addProperty("quantity", quantity) })
        }
        return call("POST", "v1/orders", JsonObject().apply { addProperty("cartGuid", guid); addProperty("paymentMethod", 1) }).get("id").asLong
    }

    private fun sheet(orderId: Long): Activity {
        val intent = Intent(app, ReorderBottomSheetActivity::class.java)
            .putExtra("EXTRA_UI_DATA", ReorderInitializationData("reorder", "GROCERIES", null, "home", orderId.toString(), "201"))
        return Robolectric.buildActivity(ReorderBottomSheetActivity::class.java, intent).setup().get()
    }

    @Test
    fun aPastOrdersSheetShowsItsProductsAndAddToCartPutsThemInTheShopsCart() {
        BaseInitializedActivity.initialized = true
        val sheet = sheet(placeOrder())
        idleUntil("the order's products") { texts(sheet).takeIf { "Bread loaf" in it } }
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf("Repeat your order", "Mineral water 2 l", "2 x $ 75.0", "Bread loaf", "1 x $ 85.0")))

        tap(sheet, "Add to cart")
        assertEquals(mapOf(3101L to 2, 3201L to 1), shopsCart(201, count = 2))
        val next = idleUntil("the shop's cart") { shadowOf(sheet).nextStartedActivity }
        assertTrue(next.dataString, next.dataString!!.startsWith("renretix://cart-x?origin=reorder.bottomSheet&vendorId=201"))
        BaseInitializedActivity.initialized = false
    }

    @Test
    fun anOrderTheUserNeverPlacedCannotBeRepeated() {
        BaseInitializedActivity.initialized = true
        val sheet = sheet(4242)
        idleUntil("the sheet's word") { texts(sheet).takeIf { "This order can't be repeated right now." in it } }
        assertTrue(texts(sheet).toString(), "Add to cart" !in texts(sheet))
        BaseInitializedActivity.initialized = false
    }

    @Test
    fun theHomesBottomBarShowsTheActionBarsEntries() {
        // The bar the bottom nav asks the app's composable links for (renretix://home/views/actionbar).
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply { setContent { BottomNav(Modifier) } }
        idleUntil("the action bar", seen = { texts(screen) }) { texts(screen).takeIf { "Home" in it } }
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Home", "Promotions", "Orders", "Profile")))
    }
}
