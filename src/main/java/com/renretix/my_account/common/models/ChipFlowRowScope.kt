/*
 * Renders labelled chips in a wrapping row and keeps their checked state saveable. Filter chips
 * each toggle their own flag, seeded from the descriptor. Other types share one selected index, so
 * at most one chip is checked. Every tap is reported to the caller with the chip's index and new
 * state.
 */
package com.renretix.my_account.common.models

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

internal class ChipFlowRowScope(
    private val type: FenixChipType,
    private val iconPosition: ChipIconPosition
) {
    /**
     * Input per chip; checked only seeds the first composition.
     */
    class ChipDescriptor(
        val label: String,
        val checked: Boolean
    )

    @Composable
    fun ChipsFlowRow(
        chipDescriptors: Collection<ChipDescriptor>,
        alignment: Alignment.Horizontal = Alignment.Start,
        onChipClicked: (index: Int, isChecked: Boolean) -> Unit,
    ) {
        CustomFlowRow(
            alignment = alignment,
            rowSpace = fenixSizingTheme.spacingLayoutXsmall,
            horizontalPadding = fenixSizingTheme.spacingLayoutXsmall
        ) {
            // Non-filter chips allow a single checked chip, tracked by its index.
            val singleCheckedIndex = rememberSaveable {
                mutableStateOf<Int?>(null)
            }

            chipDescriptors.forEachIndexed { index, chipDescriptor ->
                val checkedState = rememberSaveable {
                    // Each chip's state is keyed by its position in the loop, not by its label.
                    // For non-filter chips, seeding happens as a side effect: a checked descriptor
                    // claims the shared index, and a later one overwrites an earlier one. With
                    // chips 1 and 3 checked, index 3 ends up selected.
                    mutableStateOf(
                        if (type == FenixChipType.FILTER) chipDescriptor.checked else {
                            if (chipDescriptor.checked) singleCheckedIndex.value = index
                            false
                        }
                    )
                }

                val checked = if (type == FenixChipType.FILTER) checkedState.value else {
                    // A non-filter chip is checked only when its index equals the shared
                    // selection; null means no chip is checked.
                    singleCheckedIndex.value?.let { index == it } == true
                }

                CustomChip(
                    type = type,
                    iconPosition = iconPosition,
                    text = chipDescriptor.label,
                    isChecked = checked
                ) {
                    val newCheckedValue = if (type == FenixChipType.FILTER) {
                        checkedState.value = checkedState.value.not()
                        checkedState.value
                    } else {
                        // Tapping an unselected chip moves the selection to it. Tapping the
                        // selected chip clears the selection. With 2 selected, tapping 2 gives
                        // null and false, while tapping 0 gives 0 and true.
                        singleCheckedIndex.value.let {
                            if (it == null || index != it) {
                                singleCheckedIndex.value = index
                                true
                            } else {
                                singleCheckedIndex.value = null
                                false
                            }
                        }
                    }

                    // Only the tapped chip is reported, so a non-filter chip that loses the
                    // selection gets no callback.
                    onChipClicked(index, newCheckedValue)
                }
            }
        }
    }
}
