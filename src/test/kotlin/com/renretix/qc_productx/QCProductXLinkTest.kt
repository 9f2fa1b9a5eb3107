package com.renretix.qc_productx

import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.groceries_and_shops_commons.services.repositories.GetOrStartCartResult
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.qc_productx.presentation.productDetail.ui.screens.productDetail.QCProductXActivity
import com.renretix.routing.AppLinksOnTheApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The quick-commerce product page's link (renretix://qc/productX, ProductDetailDeeplinkHandler) through the app's
 * router: it opens QCProductXActivity, which starts the shop's cart and shows the product's page as the stand-in
 * answers it (the product's name, description and price); its footer's "Add to cart" puts the product in that cart.
 * Runs in surefire's app-tests execution.
 */
class QCProductXLinkTest : AppLinksOnTheApp() {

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
