/*
 * Renders a single-line text field for a server-described form entry and sends every value,
 * initial or typed, through one handler. render seeds the text from the component's current value
 * and passes it through a full-width container to the field. The field keeps its own remembered
 * text. Both the first composition and each keystroke call onValueChange, which updates the
 * component, runs validation and pushes the text to the shared view model under the entry's input
 * type.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.default_input

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

import com.renretix.fenix.atoms.FenixInput
import com.renretix.fenix.atoms.FenixInputValidationState
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType


import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent

import com.renretix.R

import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.ComponentValidator

internal class DefaultInputComponent(
    args: ComponentEntity,
    viewModel: BaseFormAddressViewModel,
) : FormComponent(args, viewModel) {

    private val viewModel: BaseFormAddressViewModel = viewModel

    /**
     * Held as Compose state, so writing it recomposes the field with the new flag. It starts true
     * and is passed as the state object, not its value, so the field reads it during composition.
     */
    private val isEnabled = mutableStateOf(true)

    @Composable
    override fun render(validation: ComponentValidator) {
        val modifier: Modifier = Modifier
        // This is set before the field composes, so the onValueChange launched after the first
        // composition already finds a validator to notify.
        this.validation = validation

        val textState = remember {
            mutableStateOf(inputValue.toString())
        }

        DefaultInputContainer(
            text = textState.value,
            enabled = isEnabled,
            inputModel = content,
            modifier = modifier
        )
    }

    @Composable
    fun DefaultInput(
        text: String,
        enabled: MutableState<Boolean>,
        inputModel: ComponentEntity
    ) {
        val textValueState = remember {
            mutableStateOf(TextFieldValue(text))
        }

        // Seeded from text only on the first composition, because remember has no key. After that
        // it holds what the user typed, so a new text argument does not replace it.
        val valueState = remember {
            mutableStateOf(text)
        }

        val validationState = remember {
            mutableStateOf(FenixInputValidationState.Unset)
        }

        val requiredErrorMessage =
            stringResource(R.string.user_addresses_address_form_empty_required_field_error_message)
        val maxLengthErrorMessage =
            stringResource(R.string.address_form_field_max_length_exceeded)

        // Propagates the initial text once when the input enters the composition.
        LaunchedEffect(Unit) {
            onValueChange(text)
        }

        FenixInput(
            text = valueState.value,
            label = inputModel.title,
            placeholder = inputModel.placeholders?.get("placeholder"),
            state = validationState.value,
            enabled = enabled.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            onValueChange = { newValue ->
                valueState.value = newValue
                validationState.value = FenixInputValidationState.Unset
                onValueChange(newValue)
            }
        )
    }

    @Composable
    fun DefaultInputContainer(
        text: String,
        enabled: MutableState<Boolean>,
        inputModel: ComponentEntity,
        modifier: Modifier
    ) {
        Box(
            modifier = modifier.fillMaxWidth()
        ) {
            DefaultInput(
                text = text,
                enabled = enabled,
                inputModel = inputModel
            )
        }
    }

    /**
     * The component value is replaced first so that isValid, the validator callback and validate
     * all see the new text. The view model is updated last. The validator steps are skipped while
     * render has not yet set validation. FormComponentsType.valueOf throws
     * IllegalArgumentException unless content.inputType is the exact name of a constant, so a
     * lowercase name, for example, fails.
     */
    fun onValueChange(text: String) {
        setupComponent { text }
        validation?.let {
            isValid()
            it.onValueChanged()
        }
        onErrorListener(validate())
        viewModel.updateFormComponent(
            FormComponentsType.valueOf(content.inputType),
            text
        )
    }
}
