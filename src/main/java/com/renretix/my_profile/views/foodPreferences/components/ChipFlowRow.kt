/*
 * Runs the given content against a ChipFlowRowScope built from the chip type and icon position, so
 * every ChipsFlowRow call inside shares them.
 */
package com.renretix.my_profile.views.foodPreferences.components

import androidx.compose.runtime.Composable
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType

@Composable
internal fun ChipFlowRow(
    type: FenixChipType,
    iconPosition: ChipIconPosition,
    content: @Composable ChipFlowRowScope.() -> Unit
) {
    ChipFlowRowScope(
        type,
        iconPosition,
    ).content()
}
