package com.renretix.qc_category_detail

import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.qc_category_detail.presentation.root.QCCategoryDetailActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The quick-commerce category page's categories list (its CATEGORIES_LIST sheet), from the page's link: "See all
 * categories" opens the list of the market shop's categories as the stand-in answers them, and tapping one closes the
 * list with the page on that category. Runs in surefire's app-tests execution.
 */
class QCCategoriesListLinkTest : AppLinksOnTheApp() {

    @Test
    fun seeAllCategoriesListsTheShopsCategoriesAndOneTappedIsWhereThePageGoes() {
        BaseInitializedActivity.initialized = true
        val page = Robolectric.buildActivity(QCCategoryDetailActivity::class.java, open("renretix://qc/categoryDetail?vendorId=201&categoryId=31"))
            .setup().get()
        idleUntil("the category page") { texts(page).takeIf { "Mineral water 2 l" in it } }

        tap(page, "See all categories")
        val list = idleUntil("the categories list") { texts(page).filter { it.isNotBlank() }.dropWhile { it != "All categories" }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("All categories", "Drinks", "Bakery"), list)

        tap(page, "Bakery")
        idleUntil("the list closed") { texts(page).takeIf { "All categories" !in it } }
        val shown = texts(page)
        assertTrue(shown.toString(), "Bakery" in shown && "Drinks" !in shown)
        BaseInitializedActivity.initialized = false
    }
}
