package com.renretix.gtmtracking

import com.renretix.gtmtracking.shoplist.ShopListTrackerUtils
import com.renretix.gtmtracking.shoplist.SwimlaneTrackingHelper
import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.models.filter.shops.BusinessCategory
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.Swimlane
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The shop list's tracking values: the order in which the list's business categories are reported
 * (ShopListTrackerUtils) and the swimlanes the list shows (SwimlaneTrackingHelper).
 */
class ShopListTrackingTest {

    private fun shop(id: Long, categoryId: Long, open: Boolean) = Shop().apply {
        setId(id)
        businessCategoryId = categoryId
        setOpened(if (open) OPEN else CLOSED)
    }

    private fun category(id: Long, name: String, layout: BusinessCategory.Layout) = BusinessCategory().apply {
        this.id = id
        this.name = name
        this.layout = layout
    }

    @Test
    fun `open standard categories come first, then express, then other open ones, then closed ones`() {
        val categories = listOf(
            category(1, "Closed", BusinessCategory.Layout.STANDARD),
            category(2, "Food", BusinessCategory.Layout.STANDARD),
            category(3, "Market Express", BusinessCategory.Layout.CAROUSEL),
            category(4, "Drinks", BusinessCategory.Layout.CAROUSEL),
            category(5, "Empty", BusinessCategory.Layout.STANDARD),
            category(6, "Bakery", BusinessCategory.Layout.STANDARD),
        )
        val shops = listOf(
            shop(10, 1, open = false), shop(11, 2, open = true), shop(12, 2, open = false),
            shop(13, 3, open = true), shop(14, 4, open = true), shop(15, 6, open = true),
        )

        assertEquals(
            "Bakery:1,Food:2,Market Express:1,Drinks:1,Closed:1",
            ShopListTrackerUtils.getCategoryIndex(shops, categories),
        )
        assertEquals(null, ShopListTrackerUtils.getCategoryIndex(emptyList(), categories))
    }

    @Test
    fun `only product, partner and category swimlanes are tracked, with their items' ids`() {
        val products = Swimlane().apply {
            code = "top"; name = "Top shops"; type = SwimlaneViewModelType.PARTNERS.value
            items = arrayListOf<Any>(shop(7, 1, open = true), shop(8, 1, open = true))
        }
        val reorder = Swimlane().apply {
            code = "again"; name = "Order again"; type = SwimlaneViewModelType.REPEAT_ORDER.value
            items = arrayListOf<Any>(shop(9, 1, open = true))
        }
        val helper = SwimlaneTrackingHelper()

        assertEquals("top|Top shops|2|7+8", helper.getSwimlaneTrackingData(listOf(reorder, products), "RESTAURANT", emptyList(), null))
        assertEquals("(not_set)", helper.getSwimlaneTrackingData(listOf(reorder), "RESTAURANT", emptyList(), null))
    }

    private companion object {
        const val OPEN = 1
        const val CLOSED = 5
    }
}
