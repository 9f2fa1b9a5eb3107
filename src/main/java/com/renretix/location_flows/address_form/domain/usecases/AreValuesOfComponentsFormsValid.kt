/*
 * Contract for checking whether all form components in a nullable list hold valid values.
 */
package com.renretix.location_flows.address_form.domain.usecases

import com.renretix.location_flows.bdui.delivery.views.FormUiComponent

interface AreValuesOfComponentsFormsValid {
    operator fun invoke(components: List<FormUiComponent>?): Boolean
}
