package com.renretix.fenix_bdui.v2.stateholders.selectablegroups

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SelectableGroupStateHolderTest {

    private val holder = SelectableGroupStateHolderDefault()

    @Test
    fun tappingChipsMovesTheSelectionAndTheStateFollows() {
        val selected = holder.selectedItemState("DefaultGroup")
        assertNull(selected.value)

        holder.onItemClicked("DefaultGroup", "pizza", checked = true)
        assertEquals("pizza", selected.value)

        holder.onItemClicked("DefaultGroup", "sushi", checked = true)
        assertEquals("sushi", selected.value)

        // Unchecking an item that is not the selected one leaves the selection alone.
        holder.onItemClicked("DefaultGroup", "pizza", checked = false)
        assertEquals("sushi", selected.value)

        holder.onItemClicked("DefaultGroup", "sushi", checked = false)
        assertNull(selected.value)
    }

    @Test
    fun selectWithoutForceKeepsAnExistingSelection() {
        holder.select("tabs", "first", forceSelect = false)
        holder.select("tabs", "second", forceSelect = false)
        assertEquals("first", holder.selectedItemState("tabs").value)

        holder.select("tabs", "second", forceSelect = true)
        assertEquals("second", holder.selectedItemState("tabs").value)
    }

    @Test
    fun groupsAreIndependentAndClearDropsOnlyOne() {
        holder.select("a", "1", forceSelect = true)
        holder.select("b", "2", forceSelect = true)

        holder.clear("a")

        assertNull(holder.selectedItemState("a").value)
        assertEquals("2", holder.selectedItemState("b").value)
    }
}
