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
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.state.ToggleableState
import com.renretix.fenix.atoms.FenixCheckbox
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.CheckBoxRowStyle

/**
 * A label with a checkbox on the side that [position] leaves free. The caller owns the checked
 * value: a tap on the row or on the checkbox only calls onClick.
 */
@Composable
fun FenixCheckboxRow(
    label: String,
    state: MutableState<ToggleableState>,
    position: LabelPosition,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val style = when (position) {
        LabelPosition.LEFT -> CheckBoxRowStyle.createLabelLeftStyle()
        LabelPosition.RIGHT -> CheckBoxRowStyle.createLabelRightStyle()
    }.resolveForState(CheckBoxRowStyle.State.enabled)
    val checked = state.value == ToggleableState.On
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Checkbox) { onClick() }
            .padding(
                start = style.shapePaddingLeft,
                top = style.shapePaddingTop,
                end = style.shapePaddingRight,
                bottom = style.shapePaddingBottom,
            ),
        horizontalArrangement = Arrangement.spacedBy(style.gap),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The row carries the checkbox's semantics, so the box itself is not read out twice.
        val box = @Composable { FenixCheckbox(checked = checked, onClick = onClick, modifier = Modifier.clearAndSetSemantics {}) }
        if (position == LabelPosition.RIGHT) box()
        FenixText(
            modifier = Modifier.weight(1f),
            text = label,
            style = style.labelTypographyStyle,
            color = style.labelColor,
        )
        if (position == LabelPosition.LEFT) box()
    }
}
