package com.renretix.onboarding_common_ui.components.chips

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme

/**
 * Scope to create CustomChips
 *
 * @property type - The type of the chips
 */
class ChipFlowRowScope(
    private val type: FenixChipType,
    private val iconPosition: ChipIconPosition
) {
    class ChipDescriptor(val label: String, val checked: Boolean)

    /**
     * Creates a flow row of chips
     *
     * @param chipDescriptors - A collection of chip descriptors
     * @param alignment - Vertical alignment for the FlowRow
     * @param onChipClicked - This callback will be called with the chip index and its new checked state when a chip is pressed by the user
     */
    @Composable
    fun ChipsFlowRow(
        chipDescriptors: Collection<ChipDescriptor>,
        alignment: Alignment.Vertical = Alignment.Top,
        onChipClicked: (Int, Boolean) -> Unit
    ) {
        CustomFlowRow(
            horizontalGap = FenixSizingTheme.spacingLayoutXsmall,
            verticalGap = FenixSizingTheme.spacingLayoutXsmall
        ) {
            // Only used for chip types other than FenixChipType.FILTER
            val singleCheckedIndex = rememberSaveable { mutableStateOf<Int?>(null) }

            chipDescriptors.forEachIndexed { i, chipDescriptor ->
                val checkedState = rememberSaveable {
                    // The initial value is computed once per index and saved; a later change to
                    // chipDescriptor.checked does not reset it.
                    mutableStateOf(
                        when (type) {
                            // Only exclusive states ENABLED - SELECTED
                            FenixChipType.FILTER -> chipDescriptor.checked
                            else -> {
                                // Side effect during init: the last descriptor marked checked wins
                                // the single selection, e.g. checked at 1 and 3 leaves index 3.
                                if (chipDescriptor.checked) {
                                    singleCheckedIndex.value = i
                                }
                                // Non-FILTER chips ignore this per-chip state; selection lives
                                // only in singleCheckedIndex.
                                false
                            }
                        }
                    )
                }

                // FILTER chips toggle independently; other types allow at most one selected chip.
                val isSelected = if (type == FenixChipType.FILTER) {
                    checkedState.value
                } else {
                    singleCheckedIndex.value?.let { selectedIndex ->
                        i == selectedIndex
                    } ?: false
                }

                CustomChip(
                    type = type,
                    iconPosition = iconPosition,
                    text = chipDescriptor.label,
                    isChecked = isSelected
                ) {
                    val isChipSelected = when (type) {
                        FenixChipType.FILTER -> {
                            checkedState.value = !checkedState.value
                            checkedState.value
                        }
                        else -> {
                            // Tapping the selected chip clears the selection; tapping another
                            // moves it there.
                            singleCheckedIndex.value = if (i != singleCheckedIndex.value) {
                                i
                            } else {
                                null
                            }
                            i == singleCheckedIndex.value
                        }
                    }
                    // Receives the state after the toggle, so for non-FILTER types a tap on the
                    // selected chip reports false.
                    onChipClicked(i, isChipSelected)
                }
            }
        }
    }
}
