package com.renretix.shopdetail.presenter

import com.renretix.baseui.utils.ui.ResourceHelper
import com.renretix.detail.entities.ui.ProductListUiModel
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.MenuSection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The shop menu's favourites section (FavouritesHelper, as the menu's list helper calls it): a product the user marks
 * as a favourite is listed again under the favourites header.
 */
@RunWith(RobolectricTestRunner::class)
class FavouritesHelperTest {

    @Test
    fun aProductAddedToTheFavouritesKeepsItsOwnSectionInTheMenu() {
        val pizzas = MenuSection().apply { id = 7L; sectionName = "Pizzas" }
        val product = ProductListUiModel(
            id = 11L, itemId = "11", shopId = 9L, nameOrNull = "Mozzarella", price = 300.0, oldPrice = 0.0,
            descriptionOrNull = null, isMostRequested = false, categoryOrNull = "Pizzas", isPriceFrom = false, image = null,
            menuProduct = MenuProduct().apply { id = 11L; section = pizzas }, hidePrices = false, requiresAgeCheck = false,
            measurementUnit = null, pricePerMeasurementUnit = null, isFavourite = true,
        )
        val helper = FavouritesHelper(ResourceHelper(RuntimeEnvironment.getApplication()))

        val favourite = helper.getProduct(arrayListOf(product), 11L)

        assertEquals("Your favourites", favourite.menuProduct.section.sectionName)
        assertEquals("Pizzas", product.menuProduct.section.sectionName)
    }
}
