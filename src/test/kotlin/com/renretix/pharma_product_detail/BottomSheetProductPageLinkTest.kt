package com.renretix.pharma_product_detail

import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.pharma_product_detail.view.activities.bottomSheetProductDetail.BottomSheetProductDetailActivity
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The pharmacy product's bottom-sheet link (renretix://productx/bottomSheetProductConfiguration,
 * BottomSheetProductDetailDeeplinkHandler) through the app's router: it opens BottomSheetProductDetailActivity, whose
 * sheet shows the product as the stand-in answers it; its "Add to cart" puts the product in the shop's cart and the
 * sheet closes. Runs in surefire's app-tests execution.
 */
class BottomSheetProductPageLinkTest : AppLinksOnTheApp() {

    @Test
    fun theSheetLinkShowsTheProductAndAddToCartPutsItInTheShopsCart() {
        BaseInitializedActivity.initialized = true
        val sheet = productPage(BottomSheetProductDetailActivity::class.java,
            "renretix://productx/bottomSheetProductConfiguration?productSku=3101&vendorId=201", listOf("Mineral water 2 l", "$ 75.0", "Add to cart"))

        tap(sheet, "Add to cart")
        assertTrue(3101L in shopsCart(201))
        idleUntil("the sheet closed") { sheet.isFinishing.takeIf { it } }
        BaseInitializedActivity.initialized = false
    }
}
