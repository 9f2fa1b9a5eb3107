/*
 * Recomputes whether the whole address form is valid from the view model's current component list
 * and stores the result in the view model's allComponentsValid state.
 */
package com.renretix.location_flows.address_form.delivery.views.compose.components

import com.renretix.location_flows.address_form.delivery.viewmodels.LoadAddressFormViewModel
import formdelegate.ComponentDelegate

internal class ComponentsValidityChecker(private val viewModel: LoadAddressFormViewModel) : ComponentDelegate {
    // The form counts as valid only when every component is valid.
    override fun updateValidity() {
        var anyInvalid = false
        // The loop never stops early, so isValid runs on every component.
        viewModel.components.value.forEach { component ->
            if (component.isValid()) return@forEach
            anyInvalid = true
        }
        // An empty list leaves anyInvalid false, so the form is reported valid.
        viewModel.allComponentsValid.value = !anyInvalid
    }
}
