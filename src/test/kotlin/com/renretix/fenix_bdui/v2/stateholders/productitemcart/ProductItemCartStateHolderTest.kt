package com.renretix.fenix_bdui.v2.stateholders.productitemcart

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductItemCartStateHolderTest {

    private val holder: ProductItemCartStateHolder = DefaultProductItemCartStateHolder()

    @Test
    fun stepperChangeShowsAtOnceAndRollbackClearsThePendingFlag() {
        val state = holder.createItemState(2f, "item-1")
        assertEquals(2f, state.value.currentValue())

        // What the item view does on a quantity change.
        holder.updateQuantity(3f, "item-1")
        holder.refreshItem("item-1")
        assertEquals(3f, state.value.currentValue())
        assertTrue(state.value.isUpdating())

        // The screen puts the old quantity back when the request fails.
        holder.updateQuantity(2f, "item-1")
        assertEquals(2f, state.value.currentValue())
        assertFalse(state.value.isUpdating())
    }

    @Test
    fun removingMarksOnlyThatItemAsLoading() {
        val removed = holder.createItemState(1f, "a")
        val other = holder.createItemState(4f, "b")

        holder.removeItem("a")

        assertTrue(removed.value.isLoading())
        assertFalse(other.value.isLoading())
    }

    @Test
    fun aNewServerQuantityReplacesTheLocalEdit() {
        holder.createItemState(1f, "a")
        holder.updateQuantity(5f, "a")

        val state = holder.createItemState(2f, "a")

        assertEquals(2f, state.value.currentValue())
    }
}
