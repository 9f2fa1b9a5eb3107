/*
 * Contract for binding data into a list of form UI components.
 */
package com.renretix.location_flows.bdui.delivery.helpers

import com.renretix.location_flows.bdui.delivery.views.FormUiComponent

interface ComponentHelper {
    fun executeBinding(components: List<FormUiComponent>?)
}
