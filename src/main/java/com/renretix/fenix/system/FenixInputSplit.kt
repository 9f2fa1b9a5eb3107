package com.renretix.fenix.system

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixInputValidationState
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

/** Whether a split input shows its error. */
enum class FenixInputSplitValidationState { Unset, Error }

/**
 * An input split in two: the prefix part (its flag and text, tapped to change it) and the text
 * the user types, with its label, hint and error message.
 */
@Composable
fun FenixInputSplit(
    initialValidationState: FenixInputSplitValidationState,
    text: String,
    label: String,
    keyboardOptions: KeyboardOptions,
    errorMessage: String,
    keyboardActions: KeyboardActions,
    hint: String,
    focusRequester: FocusRequester,
    prefixIcon: Painter,
    prefix: String,
    onPrefixChange: () -> Unit,
    onChangeText: (String) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing08),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.clickable(onClick = onPrefixChange),
            horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing04),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(painter = prefixIcon, contentDescription = null, modifier = Modifier.size(20.dp))
            FenixText(text = prefix, style = fenixTypographyTheme.textBaseLarge, color = fenixColorTheme.textColorPrimary)
        }
        FenixInput(
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
            text = text,
            label = label,
            placeholder = hint,
            helpText = errorMessage.takeIf { initialValidationState == FenixInputSplitValidationState.Error },
            state = if (initialValidationState == FenixInputSplitValidationState.Error) {
                FenixInputValidationState.Error
            } else {
                FenixInputValidationState.Unset
            },
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onValueChange = onChangeText,
        )
    }
}
