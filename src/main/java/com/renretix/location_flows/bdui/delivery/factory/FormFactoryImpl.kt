/*
 * Maps each FormContent to a UI component chosen by its inputType string, passing the shared view
 * model to every component. buildComponents calls build once per entry, so the result keeps the
 * input's order and size.
 */
package com.renretix.location_flows.bdui.delivery.factory

import com.renretix.location_flows.bdui.delivery.components.alias.AliasPillComponent
import com.renretix.location_flows.bdui.delivery.components.autocomplete.AutocompleteComponent
import com.renretix.location_flows.bdui.delivery.components.default_.DefaultComponent
import com.renretix.location_flows.bdui.delivery.components.empty.EmptyComponent
import com.renretix.location_flows.bdui.delivery.components.phone.PhoneComponent
import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.delivery.views.FormUiComponent
import com.renretix.user_checkin_addresses.cross.bdui.domain.entities.FormComponentsType
import com.renretix.location_flows.bdui.domain.entities.FormContent
import javax.inject.Inject

class FormFactoryImpl @Inject constructor() : FormFactory {
    override fun buildComponents(
        contents: List<FormContent>,
        viewModel: AddressFormViewModelBase
    ): List<FormUiComponent> {
        return contents.map { formContent ->
            build(formContent, viewModel)
        }
    }

    /**
     * Checks run top to bottom and the first matching type wins; any inputType not listed, such as
     * an unknown string, falls to EmptyComponent rather than failing.
     */
    override fun build(content: FormContent, viewModel: AddressFormViewModelBase): FormUiComponent {
        return when {
            content.inputType == FormComponentsType.PHONE.value -> {
                PhoneComponent(content, viewModel)
            }

            // Plain text fields such as alias, corner, notes, complement, street and door number
            // all share DefaultComponent.
            content.inputType == FormComponentsType.ALIAS.value || content.inputType == FormComponentsType.CORNER.value || content.inputType == FormComponentsType.NOTES.value || content.inputType == FormComponentsType.COMPLEMENT.value || content.inputType == FormComponentsType.STREET.value || content.inputType == FormComponentsType.DOOR_NUMBER.value -> {
                DefaultComponent(content, viewModel)
            }

            // City area also uses DefaultComponent, in a branch of its own.
            content.inputType == FormComponentsType.CITY_AREA.value -> {
                DefaultComponent(content, viewModel)
            }

            content.inputType == FormComponentsType.AUTOCOMPLETE.value -> {
                AutocompleteComponent(content, viewModel)
            }

            content.inputType == FormComponentsType.PHONE_WITH_PREFIX.value -> {
                // Fully qualified because this phoneV2 PhoneComponent shares its simple name with
                // the imported one used for PHONE.
                com.renretix.location_flows.bdui.delivery.components.phoneV2.PhoneComponent(content, viewModel)
            }

            content.inputType == FormComponentsType.ALIAS_PILLS.value -> {
                AliasPillComponent(content, viewModel)
            }

            else -> {
                EmptyComponent(content, viewModel)
            }
        }
    }
}
