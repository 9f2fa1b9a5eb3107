package com.renretix.qc_category_detail

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.qc_category_detail.presentation.promosection.ui.uimodels.PromoSectionInitializationData
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The quick-commerce promo section (QcPromoSectionActivity, opened with its EXTRA_UI_DATA; no link of the tree names
 * it): the market shop's page shows its name, loads its first category as it shows (the page's "loaded" event) with
 * its products and prices, and a product card's "Add to cart" puts the product in the shop's cart. Runs in surefire's
 * app-tests execution.
 */
class QcPromoSectionTest : AppLinksOnTheApp() {

    /** Lays the screen out: Robolectric draws no frame, and a list's changed items are laid out as the screen draws. */
    private fun layOut(activity: Activity) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return
        val view = root.getChildAt(0) ?: return
        view.requestLayout()
        view.measure(
            android.view.View.MeasureSpec.makeMeasureSpec(view.width, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(view.height, android.view.View.MeasureSpec.EXACTLY),
        )
        view.layout(view.left, view.top, view.right, view.bottom)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theShopsPromoSectionShowsItsFirstCategorysProductsAndAddToCartPutsOneInTheCart() {
        BaseInitializedActivity.initialized = true
        val screen = Class.forName(SCREEN) as Class<Activity>
        val intent = Intent(app, screen).putExtra("EXTRA_UI_DATA", PromoSectionInitializationData(201, null))

        val page = Robolectric.buildActivity(screen, intent).setup().get()
        idleUntil("the first category's products") { layOut(page); texts(page).takeIf { "Mineral water 2 l" in it } }
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Market Centro", "Drinks", "Mineral water 2 l", "$ 75.0")))

        tap(page, "Add to cart")
        assertEquals(mapOf(3101L to 1), shopsCart(201))
        BaseInitializedActivity.initialized = false
    }

    private companion object {
        const val SCREEN = "com.renretix.qc_category_detail.presentation.promosection.ui.activity.QcPromoSectionActivity"
    }
}
