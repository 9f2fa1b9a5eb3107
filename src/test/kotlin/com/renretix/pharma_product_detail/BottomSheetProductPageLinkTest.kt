package com.renretix.pharma_product_detail

import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.groceries_and_shops_commons.services.repositories.GetOrStartCartResult
import com.renretix.groceries_and_shops_commons.services.repositories.GroceriesCartRepository
import com.renretix.pharma_product_detail.view.activities.bottomSheetProductDetail.BottomSheetProductDetailActivity
import com.renretix.routing.AppLinksOnTheApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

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
        val intent = open("renretix://productx/bottomSheetProductConfiguration?productSku=3101&vendorId=201")
        assertEquals(BottomSheetProductDetailActivity::class.java.name, intent.component!!.className)

        val sheet = Robolectric.buildActivity(BottomSheetProductDetailActivity::class.java, intent).setup().get()
        idleUntil("the product's sheet") { texts(sheet).takeIf { "Mineral water 2 l" in it } }
        assertTrue(texts(sheet).toString(), texts(sheet).containsAll(listOf("Mineral water 2 l", "$ 75.0", "Add to cart")))

        tap(sheet, "Add to cart")
        val guid = (runBlocking { koin().get<GroceriesCartRepository>().getOrStartCart(201) } as GetOrStartCartResult.Success).cartGuid
        idleUntil("the product in the cart") { cart(guid)[3101L] }
        idleUntil("the sheet closed") { sheet.isFinishing.takeIf { it } }
        BaseInitializedActivity.initialized = false
    }
}
