/*
 * Renders a server-driven form checkbox with its label text beside it and keeps the checked state
 * in local Compose state. A tap flips that state, notifies the shared validator when render
 * received one, and pushes the new Boolean to the view model under the form field type named by
 * the component's inputType. After each composition it registers a getter with the base form so
 * the form can read the current checked value.
 */
package com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.renretix.fenix.atoms.FenixCheckbox
import com.renretix.fenix.atoms.FenixText
import com.renretix.fenix_foundation.foundations.themes.fenixColorTheme
import com.renretix.fenix_foundation.foundations.themes.fenixSizingTheme
import com.renretix.fenix_foundation.foundations.themes.fenixTypographyTheme
import com.renretix.user_checkin_addresses.cross.bdui.delivery.viewmodels.BaseFormAddressViewModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.ComponentEntity
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.ComponentValidator

class CheckboxComponent(
    component: ComponentEntity,
    viewModel: BaseFormAddressViewModel
) : FormComponent(component, viewModel) {
    private val viewModel : BaseFormAddressViewModel= viewModel
    @Composable
    override fun render(validation: ComponentValidator) {
        this.validation = validation
        // Starts checked only when inputValue is exactly Boolean true, so null or any other value
        // starts unchecked; remember without keys keeps the toggled state across recompositions
        // and ignores later inputValue changes.
        val selected = remember { mutableStateOf(inputValue == true) }
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(top = fenixSizingTheme.spacing04)
                .padding(vertical = fenixSizingTheme.spacing08),
            horizontalArrangement = Arrangement.spacedBy(fenixSizingTheme.spacing08),
            verticalAlignment = Alignment.Top,
        ) {
            // The local state is flipped before the callback, so onCheckboxToggled and the getter
            // given to setupComponent both see the new value.
            FenixCheckbox(
                onClick = {
                    selected.value = !selected.value
                    onCheckboxToggled(selected.value)

                },
                checked = selected.value
            )
            FenixText(
                modifier = Modifier,
                text = content.text,
                style = fenixTypographyTheme.textBaseLarge,
                color = fenixColorTheme.textColorActionActivatedLoud
            )

        }
        // Lets the form read the current checkbox value
        SideEffect {
            // Passes a lambda instead of the value, so every read gets the state at that moment.
            setupComponent { selected.value }
        }
    }

    /**
     * The isValid result is not used here. FormComponentsType.valueOf throws
     * IllegalArgumentException if inputType does not exactly match an enum constant's name, case
     * included.
     */
    private fun onCheckboxToggled(isChecked: Boolean) {
        validation?.let { validator ->
            isValid()
            validator.onValueChanged()

        }
        viewModel.updateFormComponent(
            FormComponentsType.valueOf(
                content.inputType
            ), isChecked
        )
    }

}
