/*
 * Draws a group of chips from descriptors where at most one chip is selected at a time, all using
 * the chip type held by the scope. The selected chip is one saved index. It is set by checked
 * descriptors, by a forced index and by clicks, and each chip reads it to decide its selected
 * look.
 */
package com.renretix.location_flows.core.delivery.views.compose.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier

import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

internal class LocationChipCarouselScope(
    private val type: FenixChipType,
) {

    @Composable
    fun Chips(
        chipDescriptors: List<ChipDescriptor>,
        forceSelectedIndex: Int? = null,
        onChipClicked: (index: Int, isChecked: Boolean) -> Unit
    ) {
        // Saveable, so the selected index survives configuration changes; null means no chip is
        // selected.
        val singleCheckedIndex = rememberSaveable { mutableStateOf<Int?>(null) }
        // While non-null, this is written again on every recomposition, replacing whatever a click
        // stored.
        forceSelectedIndex?.let { singleCheckedIndex.value = it }

        chipDescriptors.forEachIndexed { index, chipDescriptor ->

            LaunchedEffect(key1 = chipDescriptors) {
                // Runs for each chip when the list instance first appears or is replaced; only
                // checked descriptors change the selection.
                if (chipDescriptor.checked) singleCheckedIndex.value = index
            }

            LocationChip(
                label = chipDescriptor.label,
                type = type,
                forceToSelect = singleCheckedIndex.value == index,
                rightIconCustomizable = chipDescriptor.rightIconCustomizable,
                onClick = {
                    // Clicking the selected chip clears the selection, any other chip becomes the only selected one
                    val isChecked: Boolean
                    if (singleCheckedIndex.value == null || index != singleCheckedIndex.value) {
                        // E.g. with chip 2 selected, clicking chip 1 reports (1, true); clicking
                        // chip 2 reports (2, false).
                        singleCheckedIndex.value = index
                        isChecked = true
                    } else {
                        singleCheckedIndex.value = null
                        isChecked = false
                    }
                    onChipClicked(index, isChecked)
                }
            )

            // Spacing goes only between chips; an empty list draws nothing.
            if (index != chipDescriptors.size - 1)
                Spacer(
                    Modifier.width(LocalSizingTheme.current.spacing06)
                )
        }
    }

    /**
     * The checked flag only seeds the selection through the effect above.
     */
    class ChipDescriptor(
        val label: String,
        val checked: Boolean,
        val isCustomTip: Boolean,
        val rightIconCustomizable: IconTheme.Icon?,
    )
}
