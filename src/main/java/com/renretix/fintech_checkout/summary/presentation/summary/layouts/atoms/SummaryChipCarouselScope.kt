/*
 * Renders a row of chips, either as independent filter toggles or as a single-selection group, and
 * reports clicks to the caller. The scope fixes the chip type and whether one chip must always
 * stay selected. Chips reads both values to choose between per-chip saved state and one shared
 * selected index.
 */
package com.renretix.fintech_checkout.summary.presentation.summary.layouts.atoms

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

class SummaryChipCarouselScope(
    val type: FenixChipType,
    private val alwaysOneSelected: Boolean
) {
    @Composable
    fun Chips(
        chipDescriptors: Collection<ChipDescriptor>,
        indexSelected: Int? = null,
        onChipClicked: (Int, Boolean, Boolean) -> Unit
    ) {
        // Shared by all chips of a non-FILTER carousel. Null means no chip is selected.
        val singleCheckedIndex = rememberSaveable { mutableStateOf<Int?>(value = null) }

        // This is reapplied on every recomposition while non-null, so a caller that keeps passing
        // the same index brings the selection back to it.
        if (indexSelected != null) {
            singleCheckedIndex.value = indexSelected
        }

        chipDescriptors.forEachIndexed { index, chipDescriptor ->
            val checkedState = rememberSaveable {
                mutableStateOf(
                    when (type) {
                        // Filter chips each keep their own toggle, seeded from the descriptor.
                        FenixChipType.FILTER -> chipDescriptor.checked
                        else -> {
                            // The initializer runs once and moves the checked flag into the shared
                            // index, so the last checked descriptor wins. The per-chip state stays
                            // false.
                            if (chipDescriptor.checked) {
                                singleCheckedIndex.value = index
                            }
                            false
                        }
                    }
                )
            }
            summaryChip(
                label = chipDescriptor.label,
                type = type,
                isChecked = when (type) {
                    FenixChipType.FILTER -> checkedState.value
                    else -> index == singleCheckedIndex.value
                }
            ) {
                val shouldReportClick: Boolean
                val newCheckedValue = when (type) {
                    FenixChipType.FILTER -> {
                        shouldReportClick = true
                        checkedState.value.not().also {
                            checkedState.value = it
                        }
                    }
                    else -> {
                        if (index == singleCheckedIndex.value) {
                            // Tapping the selected chip clears it and reports false only when a
                            // selection is optional.
                            shouldReportClick = if (!alwaysOneSelected) {
                                singleCheckedIndex.value = null
                                true
                            } else
                                false
                            // the chip stays checked when a selection is mandatory
                            alwaysOneSelected
                        } else {
                            shouldReportClick = true
                            singleCheckedIndex.value = index
                            true
                        }
                    }
                }

                // Custom tip chips are reported even when a click is suppressed. For example, with
                // alwaysOneSelected and chip 2 selected, tapping chip 2 calls onChipClicked(2,
                // true, true).
                if (shouldReportClick || chipDescriptor.isCustomTip)
                    onChipClicked(index, newCheckedValue, chipDescriptor.isCustomTip)
            }
            // Spacers go between chips only, not after the last one.
            if (index != chipDescriptors.size - 1)
                Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacing06))
        }
    }

    data class ChipDescriptor(
        val label: String,
        val checked: Boolean,
        val isCustomTip: Boolean
    )
}
