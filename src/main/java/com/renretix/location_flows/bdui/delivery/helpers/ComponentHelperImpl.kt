/*
 * Calls bindData on each component in list order; a null or empty list does nothing.
 */
package com.renretix.location_flows.bdui.delivery.helpers

import com.renretix.location_flows.bdui.delivery.views.FormUiComponent
import javax.inject.Inject

class ComponentHelperImpl @Inject constructor() : ComponentHelper {
    override fun executeBinding(components: List<FormUiComponent>?) {
        components?.forEach { component ->
            component.bindData()
        }
    }
}
