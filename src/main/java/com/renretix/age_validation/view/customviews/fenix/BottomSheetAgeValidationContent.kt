/*
 * Renders a birthday entry form in one padded column: body text, a date input that stores raw
 * digits, and a confirm button. Each edit to the input updates the remembered field value and the
 * button's enabled flag together. Both the button and the keyboard's Done action pass the raw
 * digits through formatBirthday and hand the result to onClickAction. A non-blank errorMessage
 * from the caller switches the input to its error state and shows the message below it. On first
 * composition the column requests focus, and the soft keyboard is then hidden.
 */
package com.renretix.age_validation.view.customviews.fenix

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.renretix.age_validation.view.helpers.DateVisualTransformation

import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixInputValidationState
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.styles.ButtonStyle
import com.renretix.fenix_foundation.foundations.theme.localColorTheme
import com.renretix.fenix_foundation.foundations.theme.localSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme

import kotlinx.coroutines.delay

import resources.ExecutableTask

import utils.formatBirthday

@Composable
internal fun BottomSheetAgeValidationContent(
    textBody: String,
    errorMessage: String = "",
    onClickAction: (String) -> Unit
) {
    val sizingTheme = localSizingTheme.current
    // Holds only what the user typed, with no separators. Because of remember it survives
    // recompositions, so it resets to empty only when the sheet leaves the composition.
    var dateTextFieldValue by remember { mutableStateOf(TextFieldValue("")) }
    // Kept in step with the input: true only when the field holds exactly eight digits.
    // An edit longer than eight is dropped from the field and leaves this as it was.
    var isContinueButtonEnabled by remember { mutableStateOf(false) }
    // May be null where no soft keyboard controller is available, and in that case the hide call
    // below does nothing.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Attached to the column rather than to the input, so requestFocus below targets the sheet's
    // container.
    val focusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = sizingTheme.spacingLayoutLarge,
                top = sizingTheme.spacingLayoutSmall,
                end = sizingTheme.spacingLayoutLarge,
                bottom = sizingTheme.spacingLayoutSmall
            )
            .focusRequester(focusRequester)
            .testTag("AgeValidationBottomSheet"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FenixText(
            modifier = Modifier.testTag("AgeValidationBottomSheetTextBody"),
            text = textBody,
            style = fenixTypographyTheme.textBaseLarge,
            color = localColorTheme.current.textColorSecondary
        )
        Spacer(Modifier.height(sizingTheme.spacingLayoutLarge))
        // Validation depends on errorMessage alone: blank or whitespace-only text keeps the state
        // Unset, and anything else marks the field as Error.
        FenixInput(
            modifier = Modifier.testTag("AgeValidationBottomSheetDateInput"),
            value = dateTextFieldValue,
            label = stringResource(ExecutableTask.av_birthday),
            hint = "DD/MM/AAAA",
            supportText = errorMessage,
            validationState = if (errorMessage.isBlank()) FenixInputValidationState.Unset
            else FenixInputValidationState.Error,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Phone,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    onClickAction(dateTextFieldValue.annotatedString.text.formatBirthday())
                }
            ),
            visualTransformation = DateVisualTransformation(),
            onValueChange = { newTextFieldValue ->
                // The raw input holds at most the eight date digits, separators are added by the transformation
                if (newTextFieldValue.annotatedString.text.length <= 8) dateTextFieldValue = newTextFieldValue
                isContinueButtonEnabled = dateTextFieldValue.annotatedString.text.length == 8
            }
        )
        Spacer(Modifier.height(sizingTheme.spacingLayout2xlarge))
        // Enabled only when the field holds exactly eight digits. On click, the raw text, such as
        // "01021990", goes through formatBirthday before it reaches onClickAction, the same path
        // the Done key uses.
        FenixButton(
            style = ButtonStyle.primary(),
            label = stringResource(ExecutableTask.age_validation_confirm_button),
            size = fenixSizingTheme.fillParent,
            enabled = isContinueButtonEnabled
        ) { onClickAction(dateTextFieldValue.annotatedString.text.formatBirthday()) }
        // Keyed on Unit, so it runs once on first composition and not on recomposition. It runs
        // after the focusRequester modifier above has been applied, which requestFocus needs,
        // since calling it on an unattached FocusRequester throws.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
            // The keyboard is hidden 100 ms after focus is requested, so the sheet opens focused
            // but without the keyboard showing.
            delay(100)
            keyboardController?.hide()
        }
    }
}
