/*
 * Turns a collection of chip descriptors into FenixChip composables and keeps their selection
 * state across recomposition and saved-state restore. The scope fixes the chip type and icon
 * position for every chip it creates. FILTER chips, and any other type except CHOICE, toggle a
 * per-chip checked flag and report the new value. CHOICE chips share one saved selected index, so
 * at most one shows as selected. Descriptors supply only the starting checked value; later state
 * lives in saveable state.
 */
package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChip
import com.renretix.fenix.atoms.FenixChipType
import com.renretix.fenix_foundation.foundations.theme.IconTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme

@FenixChipCarouselDsl
public class FenixChipCarouselScope internal constructor(
    public val type: FenixChipType,
    public val iconPosition: ChipIconPosition = ChipIconPosition.Left,
) {
    @Composable
    public fun Chips(
        chipDescriptors: Collection<ChipDescriptor>,
        onChipClicked: (index: Int, isChecked: Boolean) -> Unit,
    ) {
        CreateChips(chipDescriptors, onChipClicked)
    }

    @Composable
    private fun CreateChips(
        chipDescriptors: Collection<ChipDescriptor>,
        onChipClicked: (index: Int, isChecked: Boolean) -> Unit,
    ) {
        // Index of the selected chip when the carousel works as a single choice
        val optionSelectedIndex: MutableState<Int?> = rememberSaveable { mutableStateOf(null) }
        // Used only to skip the spacer after the last chip; an empty collection composes nothing.
        val times = chipDescriptors.size
        chipDescriptors.forEachIndexed { index, chipDescriptor ->
            val checkedState: MutableState<Boolean> = rememberSaveable {
                val checked = when (type) {
                    FenixChipType.FILTER -> chipDescriptor.checked
                    FenixChipType.CHOICE -> {
                        if (chipDescriptor.checked) optionSelectedIndex.value = index
                        chipDescriptor.checked
                    }
                    else -> chipDescriptor.checked
                }
                mutableStateOf(checked)
            }
            FenixChip(
                text = chipDescriptor.label,
                type = type,
                enabled = chipDescriptor.enabled,
                iconPosition = iconPosition,
                icon = chipDescriptor.rightIconCustomizable,
                selected = when (type) {
                    // For CHOICE the per-chip checked flag is ignored for display; only the shared
                    // index decides, so clicking chip 2 deselects whichever chip was shown before.
                    FenixChipType.CHOICE -> optionSelectedIndex.value == index
                    else -> checkedState.value
                },
            ) {
                when (type) {
                    FenixChipType.FILTER -> {
                        checkedState.value = !checkedState.value
                        onChipClicked.invoke(index, checkedState.value)
                    }
                    FenixChipType.CHOICE -> {
                        optionSelectedIndex.value = index
                        // Always reports true for the clicked chip; the chip that lost selection
                        // gets no callback.
                        onChipClicked.invoke(index, true)
                    }
                    else -> {
                        checkedState.value = !checkedState.value
                        onChipClicked.invoke(index, checkedState.value)
                    }
                }
            }
            // Places spacers only between chips, e.g. three chips get two spacers.
            if (index != times - 1) {
                Spacer(
                    Modifier.width(LocalSizingTheme.current.spacing06)
                )
            }
        }
    }

    /**
     * checked is read once as the initial state, and rightIconCustomizable is passed to the chip
     * as its icon whatever iconPosition is.
     */
    public class ChipDescriptor(
        public val label: String,
        public val checked: Boolean,
        public val enabled: Boolean = true,
        public val rightIconCustomizable: IconTheme.Icon? = null,
    )
}
