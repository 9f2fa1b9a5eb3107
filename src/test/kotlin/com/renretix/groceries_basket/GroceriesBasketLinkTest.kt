package com.renretix.groceries_basket

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.checkout.view.activities.CheckOutActivity
import com.renretix.groceries_basket.view.activities.GroceriesBasketActivity
import com.renretix.groceries_basket.view.activities.GroceriesEmptyCartActivity
import com.renretix.groceries_basket.view.uimodels.GroceriesBasketUiModel
import com.renretix.models.models.Session
import com.renretix.pharma_product_detail.view.activities.productDetail.ComposeProductDetailActivity
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.testing.UserScreens
import com.renretix.useraccount.v2.delivery.IrlActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * The groceries cart's link (renretix://groceries/cart, GroceriesBasketDeeplinkHandler) as the cart swapper sends it
 * through the app's router, on a data folder of two markets (two-markets): with the user's groceries cart of Market
 * Centro saved (baskets.json's, beside a restaurant's cart filled after it), the first add on the octa of another
 * market's product page (renretix://pharma/productConfiguration) shows the swapper's modal naming both shops, and its
 * "Go to my current cart" opens GroceriesBasketActivity on the saved cart. The basket shows the cart's products with
 * their amounts (the saved cart's croissants, which ran out, taken out, as the message over them says), the Plus banner
 * of a user without Plus, the market's terms to accept, the choice for a missing product that "Change" lets the user
 * make, and the shop's recommendations, whose "Add to cart" puts one in the cart; a product's "Increase" and "Decrease"
 * set its quantity and its "Delete" takes it out, each kept in the stand-in's cart; under the market's minimum, checkout (ready
 * again once the changes are done) offers the small-order fee; with the last product taken out, the empty cart's page
 * takes the basket's place and lists what ran out. A guest's "Go to checkout" asks for the sign-in (LaunchLogin); signed
 * in by e-mail, the basket goes on: its link (renretix://checkout/main with the cart's id) opens the checkout on the
 * basket's cart, its shop and amounts, and the basket takes the signed-in user's changes. Runs in surefire's app-tests
 * execution.
 */
@Config(qualifiers = "w360dp-h1000dp")
class GroceriesBasketLinkTest : AppLinksOnTheApp() {

    override fun data() = File("src/test/resources/two-markets")

    /** The guid of the stand-in's saved cart of [shop], as the basket hub lists it. */
    private fun savedCartOf(shop: String): String =
        JsonParser.parseString(URL(System.getProperty("backend.url") + "v2/basket-hub-bff/user-baskets/components").readText())
            .asJsonObject.getAsJsonArray("children").map { it.asJsonObject }
            .first { it.getAsJsonObject("content").getAsJsonObject("centerContent").getAsJsonObject("title").get("text").asString == shop }
            .get("id").asString.removePrefix("cart-")

    /** The stand-in's basket answer for the cart [guid]. */
    private fun basketAnswer(guid: String) =
        JsonParser.parseString(URL(System.getProperty("backend.url") + "v3/groceries/basket/$guid").readText()).asJsonObject

    /** Taps the modal's button that shows [word]. */
    private fun tap(modal: AlertDialog, word: String) {
        listOf(AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL).map { modal.getButton(it) }
            .first { it?.text?.toString() == word }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Taps what [word] names in the product row that shows [row]: a control described by it (the row's delete), else
     * the stepper's button of that name, with a finger (the stepper's buttons are drawn at its ends: decrease, then the
     * quantity, then increase).
     */
    private fun tapIn(screen: GroceriesBasketActivity, row: String, word: String) {
        fun under(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::under)
        fun described(node: SemanticsNode) = word in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        fun stepsBy(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.CustomActions).orEmpty().any { it.label == word }
        fun product() = nodes(screen).filter { node ->
            row in textsUnder(node) && node.config.getOrNull(SemanticsActions.OnClick) != null && under(node).any { described(it) || stepsBy(it) }
        }.minByOrNull { textsUnder(it).size }?.takeIf { !it.boundsInRoot.isEmpty }
        val product = idleUntil("the row of \"$row\"", frame = 16, seen = { texts(screen) }) { product() }
        under(product).firstOrNull { described(it) && it.config.getOrNull(SemanticsActions.OnClick) != null }?.let { return tap(it) }
        val stepper = under(product).first(::stepsBy)
        val button = if (stepper.config[SemanticsActions.CustomActions].first().label == word) stepper.children.first() else stepper.children.last()
        val content = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val view = ((content as? ViewRootForTest) ?: (content.getChildAt(0) as ViewRootForTest)).view
        val at = button.boundsInRoot.center
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCartSwappersGoToMyCurrentCartShowsTheSavedCartsBasketWhoseChangesReachTheCartUntilItIsEmpty() {
        BaseInitializedActivity.initialized = true
        val guid = savedCartOf("Market Centro")
        val product = Robolectric.buildActivity(ComposeProductDetailActivity::class.java, open("renretix://pharma/productConfiguration?productSku=4101&vendorId=202")).setup()
        val productPage = product.get()
        // The octa shows no word, only its add icon.
        val octa = idleUntil("the product's octa", seen = { texts(productPage) }) {
            nodes(productPage).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "FenixOctaButton" }
        }
        tap(octa)
        val modal = idleUntil("the cart swapper's modal") { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals("Start a new cart?", shadowOf(modal).title)
        assertEquals("You have a cart from Market Centro. Start a new one to add from Market Punta Carretas?", shadowOf(modal).message)

        tap(modal, "Go to my current cart")
        val intent = idleUntil("the basket's screen") { shadowOf(productPage).nextStartedActivity }
        assertEquals(GroceriesBasketActivity::class.java.name, intent.component!!.className)
        assertEquals(GroceriesBasketUiModel(guid, "product_configuration"), intent.getParcelableExtra<GroceriesBasketUiModel>("extra_ui_data"))
        product.pause()
        val controller = Robolectric.buildActivity(GroceriesBasketActivity::class.java, intent).setup()
        product.stop()
        val basket = controller.get()

        idleUntil("the basket", frame = 100, seen = { texts(basket) }) { texts(basket).takeIf { "Bread loaf" in it } }
        assertTrue(texts(basket).toString(), texts(basket).containsAll(listOf("Market Centro", "Mineral water 2 l", "$ 150.00", "Bread loaf", "$ 85.00", "$ 280.00",
            "Croissants x6 ran out and was taken out of your cart", "If a product is missing", "Replace it with a similar product")))
        // The user has no Plus: the Plus banner shows under the basket.
        idleUntil("the Plus banner", frame = 100, seen = { texts(basket) }) { texts(basket).takeIf { "Free delivery on this order with Plus" in it } }
        // The market's terms come up until the user accepts them.
        idleUntil("the terms", frame = 100, seen = { texts(basket) }) {
            texts(basket).takeIf { "To order from markets, accept the terms and conditions of market orders." in it }
        }
        tap(basket, "Accept")
        idleUntil("the terms accepted", frame = 100) { basketAnswer(guid).takeIf { !it.has("tycData") } }
        tap(basket, "Change")
        tap(basket, "Remove it and refund me")
        idleUntil("the choice", frame = 100, seen = { texts(basket) }) {
            nodes(basket).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == "GroceriesBasketItemReplacement" }
                ?.takeIf { "Remove it and refund me" in textsUnder(it) }
        }
        // Under the products, the shop's recommendations: its product not in the cart, which its "Add to cart" puts there.
        idleUntil("the recommendations", frame = 100, seen = { texts(basket) }) { texts(basket).takeIf { "Orange juice 1 l" in it } }
        assertTrue(texts(basket).toString(), "More from Market Centro" in texts(basket))
        tap(basket, "Add to cart")
        idleUntil("the recommendation in the cart", frame = 100, seen = { cart(guid) }) { cart(guid)[3102L] }
        idleUntil("the basket with it", frame = 100, seen = { texts(basket) }) { texts(basket).takeIf { "$ 400.00" in it } }

        tapIn(basket, "Bread loaf", "Increase")
        idleUntil("the new quantity", frame = 100, seen = { cart(guid) }) { cart(guid)[3201L]?.takeIf { it == 2 } }
        idleUntil("the new amount", frame = 100, seen = { texts(basket) }) { texts(basket).takeIf { "$ 170.00" in it } }

        tapIn(basket, "Mineral water 2 l", "Decrease")
        idleUntil("the lower quantity", frame = 100, seen = { cart(guid) }) { cart(guid)[3101L]?.takeIf { it == 1 } }
        idleUntil("the lower amount", frame = 100, seen = { texts(basket) }) { texts(basket).takeIf { "$ 75.00" in it } }

        tapIn(basket, "Mineral water 2 l", "Delete product")
        idleUntil("the removal", frame = 100, seen = { cart(guid) }) { cart(guid).takeIf { 3101L !in it } }
        // The row and its amount go from the cart's rows; the shop's recommendations below them may offer the product again.
        idleUntil("the basket without it", frame = 100, seen = { texts(basket) }) {
            texts(basket).takeWhile { !it.startsWith("More from") }.takeIf { "$ 75.00" !in it }
        }
        assertEquals(mapOf(3201L to 2, 3102L to 1), cart(guid))

        tapIn(basket, "Orange juice 1 l", "Delete product")
        idleUntil("the second removal", frame = 100, seen = { cart(guid) }) { cart(guid).takeIf { 3102L !in it } }
        // $ 170.00 of products, under the market's $ 200.00 minimum: checkout asks for the small-order fee.
        idleUntil("the minimum's message", frame = 100, seen = { texts(basket) }) {
            texts(basket).takeIf { "Add $ 30.00 more to reach the $ 200.00 minimum order" in it }
        }
        // The changes' loading is over: checkout can be tapped.
        assertFalse(control(basket, "Go to checkout").config.contains(SemanticsProperties.Disabled))
        tap(basket, "Go to checkout")
        idleUntil("the small-order fee", frame = 100, seen = { texts(basket) }) {
            texts(basket).takeIf { "Market Centro's minimum order is $ 200.00. Add $ 30.00 more in products, or pay the difference as a small-order fee." in it }
        }
        assertTrue(texts(basket).toString(), "Pay $ 30.00 and continue" in texts(basket))
        tap(basket, "Add more products")
        tapIn(basket, "Bread loaf", "Delete product")
        val empty = idleUntil("the empty cart's page", frame = 100, seen = { texts(basket) }) { shadowOf(basket).nextStartedActivity }
        assertEquals(GroceriesEmptyCartActivity::class.java.name, empty.component!!.className)
        // The empty cart's page takes the basket's place.
        assertTrue(basket.isFinishing)
        controller.pause().stop()
        val page = Robolectric.buildActivity(GroceriesEmptyCartActivity::class.java, empty).setup().get()
        idleUntil("the empty cart's words", frame = 100, seen = { texts(page) }) {
            texts(page).takeIf { "Some products ran out and we took them out of your cart" in it && "Your cart is empty" in it }
        }
        BaseInitializedActivity.initialized = false
    }

    @Test
    fun theGuestsGoToCheckoutSignsInAndOpensTheCheckoutOnTheBasketsCart() = UserScreens(backend).use { user ->
        BaseInitializedActivity.initialized = true
        koin().get<Session>().userHash = null
        val guid = savedCartOf("Market Centro")
        user.open(Intent(app, Activity::class.java))
        user.open(open("renretix://groceries/cart?cartGuid=$guid"))
        val basket = user.top as GroceriesBasketActivity
        idleUntil("the terms", frame = 100, seen = { texts(basket) }) { texts(basket).takeIf { "Accept" in it } }
        tap(basket, "Accept")
        idleUntil("the terms accepted", frame = 100) { basketAnswer(guid).takeIf { !it.has("tycData") } }
        // A guest's checkout asks for the sign-in (LaunchLogin); the user signs in by e-mail.
        tap(basket, "Go to checkout")
        user.reach(IrlActivity::class.java)
        user.signInByEmail(backend.data.user.get("email").asString, backend.data.user.get("password").asString)
        // Signed in, the basket goes on: its checkout link (renretix://checkout/main?cartId=<guid>&origin=cart) through
        // the app's router opens the checkout on the basket's cart, its shop and amounts ($ 235.00 and $ 45.00 delivery).
        val checkout = user.reach(CheckOutActivity::class.java)
        val shown = { com.renretix.testing.texts(checkout.window.decorView) }
        idleUntil("the basket's cart in the checkout", frame = 100, seen = shown) { shown().takeIf { "$280" in it } }
        assertTrue(shown().toString(), shown().containsAll(listOf("Market Centro", "$235", "$45")))

        // The signed-in user's basket takes changes again.
        user.open(open("renretix://groceries/cart?cartGuid=$guid"))
        tapIn(user.top as GroceriesBasketActivity, "Bread loaf", "Increase")
        idleUntil("the new quantity", frame = 100, seen = { cart(guid) }) { cart(guid)[3201L]?.takeIf { it == 2 } }
        BaseInitializedActivity.initialized = false
    }
}
