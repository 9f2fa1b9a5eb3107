package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import com.renretix.fenix.atoms.FenixRadioButton
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.RadioButtonRowStyle

/**
 * A label with a radio button on the side that [labelPosition] leaves free. The caller owns the
 * checked value: a tap on the row or on the button calls onCheckedChange with the value shown, and
 * nothing is called while the row is disabled.
 */
@Composable
fun FenixRows(
    text: String,
    state: MutableState<Boolean>,
    labelPosition: LabelPosition,
    enabled: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val style = when (labelPosition) {
        LabelPosition.LEFT -> RadioButtonRowStyle.labelLeft
        LabelPosition.RIGHT -> RadioButtonRowStyle.labelRight
    }
    val override = style.getState(if (enabled) RadioButtonRowStyle.State.enabled else RadioButtonRowStyle.State.disabled)
    val tap = { if (enabled) onCheckedChange(state.value) }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(selected = state.value, enabled = enabled, role = Role.RadioButton) { tap() }
            .padding(
                start = override.shapePaddingLeft ?: style.shapePaddingLeft,
                top = override.shapePaddingTop ?: style.shapePaddingTop,
                end = override.shapePaddingRight ?: style.shapePaddingRight,
                bottom = override.shapePaddingBottom ?: style.shapePaddingBottom,
            ),
        horizontalArrangement = Arrangement.spacedBy(override.gap ?: style.gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row carries the button's semantics, so the button itself is not read out twice.
        val button = @Composable {
            FenixRadioButton(
                modifier = Modifier.clearAndSetSemantics {},
                checkedState = state,
                checkable = false,
                enabled = enabled,
                onCheckedChange = { tap() },
            )
        }
        if (labelPosition == LabelPosition.RIGHT) button()
        FenixText(
            modifier = Modifier.weight(1f),
            text = text,
            style = override.labelTypographyStyle ?: style.labelTypographyStyle,
            color = override.labelColor ?: style.labelColor,
        )
        if (labelPosition == LabelPosition.LEFT) button()
    }
}
