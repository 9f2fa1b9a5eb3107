/*
 * Renders a list of chips in which at most one is checked, tracked as a single index in saveable
 * state. A forced index, the descriptors' checked flags and user clicks all write to that same
 * index, and each chip's checked look comes from it.
 */
package com.renretix.user_checkin_addresses.core.delivery.components.chips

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

class LocationChipCarouselScope internal constructor(private val type: FenixChipType) {
    @Composable
    fun Chips(
        chipDescriptors: List<ChipDescriptor>,
        forceSelectedIndex: Int? = null,
        onChipClicked: (index: Int, checked: Boolean) -> Unit,
    ) {
        // Holds the checked index, or null for none; rememberSaveable keeps it across
        // configuration changes.
        val singleCheckedIndex = rememberSaveable { mutableStateOf<Int?>(null) }

        // Runs on every recomposition, so a non-null forced index replaces any index the user
        // picked earlier.
        forceSelectedIndex?.let { singleCheckedIndex.value = it }

        chipDescriptors.forEachIndexed { index, chipDescriptor ->
            LaunchedEffect(chipDescriptors) {
                if (chipDescriptor.checked) singleCheckedIndex.value = index
            }

            LocationChip(
                text = chipDescriptor.label,
                type = type,
                isChecked = singleCheckedIndex.value?.let { it == index } ?: false,
                rightIconCustomizable = chipDescriptor.rightIconCustomizable
            ) {
                val newState: Boolean
                // Example: with 2 checked, tapping 2 clears it and reports false, while tapping 4
                // checks 4 and reports true.
                singleCheckedIndex.value.let {
                    if (it == null || index != it) {
                        singleCheckedIndex.value = index
                        newState = true
                    } else {
                        singleCheckedIndex.value = null
                        newState = false
                    }
                }
                onChipClicked(index, newState)
            }
            // Spacing goes only between chips, so no spacer follows the last one.
            if (index != chipDescriptors.size - 1) {
                Spacer(modifier = Modifier.width(LocalSizingTheme.current.spacing06))
            }
        }
    }

    /**
     * checked only marks the initial selection; later state lives in the scope's index.
     */
    class ChipDescriptor(val label: String, val checked: Boolean, val isCustomTip: Boolean, val rightIconCustomizable: IconTheme.Icon?)
}
