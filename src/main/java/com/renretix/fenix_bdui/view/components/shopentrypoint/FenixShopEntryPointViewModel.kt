/*
 * Turns a vendor-redirect tap into a NAVIGATE event on the broker's EventHandler. bindBroker must
 * run first, since navigateToVendor reads the lateinit handler and would throw
 * UninitializedPropertyAccessException otherwise.
 */
package com.renretix.fenix_bdui.view.components.shopentrypoint

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.BaseViewModel

class FenixShopEntryPointViewModel : BaseViewModel<ComponentDTO>() {

    private lateinit var eventHandler: EventHandler

    fun bindBroker(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun navigateToVendor(component: ComponentDTO) {
        // Joins the two constants, giving the source "productHeader.vendorRedirectClicked"; the
        // event id comes from the passed component.
        val tag = "${COMPONENT_NAME}.${EVENT_SOURCE}"
        eventHandler.sendEvent(
            id = component.id,
            trigger = EventTrigger.NAVIGATE,
            source = tag
        )
    }

    companion object {
        private const val COMPONENT_NAME = "productHeader"
        private const val EVENT_SOURCE = "vendorRedirectClicked"
    }
}
