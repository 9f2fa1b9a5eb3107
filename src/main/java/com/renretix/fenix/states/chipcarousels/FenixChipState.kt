package com.renretix.fenix.states.chipcarousels

/** A chip of a chip carousel as its screen sets it: its [label], [id], and whether it is enabled and selected. */
data class FenixChipState(val label: String, val id: String, val isEnabled: Boolean, val isSelected: Boolean)

/** Sets a chip's states ([isEnabled], [isSelected]); both false unless set. */
class FenixChipStateBuilder {
    private var enabled = false
    private var selected = false

    fun isEnabled(value: Boolean) { enabled = value }

    fun isSelected(value: Boolean) { selected = value }

    internal fun build(label: String, id: String) = FenixChipState(label, id, enabled, selected)
}

/** The state of the chip [label] ([id]) that [block] sets. */
fun fenixChipState(label: String, id: String, block: FenixChipStateBuilder.() -> Unit): FenixChipState =
    FenixChipStateBuilder().apply(block).build(label, id)
