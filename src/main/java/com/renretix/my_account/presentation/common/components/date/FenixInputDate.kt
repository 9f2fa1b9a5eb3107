/*
 * Shows a date field built on FenixInput that always displays the caller's text parameter. It
 * keeps the cursor and selection in remembered state, and reports each accepted, reformatted edit
 * back through onValueChange.
 */
package com.renretix.my_account.presentation.common.components.date

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.input.TextFieldValue
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixInputValidationState
import formatting.DateInputFormatter
import textinput.InputOptions
import textinput.onlyDigits

@Composable
public fun FenixInputDate(
    text: String,
    label: String? = null,
    placeholderText: String? = null,
    helpText: String? = null,
    validationState: FenixInputValidationState = FenixInputValidationState.Unset,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
) {
    // Created once with the first text and reused on later recompositions. Only its selection is
    // reused, so the field changes only when the caller passes back the reported text.
    val textFieldValue = remember { mutableStateOf(TextFieldValue(text)) }

    // A rejected edit, such as a ninth digit, still calls onValueChange, but with the previous
    // formatted text.
    FenixInput(
        text = textFieldValue.value.copy(text = text),
        label = label,
        placeholderText = placeholderText,
        helpText = helpText,
        enabled = enabled,
        validationState = validationState,
        inputOptions = InputOptions(4, 7, 3),
        onValueChange = { updatedTextValue ->
            // Edits are only kept while the cleaned text has at most 8 characters
            if (onlyDigits(updatedTextValue.text).length <= 8) textFieldValue.value = DateInputFormatter.format(updatedTextValue)
            onValueChange(textFieldValue.value.text)
        },
    )
}
