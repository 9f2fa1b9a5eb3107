package com.renretix.product_replacement.businesslogic.sections

import com.renretix.product_replacement.services.dtos.UpdatedQuantityResponseContent

/**
 * The state of a section of the replacement screen (a missing product): still to be chosen ([Pending]), highlighted
 * as still to be chosen after the user tried to confirm ([Failed]), answered with items ([Items]: a [Replaced] product)
 * or with a refund instead ([Skipped]).
 */
sealed class SectionState {
    data object Pending : SectionState()
    data object Failed : SectionState()
    data object Skipped : SectionState()

    /** A section answered with the item [id] in the quantity [value]. */
    abstract class Items(val id: String, val value: Int) : SectionState()

    /** The missing product is replaced by [replacementProductId], [quantity] units, shown with [headerInfo]. */
    class Replaced(
        val replacementProductId: String,
        val quantity: Int,
        val headerInfo: UpdatedQuantityResponseContent
    ) : Items(replacementProductId, quantity)
}

/**
 * The sections' states of the screen, by missing product id; a section never answered is pending, or failed once
 * the pending ones are highlighted.
 */
class SectionsStateRepository {
    private val states = LinkedHashMap<String, SectionState>()
    private var pendingHighlighted = false

    @Synchronized
    fun getSectionStates(): Map<String, SectionState> = LinkedHashMap(states)

    @Synchronized
    fun getSectionState(id: String): SectionState =
        states[id] ?: if (pendingHighlighted) SectionState.Failed else SectionState.Pending

    @Synchronized
    fun setSectionState(id: String, state: SectionState) {
        states[id] = state
    }

    @Synchronized
    fun highlightPending() {
        pendingHighlighted = true
        states.entries.filter { it.value == SectionState.Pending }.forEach { it.setValue(SectionState.Failed) }
    }

    @Synchronized
    fun clear() {
        states.clear()
        pendingHighlighted = false
    }
}
