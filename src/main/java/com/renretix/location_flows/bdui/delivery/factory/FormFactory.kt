/*
 * Contract for turning server-described form contents into UI components tied to a view model,
 * either as a whole list or one content at a time.
 */
package com.renretix.location_flows.bdui.delivery.factory

import com.renretix.location_flows.bdui.delivery.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.delivery.views.FormUiComponent
import com.renretix.location_flows.bdui.domain.entities.FormContent

interface FormFactory {
    fun buildComponents(contents: List<FormContent>, viewModel: AddressFormViewModelBase): List<FormUiComponent>
    fun build(content: FormContent, viewModel: AddressFormViewModelBase): FormUiComponent
}
