/*
 * Wraps the chip type and icon position in a ChipFlowRowScope and runs the content in it, so every
 * chip drawn there shares those settings.
 */
package com.renretix.onboarding_common_ui.components.chips

import androidx.compose.runtime.Composable
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType

@Composable
fun ChipFlowRow(
    type: FenixChipType,
    iconPosition: ChipIconPosition,
    content: @Composable ChipFlowRowScope.() -> Unit
) {
    val chipFlowRowScope = ChipFlowRowScope(
        type = type,
        iconPosition = iconPosition,

    )

    content.invoke(chipFlowRowScope)
}
