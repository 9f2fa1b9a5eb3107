package com.renretix.groceries_shops_cart

import com.renretix.groceries_shops_cart.extensions.isCartEmpty
import com.renretix.models.results.CartItemsResult
import com.renretix.models.results.GetCartResult
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The groceries cart's emptiness rule (extensions' GetCartResult.isCartEmpty, which the cart list and its
 * "see order" button read): no lines, or only lines at quantity zero or less, is an empty cart.
 */
class CartEmptinessTest {

    @Test
    fun aCartWithoutLinesIsEmpty() {
        assertTrue(GetCartResult(items = null).isCartEmpty())
        assertTrue(GetCartResult(items = arrayListOf()).isCartEmpty())
    }

    @Test
    fun linesAtZeroOrBelowLeaveTheCartEmpty() {
        val cart = GetCartResult(items = arrayListOf(CartItemsResult(guid = "a", quantity = 0), CartItemsResult(guid = "b", quantity = -1)))

        assertTrue(cart.isCartEmpty())
    }

    @Test
    fun oneLineWithAQuantityMakesTheCartNotEmpty() {
        val cart = GetCartResult(items = arrayListOf(CartItemsResult(guid = "a", quantity = 0), CartItemsResult(guid = "b", quantity = 2)))

        assertFalse(cart.isCartEmpty())
    }
}
