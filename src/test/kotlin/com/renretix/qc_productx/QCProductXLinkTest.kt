package com.renretix.qc_productx

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonParser
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.groceries_and_shops_commons.services.repositories.GetOrStartCartResult
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.qc_productx.presentation.productDetail.ui.screens.productDetail.QCProductXActivity
import com.renretix.routing.AppLinksOnTheApp
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The quick-commerce product page's link (renretix://qc/productX, ProductDetailDeeplinkHandler) through the app's
 * router: it opens QCProductXActivity, which starts the shop's cart and shows the product's page as the stand-in
 * answers it (the product's name, description and price); its footer's "Add to cart" puts the product in that cart.
 * Runs in surefire's app-tests execution.
 */
class QCProductXLinkTest : AppLinksOnTheApp() {

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun textsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsUnder)

    private fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Taps the innermost clickable element that shows [text]. */
    private fun tap(activity: Activity, text: String) {
        val target = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && text in textsUnder(it) }
            .minByOrNull { textsUnder(it).size } ?: error("nothing to tap shows \"$text\": ${texts(activity)}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The products of the stand-in's cart [guid], with their quantities. */
    private fun cart(guid: String): Map<Long, Int> =
        JsonParser.parseString(URL(System.getProperty("backend.url") + "v1/carts/$guid").readText()).asJsonObject
            .getAsJsonArray("items").associate { it.asJsonObject.get("product").asLong to it.asJsonObject.get("quantity").asInt }

    @Test
    fun theProductLinkShowsTheProductAndAddToCartPutsItInTheShopsCart() {
        BaseInitializedActivity.initialized = true
        val intent = open("renretix://qc/productX?productSku=3101&vendorId=201")
        assertEquals(QCProductXActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(QCProductXActivity::class.java, intent).setup().get()
        idleUntil("the product's page") { texts(page).takeIf { "Mineral water 2 l" in it } }
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Mineral water 2 l", "Still.", "$ 75.0", "Add to cart")))

        tap(page, "Add to cart")
        val guid = (runBlocking { koin().get<GroceriesCartRepository>().getOrStartCart(201) } as GetOrStartCartResult.Success).cartGuid
        idleUntil("the product in the cart") { cart(guid)[3101L] }
        assertEquals(mapOf(3101L to 1), cart(guid))
        BaseInitializedActivity.initialized = false
    }
}
