package com.renretix.models

import com.renretix.models.models.shopping.RepeatOrderDetail
import com.renretix.models.models.shopping.product.MenuProduct
import com.renretix.models.models.shopping.product.MenuProductOption
import com.renretix.models.models.shopping.product.MenuProductOptionDetail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Pricing and validation of an order the user repeats.
 */
class RepeatOrderDetailTest {

    private fun detail(amount: Double, modifiesPrice: Boolean) = MenuProductOptionDetail().apply {
        this.amount = amount
        this.modifiesPrice = modifiesPrice
    }

    private fun repeatOrder(): RepeatOrderDetail {
        val product = MenuProduct().apply {
            price = 100.0
            appliesDiscount = true
            count = 2
            options = arrayListOf(MenuProductOption().apply {
                minQuantity = 1
                maxQuantity = 2
                details = arrayListOf(detail(20.0, false), detail(150.0, true))
            })
        }
        return RepeatOrderDetail().apply {
            this.product = product
            setProductInfo(product)
        }
    }

    @Test
    fun optionsAddOrReplaceThePriceAndTheDiscountAppliesOnlyWhenAsked() {
        val order = repeatOrder()

        // 150 replaces the list price, 20 is added: (150 + 20) x 2 units.
        assertEquals(340.0, order.calculateMenuProductTotal(10), 0.0001)
        assertEquals(306.0, order.calculateMenuProductTotalWithDiscount(10), 0.0001)
    }

    @Test
    fun aRequiredGroupWithNothingChosenNeedsConfiguringUntilReset() {
        val order = repeatOrder()
        assertTrue(order.hasInvalidOption())

        order.optionGroups[0].details!![0].isSelected = true
        // The answer is kept until the configuration is reset.
        assertTrue(order.hasInvalidOption())
        order.resetConfiguration()
        assertFalse(order.hasInvalidOption())
    }
}
