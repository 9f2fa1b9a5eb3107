/*
 * Runs content with a new ChipFlowRowScope as receiver, so every ChipsFlowRow inside shares one
 * chip type and icon position.
 */
package com.renretix.my_account.common.models

import androidx.compose.runtime.Composable
import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType

@Composable
internal fun ChipFlowRow(
    type: FenixChipType,
    iconPosition: ChipIconPosition,
    content: @Composable (ChipFlowRowScope.() -> Unit)
) {
    ChipFlowRowScope(type, iconPosition).apply { content() }
}
