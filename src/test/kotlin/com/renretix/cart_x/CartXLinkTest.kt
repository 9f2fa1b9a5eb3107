package com.renretix.cart_x

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renretix.alchemist_one.interactions.InteractionFactory
import com.renretix.alchemist_one.interactions.dispatch.InteractionDispatcher
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.cart_x.view.activities.CartXActivity
import com.renretix.cart_x.view.uimodels.UiScreenState
import com.renretix.cart_x.view.viewmodels.CartXViewModel
import com.renretix.checkout.view.activities.CheckOutActivity
import com.renretix.di.ext.getKoin
import com.renretix.fenix_bdui.v2.components.productitemcart.ProductItemCartContent
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.useraccount.v2.delivery.IrlActivity
import com.renretix.testing.StandInOnTheApp
import com.renretix.testing.UserScreens
import com.renretix.testing.settle
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The web shop's "go to cart" link (renretix://cart-x, FoodShopDetailWebViewActivity.navigateToCart) on a basket the web
 * shop filled in the backend stand-in: routed through the app's DeeplinkRouter, it opens CartXActivity on the basket,
 * which loads the basket's components through cart_x's data layer and shows its items; a quantity changed and an item
 * deleted on the screen reach the stand-in's cart, and the back arrow closes the screen; the footer's "Go to checkout"
 * asks a guest to sign in (LaunchLogin); signed in by e-mail, the user is back on the cart, which takes changes again,
 * and its "Go to checkout" goes through the app's router to the checkout screen its link (renretix://checkout/main)
 * names; a basket that fails to load shows the error page with its retry. Runs on the app's own application (Hilt
 * graph) with the feature modules, in surefire's app-tests execution.
 */
class CartXLinkTest : StandInOnTheApp() {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun finishTheSplash() {
        BaseInitializedActivity.initialized = true
    }

    @After
    fun tearDown() {
        BaseInitializedActivity.initialized = false
    }

    /** Calls the stand-in as the web shop does; returns its JSON answer. */
    private fun call(method: String, path: String, body: String? = null): JsonObject {
        val connection = URL(backend.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { JsonParser.parseString(it.reader().readText()).asJsonObject }
    }

    /** Pizzeria Rambla's basket with two fugazzetas and a beef empanada, as the web shop leaves it. */
    private fun basket(): String {
        val guid = call("POST", "v1/carts", """{"restaurant": 101}""").get("guid").asString
        call("POST", "v1/carts/$guid/items", """{"product": 1102, "quantity": 2}""")
        call("POST", "v1/carts/$guid/items", """{"product": 1201, "quantity": 1}""")
        return guid
    }

    /** Routes [link] through the app's router from a screen; returns the screen the link started. */
    private fun route(link: String): Intent {
        val source = Robolectric.buildActivity(AppCompatActivity::class.java)
            .apply { get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light) }.setup().get()
        app.getKoin().get<DeeplinkRouter>().resolveDeeplink(source, link, false)
        settle(20_000) { shadowOf(source).peekNextStartedActivity() != null }
        return shadowOf(source).nextStartedActivity
    }

    /** The Compose screen's semantics nodes, in drawing order. */
    private fun nodes(activity: CartXActivity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    /** The texts the Compose screen shows. */
    private fun texts(activity: CartXActivity): List<String> =
        nodes(activity).mapNotNull { it.config.getOrNull(SemanticsProperties.Text) }.flatten().map { it.text }

    /** Taps the node [which] picks among the clickable ones. */
    private fun tap(activity: CartXActivity, which: (List<SemanticsNode>) -> SemanticsNode) {
        val clickable = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        which(clickable).config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts of [node] and the nodes under it. */
    private fun textsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsUnder)

    private fun description(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun quantities(guid: String): Map<Long, Int> = call("GET", "v1/carts/$guid").getAsJsonArray("items")
        .associate { it.asJsonObject.get("product").asLong to it.asJsonObject.get("quantity").asInt }

    /**
     * The stepper of the line [title] set to [quantity]: it dispatches its "updated" interaction, as
     * FenixProductItemCartView's onQuantityChange does, to the screen's interaction trigger (the stepper's buttons carry
     * no click semantics).
     */
    private fun step(activity: CartXActivity, title: String, quantity: Float) {
        val viewModel = ViewModelProvider(activity)[CartXViewModel::class.java]
        val line = (viewModel.screenState.value as UiScreenState.Content).data.components
            .first { (it.content as? ProductItemCartContent)?.title == title }
        val content = line.content as ProductItemCartContent
        val stepper = InteractionFactory.findInteraction(line.interactions!!, "updated", "ProductItemCart.stepper")!!
        InteractionDispatcher.dispatch(stepper, activity.interactionTrigger, mapOf(
            "itemId" to content.itemId,
            "currentValue" to content.quantity.units,
            "maxQuantity" to content.quantity.max,
            "unitFactor" to content.quantity.factor.unit,
            "valueFactor" to content.quantity.factor.value,
            "maxFactor" to content.quantity.factor.max,
            "newValue" to quantity,
            "unit" to content.quantity.unit,
        ))
    }

    @Test
    fun theGoToCartLinkShowsTheBasketAndItsChangesReachTheCart() {
        val guid = basket()

        val intent = route("renretix://cart-x?reorder=false&origin=shop_detail&vendorId=101&occasion=DELIVERY&basketId=$guid&businessType=RESTAURANT")
        assertEquals(CartXActivity::class.java.name, intent.component!!.className)

        val activity = Robolectric.buildActivity(CartXActivity::class.java, intent).setup().get()
        settle(20_000) { texts(activity).containsAll(listOf("Fugazzeta", "Beef empanada")) }
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("Fugazzeta", "Beef empanada")))

        // The Fugazzeta line's stepper goes to 3.
        step(activity, "Fugazzeta", 3f)
        settle(20_000) { quantities(guid)[1102L] == 3 }
        assertEquals(mapOf(1102L to 3, 1201L to 1), quantities(guid))

        // The empanada's delete button (the second line's) removes it from the cart; the back arrow closes the screen.
        tap(activity) { clickable -> clickable.filter { "Delete product" in description(it) }[1] }
        settle(20_000) { 1201L !in quantities(guid) }
        assertEquals(mapOf(1102L to 3), quantities(guid))
        settle(20_000) { "Beef empanada" !in texts(activity) }
        // The screen shows the cart the stand-in answered: three fugazzetas (3 x 460) and no empanada.
        assertTrue(texts(activity).toString(), "$ 1380.00" in texts(activity) && "Beef empanada" !in texts(activity))
        tap(activity) { clickable -> clickable.first { description(it).any { d -> "arrowleft" in d } } }
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aBasketThatFailsToLoadShowsTheErrorPageWithRetry() {
        val intent = route("renretix://cart-x?origin=shop_detail&vendorId=101&occasion=DELIVERY&basketId=no-such-basket&businessType=RESTAURANT")
        val activity = Robolectric.buildActivity(CartXActivity::class.java, intent).setup().get()

        settle(20_000) { "Try again" in texts(activity) }
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.containsAll(listOf("We couldn't load your cart", "Try again", "Back to the store")))
        // Back to the store closes the screen.
        tap(activity) { clickable -> clickable.first { "Back to the store" in textsUnder(it) } }
        assertTrue(activity.isFinishing)
    }
    @Test
    fun theGuestsGoToCheckoutSignsInAndTheCartGoesOnThroughTheRouterToTheCheckoutScreen() = UserScreens(backend).use { user ->
        val guid = basket()
        user.open(Intent(app, Activity::class.java))
        user.open(route("renretix://cart-x?origin=shop_detail&vendorId=101&occasion=DELIVERY&basketId=$guid&businessType=RESTAURANT"))
        val activity = user.top as CartXActivity
        settle(20_000) { "Go to checkout" in texts(activity) }

        // A guest's checkout asks for the sign-in (LaunchLogin); signed in by e-mail, the user is back on the cart.
        tap(activity) { clickable -> clickable.first { "Go to checkout" in textsUnder(it) } }
        user.reach(IrlActivity::class.java)
        user.signInByEmail(backend.data.user.get("email").asString, backend.data.user.get("password").asString)
        user.reach(CartXActivity::class.java)
        // The cart takes the signed-in user's changes: the Fugazzeta line's stepper goes to 3.
        settle(20_000) { "Fugazzeta" in texts(activity) }
        step(activity, "Fugazzeta", 3f)
        settle(20_000) { quantities(guid)[1102L] == 3 }
        assertEquals(mapOf(1102L to 3, 1201L to 1), quantities(guid))
        // The footer's button submits the cart's checkout link (renretix://checkout/main?cartId=<guid>&origin=cart),
        // which the screen hands to the app's router; its checkout handler reads the cart first (the stand-in's cart,
        // through the cart service), then opens the checkout screen, which takes the cart's place.
        settle(20_000) { "Go to checkout" in texts(activity) }
        tap(activity) { clickable -> clickable.first { "Go to checkout" in textsUnder(it) } }
        user.reach(CheckOutActivity::class.java)
        assertTrue(activity.isFinishing)
        assertEquals(listOf("Activity", "CheckOutActivity"), user.names)
    }
}
