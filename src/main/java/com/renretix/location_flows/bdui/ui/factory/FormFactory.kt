/*
 * Declares how form content descriptions become UI components, either one at a time or as a whole
 * list, each tied to the shared address form view model.
 */
package com.renretix.location_flows.bdui.ui.factory

import com.renretix.location_flows.bdui.core.FormContent
import com.renretix.location_flows.bdui.core.view.FormUiComponent
import com.renretix.location_flows.bdui.core.viewmodels.AddressFormViewModelBase

interface FormFactory {
    fun build(
        content: FormContent,
        viewModel: AddressFormViewModelBase
    ): FormUiComponent

    fun buildComponents(
        contents: List<FormContent>,
        viewModel: AddressFormViewModelBase
    ): List<FormUiComponent>
}
