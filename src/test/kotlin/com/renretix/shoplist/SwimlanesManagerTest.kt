package com.renretix.shoplist

import com.renretix.models.enums.SwimlaneViewModelType
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.shopping.shop.Swimlane
import com.renretix.shoplist.ui.presenter.swimlanesManager.SwimlanesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The shop list's swimlanes as the presenter keeps them: only the types the list shows are kept,
 * the partners' shops come from PARTNERS swimlanes alone, and lookups by view type read the
 * swimlane's type name.
 */
class SwimlanesManagerTest {

    private fun shop(name: String) = Shop().apply { setName(name); setBusinessTypeId("RESTAURANT") }

    private fun swimlane(code: String, type: String, vararg items: Any) = Swimlane().apply {
        setCode(code)
        setType(type)
        setItems(ArrayList(items.toList()))
    }

    @Test
    fun unknownTypesAreDroppedAndPartnersShopsComeFromPartnersSwimlanes() {
        val partner = shop("La Pizzeria")
        val manager = SwimlanesManager()

        manager.setSwimlanes(
            listOf(
                swimlane("TOP", SwimlaneViewModelType.PARTNERS.value, partner, "not a shop"),
                swimlane("NEW", "SOMETHING_ELSE", shop("Hidden")),
                swimlane("PRODUCTS", SwimlaneViewModelType.PRODUCTS.value, shop("Product shop")),
            )
        )

        assertEquals(listOf("TOP", "PRODUCTS"), manager.swimlanes.map { it.code })
        assertEquals(listOf(partner), manager.shopsOfSwimLanes)
    }

    @Test
    fun aLookupByViewTypeFindsTheFirstSwimlaneOfThatTypeOrNothing() {
        val products = swimlane("P", SwimlaneViewModelType.PRODUCTS.value)
        val manager = SwimlanesManager()
        manager.setSwimlanes(listOf(swimlane("C", SwimlaneViewModelType.CATEGORIES.value), products))

        assertSame(products, manager.getSwimlaneBySwimlaneUiModelType(SwimlaneViewModelType.PRODUCTS))
        assertNull(manager.getSwimlaneBySwimlaneUiModelType(SwimlaneViewModelType.REPEAT_ORDER))
    }

    @Test
    fun theProductSwimlaneGivesItsItemsAndNoneGivesNull() {
        val manager = SwimlanesManager()
        manager.setSwimlanes(listOf(swimlane("C", SwimlaneViewModelType.CATEGORIES.value)))
        assertNull(manager.productSwimlane)

        manager.setSwimlanes(listOf(swimlane("P", SwimlaneViewModelType.PRODUCTS.value, "item")))
        assertEquals(1, manager.productSwimlane.size)
    }
}
