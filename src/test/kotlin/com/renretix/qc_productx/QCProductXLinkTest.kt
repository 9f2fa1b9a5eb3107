package com.renretix.qc_productx

import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.qc_productx.presentation.productDetail.ui.screens.productDetail.QCProductXActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Test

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
        val page = productPage(QCProductXActivity::class.java, "renretix://qc/productX?productSku=3101&vendorId=201",
            listOf("Mineral water 2 l", "Still.", "$ 75.0", "Add to cart"))

        tap(page, "Add to cart")
        assertEquals(mapOf(3101L to 1), shopsCart(201))
        BaseInitializedActivity.initialized = false
    }
}
