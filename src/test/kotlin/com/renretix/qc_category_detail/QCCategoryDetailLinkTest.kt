package com.renretix.qc_category_detail

import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.food_discovery.view.activities.QCProductSearchActivity
import android.content.Intent
import com.renretix.qc_category_detail.presentation.redesign.ui.activity.QcCategoryDetailActivity
import com.renretix.qc_category_detail.presentation.redesign.ui.uimodels.QcCategoryDetailInitializationData
import com.renretix.qc_category_detail.presentation.root.QCCategoryDetailActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The quick-commerce category page's link (renretix://qc/categoryDetail, CategoryDetailDeeplinkHandler) through the
 * app's router: it opens QCCategoryDetailActivity, which shows the market shop's categories as the stand-in answers
 * them (each category's name and its products with their prices); a product card's "Add to cart" puts the product in
 * the shop's cart, and the header's search opens the shop's product search. Runs in surefire's app-tests execution.
 */
class QCCategoryDetailLinkTest : AppLinksOnTheApp() {

    @Test
    fun theCategoryLinkShowsTheShopsProductsAndAddToCartPutsOneInTheShopsCart() {
        BaseInitializedActivity.initialized = true
        val intent = open("renretix://qc/categoryDetail?vendorId=201&categoryId=31")
        assertEquals(QCCategoryDetailActivity::class.java.name, intent.component!!.className)

        val page = Robolectric.buildActivity(QCCategoryDetailActivity::class.java, intent).setup().get()
        idleUntil("the category's products") { texts(page).takeIf { "Mineral water 2 l" in it } }
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Drinks", "Mineral water 2 l", "$ 75.0", "Orange juice 1 l", "$ 120.0")))

        tap(page, "Add to cart")
        assertEquals(mapOf(3101L to 1), shopsCart(201))

        // The header's search opens the shop's product search, the link the pre-search service gives for the shop.
        tap(page, "search, button")
        val search = idleUntil("the shop's search") { shadowOf(page).nextStartedActivity }
        assertOpens(QCProductSearchActivity::class.java, search.dataString!!)
        assertEquals("201", search.data!!.getQueryParameter("vendorId"))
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
