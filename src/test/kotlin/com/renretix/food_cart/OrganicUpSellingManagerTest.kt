package com.renretix.food_cart

import com.renretix.food_cart.businesslogic.managers.OrganicUpSellingManager
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.shop.MenuSection
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The food cart's organic upselling (the products it offers from the shop's drink, dessert and side sections): each
 * product is offered once, also from a section whose name holds two of those words.
 */
class OrganicUpSellingManagerTest {

    @Test
    fun aSectionNamedWithTwoUpsellingWordsOffersEachProductOnce() {
        val section = MenuSection().apply {
            sectionName = "Aguas y gaseosas"
            products = arrayListOf(MenuProduct().apply { setId(1L) }, MenuProduct().apply { setId(2L) })
        }

        val offered = OrganicUpSellingManager().getMultiOrganicUpsellingProducts(listOf(section), listOf(3L))

        assertEquals(listOf(1L, 2L), offered!!.map { it.id })
    }
}
