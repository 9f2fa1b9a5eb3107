/*
 * Lays out labelled chips in a flow row, tracks which ones are checked, and reports each click as
 * an index plus the new checked state. FILTER chips each keep their own saveable flag, so any
 * number can be on. Every other type shares one saveable selected index, so at most one chip is
 * on.
 */
package com.renretix.user_intel.ui.survey.food_preferences.components.flow_row

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment

import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.onboarding_common_ui.components.chips.CustomChip

internal class ChipFlowRowScope(
    private val type: FenixChipType,
    private val iconPosition: ChipIconPosition,
) {
    /**
     * Input for one chip: its text and whether it starts checked. The checked value is read only
     * when that chip's state is first created.
     */
    class ChipDescriptor(
        val label: String,
        val checked: Boolean,
    )

    /**
     * Draws one chip per descriptor in collection order. onChipClicked receives the descriptor's
     * position and the state after the click.
     */
    @Composable
    fun ChipsFlowRow(
        chipDescriptors: Collection<ChipDescriptor>,
        alignment: Alignment.Horizontal = Alignment.Start,
        onChipClicked: (index: Int, checked: Boolean) -> Unit,
    ) {
        CustomFlowRow(
            alignment = alignment,
            horizontalGap = fenixSizingTheme.spacingLayoutXsmall,
            verticalGap = fenixSizingTheme.spacingLayoutXsmall,
        ) {
            // Only used for non-filter chips, where at most one chip can be selected.
            var singleCheckedIndex: Int? by rememberSaveable { mutableStateOf(value = null) }
            chipDescriptors.forEachIndexed { index, chipDescriptor ->
                var checked by rememberSaveable {
                    mutableStateOf(
                        value = when (type == FenixChipType.FILTER) {
                            true -> chipDescriptor.checked
                            false -> when (chipDescriptor.checked) {
                                true -> {
                                    // This initializer has a side effect on first composition:
                                    // each initially checked descriptor overwrites the shared
                                    // index. With descriptors 1 and 3 checked, chip 3 ends up
                                    // selected.
                                    singleCheckedIndex = index
                                    false
                                }

                                false -> false
                            }
                        },
                    )
                }
                CustomChip(
                    type = type,
                    iconPosition = iconPosition,
                    text = chipDescriptor.label,
                    isChecked = when (type == FenixChipType.FILTER) {
                        true -> checked
                        // Non-filter chips are drawn from the shared index, so selecting one chip
                        // visually clears the previous one.
                        false -> when (singleCheckedIndex) {
                            index -> true
                            else -> false
                        }
                    },
                    onCLick = {
                        onChipClicked(
                            index,
                            when (type == FenixChipType.FILTER) {
                                // Flips the flag and reports the new value: false becomes true,
                                // and onChipClicked gets true.
                                true -> {
                                    checked = !checked
                                    checked
                                }

                                // Clicking the selected chip clears the selection and reports
                                // false. Clicking chip 4 while 2 is selected moves the selection
                                // to 4 and reports true.
                                false -> when (singleCheckedIndex) {
                                    index -> {
                                        singleCheckedIndex = null
                                        false
                                    }

                                    else -> {
                                        singleCheckedIndex = index
                                        true
                                    }
                                }
                            },
                        )
                    },
                )
            }
        }
    }
}
