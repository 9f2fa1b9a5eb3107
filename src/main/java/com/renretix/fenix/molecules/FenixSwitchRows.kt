package com.renretix.fenix.molecules

import androidx.compose.foundation.layout.Column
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
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.theme.LocalTypographyTheme

/**
 * A row with a title, an optional description and a switch at its end (the notification settings' rows). A tap on the
 * row or the switch turns [isChecked] over and calls onCheckedChange with the new value.
 */
@Composable
fun FenixRows(
    title: String,
    description: String?,
    isChecked: MutableState<Boolean>,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val toggle = { checked: Boolean ->
        isChecked.value = checked
        onCheckedChange(checked)
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(value = isChecked.value, role = Role.Switch, onValueChange = toggle)
            .padding(vertical = LocalSizingTheme.current.spacing04),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            FenixText(
                text = title,
                style = LocalTypographyTheme.current.fontBodyHighcontrastSentenceSmall,
                color = LocalColorTheme.current.textColorPrimary,
            )
            description?.takeIf { it.isNotBlank() }?.let {
                FenixText(
                    text = it,
                    style = LocalTypographyTheme.current.fontBodyMidcontrastSentenceSmall,
                    color = LocalColorTheme.current.textColorSecondary,
                )
            }
        }
        FenixSwitch(checkedState = isChecked, autoToggle = false, onClick = { toggle(!isChecked.value) })
    }
}
