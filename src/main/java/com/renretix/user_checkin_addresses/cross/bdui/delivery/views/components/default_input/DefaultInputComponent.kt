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
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentModel
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.user_checkin_addresses.delivery.viewmodels.BaseAddressFormViewModel

import componentdata.FormComponentData

import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent

import resources.Strings

import com.renretix.location_flows.bdui.core.models.FormValidation

/**
 * Form input for free text; the view model is told of each value change, keyed by this field's
 * input type.
 */
internal class DefaultInputComponent(
    args: FormComponentData,
    viewModel: BaseAddressFormViewModel,
) : FormComponent(args, viewModel) {

    private val viewModel: BaseFormAddressViewModel = viewModel

    /**
     * Held as state so flipping it recomposes the input; it starts enabled.
     */
    private val isEnabled = mutableStateOf(true)

    @Composable
    override fun BuildComponent(
        validation: FormValidation,
        modifier: Modifier
    ) {
        setValidation(validation)

        // Remembered with no key, so the text is taken from value() at the first composition only
        // and later value changes do not reset it.
        val textState = remember {
            mutableStateOf(value().toString())
        }

        DefaultInputContainer(
            text = textState.value,
            enabled = isEnabled,
            inputModel = model(),
            modifier = modifier
        )
    }

    @Composable
    fun DefaultInput(
        text: String,
        enabled: MutableState<Boolean>,
        inputModel: FormComponentModel
    ) {
        // Also unkeyed: a new text passed in after the first composition does not replace the
        // field's content.
        val textValueState = remember {
            mutableStateOf(TextFieldValue(text))
        }

        val valueState = remember {
            mutableStateOf(inputModel.defaultText())
        }

        val validationState = remember {
            mutableStateOf(FenixInputValidationState.Unset)
        }

        val requiredErrorMessage =
            stringResource(Strings.user_addresses_address_form_empty_required_field_error_message)
        val maxLengthErrorMessage =
            stringResource(Strings.address_form_field_max_length_exceeded)

        // Propagates the initial text once when the input enters the composition.
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once each time the input enters the composition, not on
            // every recomposition.
            onValueChange(text)
        }

        FenixInput(
            textValue = textValueState.value,
            label = inputModel.label(),
            defaultText = valueState.value,
            validationState = validationState.value,
            enabled = enabled.value,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next
            ),
            onValueChange = { newValue ->
                valueState.value = newValue
                validationState.value = FenixInputValidationState.Unset
            }
        )
    }

    @Composable
    fun DefaultInputContainer(
        text: String,
        enabled: MutableState<Boolean>,
        inputModel: FormComponentModel,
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
     * Order matters: the value is stored first so the validation and formData() below see the new
     * text.
     */
    fun onValueChange(text: String) {
        updateValue { text }
        // A previous validation result is cleared before the validation is run again, so no stale
        // state stays behind.
        validation()?.let {
            clearValidation()
            it()
        }
        onChange().invoke(formData())
        // FormComponentsType.valueOf throws IllegalArgumentException if inputType is not the exact
        // name of one of its constants.
        viewModel.onFieldValueChanged(
            FormComponentsType.valueOf(model().inputType),
            text
        )
    }
}
