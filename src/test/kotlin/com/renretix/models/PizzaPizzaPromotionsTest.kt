package com.renretix.models

import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.PizzaPizzaPromotion
import com.renretix.models.models.shopping.shop.MenuSection
import com.renretix.models.utils.PizzaPizzaHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The chain's promotions on the cart's products, by the day and hour the cart is made.
 */
class PizzaPizzaPromotionsTest {

    private fun pizza(price: Double) = MenuProduct().apply {
        this.price = price
        count = 1
        tags = "pp_2X1"
        section = MenuSection()
    }

    @Test
    fun aTwoForOneFromSaturdayNightToMondayAppliesOnMondayAfterMidnight() {
        val products = arrayListOf(pizza(100.0), pizza(80.0))
        val promotion = PizzaPizzaPromotion(name = "2x1", schedule = "S-L:2200-0200", parameters = "pp_2X1", dispatch = "delivery")

        // Monday (Calendar's 2) at 01:30, which both the days and the hours of the schedule cover.
        PizzaPizzaHelper.getPizzaPizzaHelper().applyPromo(false, products, arrayListOf(promotion), 2, 130)

        assertTrue(products.all { it.isInPromo })
        assertEquals(100.0, products[1].promoPrice, 0.0001)
    }
}
