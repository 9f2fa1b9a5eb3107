package com.renretix.models

import com.renretix.models.extensions.getRestaurantStatus
import com.renretix.models.fwf.FwfResult
import com.renretix.models.extensions.obtainMainCuisine
import com.renretix.models.models.filter.shops.BusinessCategory
import com.renretix.models.models.filter.shops.Category
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.models.shopping.shop.getMainCategory
import com.renretix.models.models.shopping.shop.getSectionPosition
import com.renretix.models.models.shopping.CurrentState
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.utils.UtilsShopShippingCost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The shop rules tracking and shop lists rest on: the status string, the main cuisine, the main
 * category and a section's position.
 */
class ShopRulesTest {

    @Test
    fun statusTellsDeliveryTypeOpeningAndNovelty() {
        val opensLaterWithPreorder = Shop().apply {
            deliveryType = "PICK_UP"
            opened = Shop.ShopStatus.OPEN_LATER.status
            isAcceptsPreOrder = true
            isNew = true
        }
        val closed = Shop().apply {
            deliveryType = "ALL"
            opened = Shop.ShopStatus.CLOSED.status
        }

        assertEquals("only_pickup,preorder,new", opensLaterWithPreorder.getRestaurantStatus())
        assertEquals("both,closed_today,old", closed.getRestaurantStatus())
        assertEquals("(not set)", (null as Shop?).getRestaurantStatus())
    }

    @Test
    fun mainCuisineOfARestaurantComesFromItsCategoriesElseFromItsBusinessCategory() {
        val restaurant = Shop().apply {
            businessTypeId = BusinessType.RESTAURANT.value
            categories = "pizza,burgers,sushi,salads,desserts"
        }
        val market = Shop().apply {
            businessTypeId = BusinessType.GROCERIES.value
            businessCategoryId = 7L
        }
        val categories = listOf(BusinessCategory().apply { id = 7; name = "Supermarket" })

        assertEquals("pizza,burgers,sushi", obtainMainCuisine(restaurant, null))
        assertEquals("Supermarket", obtainMainCuisine(market, categories))
        assertEquals("", obtainMainCuisine(market, null))
    }

    @Test
    fun mainCategoryIsTheLowestSortingIndexAndSectionsCountFromOne() {
        fun category(name: String, index: Int) = Category().apply { this.name = name; sortingIndex = index }
        fun section(name: String) = MenuSection().apply { sectionName = name }
        val shop = Shop().apply {
            categoriesObject = arrayListOf(category("Burgers", 3), category("Pizza", 1), category("Sushi", 2))
            sections = arrayListOf(section("Drinks"), section("Mains"))
        }

        assertEquals("Pizza", shop.getMainCategory())
        assertEquals("2", shop.getSectionPosition(section("Mains")))
        assertEquals("(not set)", shop.getSectionPosition(section("Desserts")))
    }

    @Test
    fun theVariableFeeLabelShowsForAVariableShippingFeeOnlyWhileItsFlagIsOn() {
        // The info cards show the "variable" label when this is true, else the shop's fee.
        val currentState = CurrentState()
        val shippingCost = UtilsShopShippingCost(currentState)
        assertFalse(shippingCost.validateShowShippingCost(true, 1L))

        currentState.fwfShippingfee = FwfResult(isEnabled = true)
        assertTrue(shippingCost.validateShowShippingCost(true, 1L))
        assertFalse(shippingCost.validateShowShippingCost(false, 1L))
        assertFalse(shippingCost.validateShowShippingCost(null, 1L))
    }
}
