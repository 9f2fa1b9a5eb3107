package com.renretix.qc_category_detail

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
import android.content.Intent
import com.renretix.qc_category_detail.presentation.redesign.ui.activity.QcCategoryDetailActivity
import com.renretix.qc_category_detail.presentation.redesign.ui.uimodels.QcCategoryDetailInitializationData
import com.renretix.qc_category_detail.presentation.root.QCCategoryDetailActivity
import com.renretix.routing.AppLinksOnTheApp
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The quick-commerce category page's link (renretix://qc/categoryDetail, CategoryDetailDeeplinkHandler) through the
 * app's router: it opens QCCategoryDetailActivity, which shows the market shop's categories as the stand-in answers
 * them (each category's name and its products with their prices); a product card's "Add to cart" puts the product in
 * the shop's cart. Runs in surefire's app-tests execution.
 */
class QCCategoryDetailLinkTest : AppLinksOnTheApp() {

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun words(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun wordsUnder(node: SemanticsNode): List<String> = words(node) + node.children.flatMap(::wordsUnder)

    private fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /** Taps the first of the innermost clickable elements that show or are described by [word]. */
    private fun tap(activity: Activity, word: String) {
        val target = nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && word in wordsUnder(it) }
            .minByOrNull { wordsUnder(it).size } ?: error("nothing to tap shows \"$word\": ${nodes(activity).flatMap(::words)}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The products of the stand-in's cart [guid], with their quantities. */
    private fun cart(guid: String): Map<Long, Int> =
        JsonParser.parseString(URL(System.getProperty("backend.url") + "v1/carts/$guid").readText()).asJsonObject
            .getAsJsonArray("items").associate { it.asJsonObject.get("product").asLong to it.asJsonObject.get("quantity").asInt }

    @Test
    fun theCategoryLinkShowsTheShopsProductsAndAddToCartPutsOneInTheShopsCart() {
        BaseInitializedActivity.initialized = true
        val intent = open("renretix://qc/categoryDetail?vendorId=201&categoryId=31")
        assertEquals(QCCategoryDetailActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(QCCategoryDetailActivity::class.java, intent).setup().get()
        idleUntil("the category's products") { texts(page).takeIf { "Mineral water 2 l" in it } }
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Drinks", "Mineral water 2 l", "$ 75.0", "Orange juice 1 l", "$ 120.0")))

        tap(page, "Add to cart")
        val guid = (runBlocking { koin().get<GroceriesCartRepository>().getOrStartCart(201) } as GetOrStartCartResult.Success).cartGuid
        idleUntil("the product in the cart") { cart(guid).takeIf { it.isNotEmpty() } }
        assertEquals(mapOf(3101L to 1), cart(guid))
        BaseInitializedActivity.initialized = false
    }

    @Test
    fun aCategoryTheShopDoesNotHaveShowsTheErrorPageAndBackLeavesIt() {
        BaseInitializedActivity.initialized = true
        val intent = open("renretix://qc/categoryDetail?vendorId=201&categoryId=99")

        val page = Robolectric.buildActivity(QCCategoryDetailActivity::class.java, intent).setup().get()
        idleUntil("the error page") { texts(page).takeIf { "We could not load this category" in it } }
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Please try again in a few minutes.", "Retry", "Back")))

        tap(page, "Back")
        idleUntil("the page closed") { page.isFinishing.takeIf { it } }
        BaseInitializedActivity.initialized = false
    }

    /** The redesign's branch of the link opens QcCategoryDetailActivity with one bundled extra: the same page. */
    @Test
    fun theRedesignsScreenOpenedAsItsBranchOpensItShowsTheCategoryPage() {
        BaseInitializedActivity.initialized = true
        val intent = Intent(app, QcCategoryDetailActivity::class.java)
            .putExtra("EXTRA_UI_DATA", QcCategoryDetailInitializationData(201, null, "32", "catalog"))

        val page = Robolectric.buildActivity(QcCategoryDetailActivity::class.java, intent).setup().get()
        idleUntil("the category's products") { texts(page).takeIf { "Bread loaf" in it } }
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Bakery", "Bread loaf", "$ 85.0")))
        BaseInitializedActivity.initialized = false
    }
}
