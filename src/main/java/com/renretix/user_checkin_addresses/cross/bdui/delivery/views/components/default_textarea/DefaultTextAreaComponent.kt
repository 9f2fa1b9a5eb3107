/*
 * Renders a server-driven multi-line text field whose label, placeholder and character limit come
 * from the component entity, with the typed text held in local Compose state. render builds the
 * state and hands it to SetupTextarea, which wraps DefaultTextArea in a full-width box with top
 * padding. Each edit updates the state and runs the shared validator when render received one. It
 * then sends the validate result to onErrorListener and stores the text in the view model under
 * the field type named by inputType. After each composition a getter for the current text is
 * registered with the base form.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.default_textarea

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixTextarea
import com.renretix.fenix.atoms.FenixTextareaValidationState
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.ComponentValidator

class DefaultTextAreaComponent(
    component: ComponentEntity,
    viewModel: BaseFormAddressViewModel
) : FormComponent(component, viewModel) {

    private val viewModel : BaseFormAddressViewModel= viewModel

    @Composable
    override fun render(validation: ComponentValidator) {
        this.validation = validation
        // inputValue is turned into text with toString, so a null value starts as the four letters
        // null. remember keeps edits across recompositions and ignores later inputValue changes.
        val textValue = remember { mutableStateOf(inputValue.toString()) }
        val validationState = remember { mutableStateOf(FenixTextareaValidationState.Unset) }
        val enabled = remember { mutableStateOf(true) }

        SetupTextarea(
            textValue = textValue,
            isEnabled = enabled,
            value = content,
            validationStateTextArea = validationState.value
        )

        // Lets the form read the current text
        SideEffect {
            // A lambda is passed, so the form reads the text at call time rather than a value
            // captured during this composition.
            setupComponent { textValue.value }
        }
    }

    @Composable
    fun DefaultTextArea(
        textValue: MutableState<String>,
        isEnabled: MutableState<Boolean>,
        value: ComponentEntity,
        validationStateTextArea: FenixTextareaValidationState
    ) {
        // title becomes the label, text the placeholder and maxLength the character limit. The
        // text state is updated before onTextChanged, so the setupComponent getter already returns
        // newText during the calls that follow.
        FenixTextarea(
            labelTexArea = value.title,
            textAreaValue = textValue.value,
            placeholder = value.text,
            maxLetter = value.maxLength,
            onTextChange = { newText ->
                textValue.value = newText
                onTextChanged(newText)
            },
        )
    }

    @Composable
    fun SetupTextarea(
        textValue: MutableState<String>,
        isEnabled: MutableState<Boolean>,
        value: ComponentEntity,
        validationStateTextArea: FenixTextareaValidationState
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = fenixSizingTheme.spacing04),
            contentAlignment = Alignment.TopStart
        ) {
            DefaultTextArea(
                textValue = textValue,
                isEnabled = isEnabled,
                value = value,
                validationStateTextArea = validationStateTextArea
            )
        }
    }

    /**
     * Calls run in this order: validator notification, error reporting, then the view model
     * update. FormComponentsType.valueOf throws IllegalArgumentException when inputType is not
     * exactly an enum constant name.
     */
    private fun onTextChanged(value: String) {

        validation?.let { validator ->
            isValid()
            validator.onValueChanged()
        }
        onErrorListener(validate())
        viewModel.updateFormComponent(FormComponentsType.valueOf(content.inputType), value)

    }

}
