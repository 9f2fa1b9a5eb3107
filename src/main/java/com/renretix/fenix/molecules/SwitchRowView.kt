package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.renretix.fenix.atoms.FenixSwitch
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.SwitchRowStyle

/**
 * A label with a switch at its end. The caller owns the checked value: a tap on the row or on the
 * switch only calls onClick, and nothing is called while the row is disabled.
 */
@Composable
fun SwitchRowView(
    label: String,
    switchState: MutableState<Boolean>,
    isEnabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val style = SwitchRowStyle.default().resolveForState(
        if (isEnabled) SwitchRowStyle.State.enabled else SwitchRowStyle.State.disabled
    )
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(value = switchState.value, enabled = isEnabled, role = Role.Switch) { if (isEnabled) onClick() }
            .padding(
                start = style.shapePaddingLeft,
                top = style.shapePaddingTop,
                end = style.shapePaddingRight,
                bottom = style.shapePaddingBottom,
            ),
        horizontalArrangement = Arrangement.spacedBy(style.gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        FenixText(
            modifier = Modifier.weight(1f),
            text = label,
            style = style.labelTypographyStyle,
            color = style.labelColor,
        )
        FenixSwitch(
            checkedState = switchState,
            autoToggle = false,
            enabled = isEnabled,
            onClick = { if (isEnabled) onClick() },
        )
    }
}
