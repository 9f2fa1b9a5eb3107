package com.renretix.models

import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The product page lists the chosen details of each option group by name, with the units taken
 * (for the pizza chain) and their price; it tells a personal pizza by its chosen size.
 */
class MenuProductOptionNamesTest {

    private fun detail(name: String, amount: Double? = null, modifiesPrice: Boolean? = null, quantity: Int = 0) =
        MenuProductOptionDetail().apply {
            this.name = name
            this.amount = amount
            this.modifiesPrice = modifiesPrice
            this.quantitySelected = quantity
            this.isSelected = true
        }

    @Test
    fun aChosenDetailShowsItsUnitsAndTheAmountItAdds() {
        assertEquals("2 x Olives (+ $50)", detail("Olives", 50.0, quantity = 2).getOptionNameProductDetailList("$", true, false))
        assertEquals("Olives (+ $50)", detail("Olives", 50.0, quantity = 2).getOptionNameProductDetailList("$", false, false))
    }

    @Test
    fun aDetailThatReplacesThePriceShowsItWithoutPlusAndAFreeOneShowsNone() {
        assertEquals("Large ($420)", detail("Large", 420.0, modifiesPrice = true).getOptionNameProductDetailList("$", false, false))
        assertEquals("Cheese", detail("Cheese", 0.0).getOptionNameProductDetailList("$", false, false))
    }

    @Test
    fun aHalfAndHalfSpecialShowsNoPrices() {
        assertEquals("Olives", detail("Olives", 50.0).getOptionNameProductDetailList("$", false, true))
    }

    @Test
    fun aProductIsAPersonalPizzaWhenItsChosenSizeIsThePersonalLabel() {
        val product = MenuProduct().apply {
            personal_pizza = "Personal"
            personal_half_pizza = "Personal half"
        }
        val size = MenuProductOption().apply { details = arrayListOf(detail("Personal half"), detail("Family").apply { isSelected = false }) }
        product.options.add(size)

        product.checkAndSetProductPersonalPizza()
        assertTrue(product.isPersonalPizza)

        size.details!!.forEach { it.isSelected = it.name == "Family" }
        product.checkAndSetProductPersonalPizza()
        assertFalse(product.isPersonalPizza)
    }
}
