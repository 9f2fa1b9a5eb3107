/*
 * Renders a collection of chip descriptors as a flowing row of chips whose selection behaviour
 * depends on the scope's chip type. FILTER chips each keep their own saveable checked flag and
 * toggle independently. Every other type shares one saveable nullable index across the row, so at
 * most one chip is checked, and clicking the checked chip again clears the selection. Each click
 * updates that state first and then reports the chip index and its new checked value to
 * onChipClicked.
 */
package com.renretix.my_profile.views.foodPreferences.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme

internal class ChipFlowRowScope(
    private val type: FenixChipType,
    private val iconPosition: ChipIconPosition,
) {

    @Composable
    fun ChipsFlowRow(
        chipDescriptors: Collection<ChipFlowRowScope.ChipDescriptor>,
        alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
        onChipClicked: (Int, Boolean) -> Unit
    ) {
        CustomFlowRow(
            alignment = alignment,
            paddingHorizontal = fenixSizingTheme.spacingLayoutXsmall,
            paddingVertical = fenixSizingTheme.spacingLayoutXsmall
        ) {
            // Shared by every chip in this row for non-FILTER types; null means no chip is
            // selected.
            val singleCheckedIndex = rememberSaveable { mutableStateOf<Int?>(null) }

            chipDescriptors.forEachIndexed { index, chipsDescription ->
                val chipState = rememberSaveable(
                    init = remember(this, chipsDescription, singleCheckedIndex, index) {
                        {
                            mutableStateOf(
                                when (type) {
                                    FenixChipType.FILTER -> {
                                        chipsDescription.checked
                                    }

                                    else -> {
                                        if (chipsDescription.checked) {
                                            // Runs only while a chip's state is first created; if
                                            // several descriptors are checked, the last one wins,
                                            // e.g. checked at indexes 0 and 2 leaves the index at
                                            // 2. The chip's own flag stays false because its
                                            // selection is read from the shared index.
                                            singleCheckedIndex.value = index
                                        }
                                        false
                                    }
                                }
                            )
                        }
                    }
                )

                val chipChecked = when (type) {
                    FenixChipType.FILTER -> {
                        chipState.value
                    }

                    else -> {
                        // For example, with the shared index at 2, only the chip at index 2
                        // renders as checked.
                        singleCheckedIndex.value == index
                    }
                }

                val onClick = remember(this, chipState, index, singleCheckedIndex, onChipClicked) {
                    {
                        val newChipState = when (type) {
                            FenixChipType.FILTER -> {
                                chipState.value = !chipState.value
                                chipState.value
                            }

                            else -> {
                                // In case of actionable chip, the new chip state depends o the chip that is clicked.
                                // if the clicked chip was not selected (so current selectedIndex doesm't match current index),
                                // then the state will be checked
                                // otherwise the state will be un-checked
                                if (singleCheckedIndex.value == null || index != singleCheckedIndex.value) {
                                    // Example: with chip 1 selected, clicking chip 3 moves the
                                    // selection there and reports true, while clicking chip 1
                                    // again sets it to null and reports false.
                                    singleCheckedIndex.value = index
                                    true
                                } else {
                                    singleCheckedIndex.value = null
                                    false
                                }
                            }
                        }
                        // Called after the state change, so the reported value matches what the
                        // next recomposition shows.
                        onChipClicked(index, newChipState)
                    }
                }
                CustomChip(
                    type = type,
                    iconPosition = iconPosition,
                    text = chipsDescription.label,
                    isChecked = chipChecked,
                    onCLick = onClick
                )
            }
        }
    }

    /**
     * The checked value only seeds a chip's initial state, and label is the text shown on the
     * chip.
     */
    class ChipDescriptor(
        val label: String,
        val checked: Boolean
    )
}
