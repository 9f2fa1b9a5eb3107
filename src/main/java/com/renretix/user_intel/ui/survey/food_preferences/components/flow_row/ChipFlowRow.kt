/*
 * Creates a ChipFlowRowScope with the given chip type and icon position and invokes the composable
 * content with it as receiver.
 */
package com.renretix.user_intel.ui.survey.food_preferences.components.flow_row

import androidx.compose.runtime.Composable

import com.renretix.fenix.atoms.ChipIconPosition
import com.renretix.fenix.atoms.FenixChipType

@Composable
internal fun ChipFlowRow(
    type: FenixChipType,
    iconPosition: ChipIconPosition,
    content: @Composable ChipFlowRowScope.() -> Unit,
) = ChipFlowRowScope(type = type, iconPosition = iconPosition).content()
