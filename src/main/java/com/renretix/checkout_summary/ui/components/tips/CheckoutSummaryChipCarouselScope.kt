/*
 * Draws a set of chips where at most one is checked, and reports taps to the caller. Chips keeps
 * the checked index in saved state, which the caller may override. For each chip it builds a click
 * handler that changes that index and decides whether onChipClicked runs. ChipItem then draws each
 * chip from its descriptor.
 */
package com.renretix.checkout_summary.ui.components.tips

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.renretix.checkout_summary.ui.components.base.ActionData
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import tags.ChipTag

class CheckoutSummaryChipCarouselScope constructor(
    private val type: FenixChipType,
    private val alwaysOneSelected: Boolean
) {
    @Composable
    fun ChipItem(
        chipDescriptor: ChipDescriptor,
        type: FenixChipType,
        isChecked: Boolean,
        onClick: () -> Unit,
    ) {
        SummaryChip(
            text = chipDescriptor.label,
            type = type,
            isChecked = isChecked,
            tag = chipDescriptor.tag,
            onClick = onClick
        )
    }

    @Composable
    fun Chips(
        chipDescriptors: Collection<ChipDescriptor>,
        indexSelected: MutableState<Int?>? = null,
        isFirstInteraction: MutableState<Boolean>,
        onChipClicked: (selectedIndex: Int, isSelected: Boolean) -> Unit,
    ) {
        // rememberSaveable keeps the index across configuration changes, and it starts with
        // nothing checked.
        val singleCheckedIndex = rememberSaveable { mutableStateOf<Int?>(null) }
        // The caller's value replaces the local one on every recomposition, so a tap only sticks
        // if onChipClicked also updates indexSelected.
        if (indexSelected != null) {
            singleCheckedIndex.value = indexSelected.value
        }

        // A chip with isSelectableByUser false looks checked only while isFirstInteraction is
        // true. For example, if index 2 is stored but its chip is not selectable and
        // isFirstInteraction is false, no chip appears checked.
        chipDescriptors.forEachIndexed { index, chipDescriptor ->
            val isChecked = singleCheckedIndex.value == index &&
                    ((!chipDescriptor.isSelectableByUser && isFirstInteraction.value == true) || chipDescriptor.isSelectableByUser)

            val selectableByUser = chipDescriptor.isSelectableByUser
            // The handler reads singleCheckedIndex when tapped rather than when built, so it
            // always sees the current index.
            val onChipClick: () -> Unit = remember(index, singleCheckedIndex, alwaysOneSelected, selectableByUser, onChipClicked) {
                {
                    var checkedState = true
                    val isCurrentlySelected = singleCheckedIndex.value == index

                    // Tapping an unchecked chip checks it and reports true. With alwaysOneSelected
                    // false, tapping the checked chip clears it: index 1 checked, tap 1 → index
                    // null and onChipClicked(1, false). With alwaysOneSelected true, it stays
                    // checked and reports true only for non-selectable chips.
                    val shouldTriggerCallback = when {
                        singleCheckedIndex.value == null -> {
                            singleCheckedIndex.value = index
                            true
                        }

                        !isCurrentlySelected -> {
                            singleCheckedIndex.value = index
                            true
                        }

                        else -> {
                            when {
                                alwaysOneSelected -> {
                                    !selectableByUser
                                }

                                else -> {
                                    singleCheckedIndex.value = null
                                    checkedState = false
                                    true
                                }
                            }
                        }
                    }

                    if (shouldTriggerCallback) {
                        onChipClicked(index, checkedState)
                    }
                }
            }

            ChipItem(
                chipDescriptor = chipDescriptor,
                type = type,
                isChecked = isChecked,
                onClick = onChipClick
            )

            // The theme gap goes only between chips, not after the last one.
            if (index != chipDescriptors.size - 1) {
                Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacing06))
            }
        }
    }

    /**
     * Here label and tag go to SummaryChip, and isSelectableByUser drives both the checked look
     * and the tap handling.
     */
    data class ChipDescriptor(
        val label: String,
        val checked: Boolean,
        val tag: ChipTag?,
        val image: String?,
        val onSelect: List<ActionData>?,
        val isSelectableByUser: Boolean,
    )
}
