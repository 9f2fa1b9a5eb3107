/*
 * A form component with no UI logic of its own. Building it only hands the model and default value
 * to the attached composeBdui renderer, when one is set, and it does not keep the delegate.
 */
package com.renretix.location_flows.bdui.delivery.compose.components.empty

import androidx.compose.runtime.Composable
import com.renretix.location_flows.bdui.delivery.compose.viewmodels.AddressFormViewModelBase
import com.renretix.location_flows.bdui.domain.entities.FormComponentModel
import com.renretix.user_checkin_addresses.cross.bdui.delivery.views.components.FormComponent
import formstate.ComponentDelegate

class EmptyComponent(
    model: FormComponentModel,
    viewModel: AddressFormViewModelBase?
) : FormComponent(model, viewModel) {
    @Composable
    override fun buildComponent(delegate: ComponentDelegate) {
        composeBdui?.render(model, defaultValue)
    }
}
