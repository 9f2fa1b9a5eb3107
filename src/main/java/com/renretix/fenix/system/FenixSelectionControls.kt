package com.renretix.fenix.system

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * The system-level selection controls: stateless forms of the fenix atoms, the caller owns the
 * selected value and rebuilds the control with the new one from its callback.
 */
@Composable
fun FenixCheckbox(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    com.renretix.fenix.atoms.FenixCheckbox(
        checked = isSelected,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
    )
}

@Composable
fun FenixRadioButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    com.renretix.fenix.atoms.FenixRadioButton(
        modifier = modifier,
        checkedState = remember(isSelected) { mutableStateOf(isSelected) },
        checkable = false,
        enabled = enabled,
        onCheckedChange = { onClick() },
    )
}

@Composable
fun FenixSwitch(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    enabled: Boolean = true,
    onSelectedChanged: (Boolean) -> Unit,
) {
    Box(modifier = modifier) {
        com.renretix.fenix.atoms.FenixSwitch(
            checkedState = remember(isSelected) { mutableStateOf(isSelected) },
            autoToggle = false,
            enabled = enabled,
            onClick = { onSelectedChanged(!isSelected) },
        )
    }
}
