/*
 * Shows a bottom sheet that asks for a DNI and a birth date, and reports them through onResult
 * once both pass isDateValid. Each input's text lives in its own remembered TextFieldValue state.
 * On every recomposition, that state drives the confirm button's enabled flag and, on click,
 * builds the AgeValidationResult. On first composition a one-shot effect focuses the inner column
 * and then asks the software keyboard to show. The header's close action is passed straight
 * through as onCloseClick.
 */
package com.renretix.age_validation.view.customviews.fenix

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.renretix.age_validation.R
import com.renretix.age_validation.model.AgeValidationResult
import com.renretix.age_validation.view.helpers.DateVisualTransformation
import com.renretix.fenix.atoms.FenixButton
import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix.atoms.FenixButtonHierarchy
import com.renretix.fenix_foundation.foundations.theme.LocalSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.FenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.FenixTypographyTheme
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The opt-in covers BringIntoViewRequester and the bringIntoViewRequester modifier used below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ReliableAgeValidationBottomSheetContent(
    onCloseClick: (() -> Unit)? = null,
    onResult: (AgeValidationResult) -> Unit,
) {
    // Both fields keep exactly what the user typed. For the date that means the bare digits,
    // because DateVisualTransformation only changes what is drawn, and isDateValid expects those
    // bare digits.
    var dniFieldValue by remember { mutableStateOf(TextFieldValue("")) }
    var dateFieldValue by remember { mutableStateOf(TextFieldValue("")) }
    val focusManager = LocalFocusManager.current
    val bringIntoViewRequester = BringIntoViewRequester()
    val coroutineScope = rememberCoroutineScope()

    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // With Unit as key, the effect runs once when the sheet enters composition. Focus is requested
    // first, and the 100 ms delay gives that request time to take effect before the keyboard is
    // shown. If no keyboard controller is available, the show call is skipped.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
        delay(100)
        keyboardController?.show()
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CustomBottomSheetHeader(
            title = stringResource(R.string.age_validation_title),
            onCloseClick = onCloseClick
        )
        // Modifier order matters here: padding comes before background, so the surface colour is
        // drawn inside the padded area. verticalScroll lets the form scroll when the keyboard
        // leaves less room. The focusRequester attached here is the one the launch effect targets.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(LocalSizingTheme.current.spacingLayoutSmall)
                .verticalScroll(rememberScrollState())
                .background(FenixColorTheme.shapeColorSurfacePrimary, shapeRound)
                .focusRequester(focusRequester = focusRequester)
                .testTag("ReliableAgeValidationBottomSheet")
        ) {
            FenixText(
                text = stringResource(R.string.age_validation_message),
                modifier = Modifier
                    .padding(bottom = LocalSizingTheme.current.spacingLayoutMedium)
                    .testTag("ReliableAgeValidationBottomSheetTitle"),
                color = FenixColorTheme.textColorSecondary,
                style = FenixTypographyTheme.textBaseLarge
            )

            // The Next action moves focus down to the date input. Input is stored unchanged, with
            // no length limit or digit filtering in this code.
            FenixInput(
                modifier = Modifier.testTag("ReliableAgeValidationBottomSheetDniInput"),
                textField = dniFieldValue,
                label = stringResource(R.string.age_validation_dni_label),
                placeholder = stringResource(R.string.age_validation_dni_placeholder),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(onNext = {
                    focusManager.moveFocus(FocusDirection.Down)
                }),
                onValueChange = {
                    dniFieldValue = it
                },
            )
            Spacer(modifier = Modifier.padding(top = LocalSizingTheme.current.spacingLayoutMedium))

            // Done clears focus instead of submitting, so the user still has to press the confirm
            // button.
            FenixInput(
                modifier = Modifier.testTag("ReliableAgeValidationBottomSheetDateInput"),
                textField = dateFieldValue,
                label = stringResource(R.string.age_validation_date_label),
                placeholder = stringResource(R.string.age_validation_date_placeholder),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                }),
                visualTransformation = DateVisualTransformation(),
                onValueChange = {
                    dateFieldValue = it
                },
            )
            Spacer(modifier = Modifier.padding(top = LocalSizingTheme.current.spacingLayoutMedium))

            // The enabled flag is recomputed on every recomposition from both fields' current
            // text, so the button follows each keystroke.
            FenixButton(
                hierarchy = FenixButtonHierarchy.Primary,
                text = stringResource(R.string.age_validation_confirm_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = LocalSizingTheme.current.spacingLayoutXsmall)
                    .testTag("ReliableAgeValidationBottomSheetButton"),
                enabled = isDateValid(dniFieldValue.text, dateFieldValue.text),
                onClick = {
                    onResult(
                        AgeValidationResult(
                            dni = dniFieldValue.text,
                            birthDate = DateVisualTransformation().filter(AnnotatedString(dateFieldValue.text)).text.text
                        )
                    )
                },
            )

            // This spacer adds at least spacingLayoutSmall of height below the button and is the
            // element tied to bringIntoViewRequester.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(
                        minWidth = 0.dp,
                        minHeight = LocalSizingTheme.current.spacingLayoutSmall
                    )
                    .bringIntoViewRequester(bringIntoViewRequester)
            )
        }
    }
}

/**
 * RectangleShape gives the form's background square corners.
 */
private val shapeRound = RectangleShape

// Requires a non-empty DNI and a strictly parsed eight-digit ddMMyyyy date.
private fun isDateValid(
    dniText: String,
    text: String,
): Boolean {
    // An empty DNI returns false right away, so the date is never parsed until something has been
    // typed in the DNI field.
    if (dniText.isNotEmpty()) {
        // With non-lenient parsing, impossible dates are rejected. For example, "31022023" fails
        // because February has no 31st, whereas lenient parsing would roll it over into March. The
        // pattern is digits only, so the default locale has no effect on what is accepted.
        val dateFormat = SimpleDateFormat("ddMMyyyy", Locale.getDefault()).apply {
            isLenient = false
        }
        // A successful parse alone is not enough, because parse can accept text longer or shorter
        // than the pattern. The length check requires exactly eight characters: "15081990" passes,
        // while a parsed seven-character input still returns false. Any exception, including a
        // ParseException, yields false.
        return try {
            dateFormat.parse(text)
            text.length == 8
        } catch (e: Exception) {
            false
        }
    }

    // Reached only when the DNI text is empty.
    return false
}
