/*
 * Asks each form component whether it is valid and returns false if any one is not.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.location_flows.bdui.delivery.views.FormUiComponent

import javax.inject.Inject

class AreValuesOfComponentsFormsValidImpl @Inject constructor() :
    AreValuesOfComponentsFormsValid {
    override operator fun invoke(components: List<FormUiComponent>?): Boolean {
        // Every component is checked, even after an invalid one is found
        var areValid = true
        // A null or empty list skips the loop entirely, so the result stays true.
        components?.forEach { component ->
            if (!component.isValid()) {
                areValid = false
            }
        }
        return areValid
    }
}
