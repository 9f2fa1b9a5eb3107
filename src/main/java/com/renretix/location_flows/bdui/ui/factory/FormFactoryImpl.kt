/*
 * Chooses a concrete component for each form content by comparing its inputType against
 * FormComponentsType values, and builds lists by applying that choice to each element.
 */
package com.renretix.location_flows.bdui.ui.factory

import com.renretix.location_flows.bdui.core.FormComponentsType
import com.renretix.location_flows.bdui.core.FormContent
import com.renretix.location_flows.bdui.core.view.FormUiComponent
import com.renretix.location_flows.bdui.core.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.ui.autocomplete.AutocompleteComponent
import com.renretix.location_flows.bdui.ui.default_.DefaultComponent
import com.renretix.location_flows.bdui.ui.empty.EmptyComponent
import com.renretix.location_flows.bdui.ui.phone.PhoneComponent

class FormFactoryImpl() : FormFactory {

    override fun build(
        content: FormContent,
        viewModel: AddressFormViewModelBase
    ): FormUiComponent {
        // Branches are tested top to bottom and the first match wins. Phone and autocomplete get
        // their own components, and several plain text types share DefaultComponent.
        return when {
            content.inputType == FormComponentsType.PHONE.value -> {
                PhoneComponent(content, viewModel)
            }

            content.inputType == FormComponentsType.ALIAS.value ||
                    content.inputType == FormComponentsType.CORNER.value||
                    content.inputType == FormComponentsType.NOTES.value ||
                    content.inputType == FormComponentsType.COMPLEMENT.value||
                    content.inputType == FormComponentsType.STREET.value ||
                    content.inputType == FormComponentsType.DOOR_NUMBER.value -> {
                DefaultComponent(content, viewModel)
            }

            // City area also maps to DefaultComponent, giving the same result as the branch above.
            content.inputType == FormComponentsType.CITY_AREA.value -> {
                DefaultComponent(content, viewModel)
            }

            content.inputType == FormComponentsType.AUTOCOMPLETE.value -> {
                AutocompleteComponent(content, viewModel)
            }

            else -> {
                // Any unrecognized inputType becomes an EmptyComponent, so build does not fail on
                // unknown types and every content yields exactly one component.
                EmptyComponent(content, viewModel)
            }
        }
    }

    /**
     * The result keeps the input order and size, with one component per content, and an empty list
     * gives an empty list. All the components share the same viewModel.
     */
    override fun buildComponents(
        contents: List<FormContent>,
        viewModel: AddressFormViewModelBase
    ) = contents.map { content ->
        build(content, viewModel)
    }

}
