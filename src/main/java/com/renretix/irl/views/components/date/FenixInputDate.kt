/*
 * Renders a date field on FenixInput that shows the caller's text but keeps cursor and selection
 * in local state. Each edit is measured with filterDateNumbers and, if short enough, reformatted
 * by DateSlashFormatter. The current state's text is then passed to onValueChange.
 */
package com.renretix.irl.views.components.date

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixInputValidationState
import com.renretix.fenix_foundation.foundations.styles.InputStyle
import dateformat.DateSlashFormatter

@Composable
internal fun FenixInputDate(
    text: String,
    label: String? = null,
    placeholderText: String? = null,
    helpText: String? = null,
    validationState: FenixInputValidationState = FenixInputValidationState.Unset,
    onValueChange: (String) -> Unit,
) {
    // Built from text only on first composition; later it keeps just the selection and composition
    // between recompositions.
    var textFieldValueState by remember {
        mutableStateOf(TextFieldValue(text))
    }
    // Text always comes from the caller, so the parent's value wins over whatever the local state
    // last held.
    val textFieldValueUI = textFieldValueState.copy(text = text)
    FenixInput(
        InputStyle.defaultStyle(),
        value = textFieldValueUI,
        label = label,
        placeholderText = placeholderText,
        helpText = helpText,
        validationState = validationState,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Done,
        ),
        onValueChange = { textFieldValue ->
            // changes that would exceed eight date digits are ignored
            if (textFieldValue.text.filterDateNumbers().length <= 8) {
                // When an edit is rejected, the state is left unchanged, so the previous formatted
                // text is reported again below.
                textFieldValueState = DateSlashFormatter.formatDateSlashes(textFieldValue)
            }
            onValueChange(textFieldValueState.text)
        },
    )
}
