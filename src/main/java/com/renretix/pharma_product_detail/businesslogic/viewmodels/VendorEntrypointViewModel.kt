/*
 * Forwards a NAVIGATE trigger for a component to the broker's EventHandler.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

class VendorEntrypointViewModel : ComponentViewModel() {

    private lateinit var eventHandler: EventHandler

    /**
     * Must run before dispatchNavigate, because the handler is a private lateinit and a call made
     * earlier throws UninitializedPropertyAccessException.
     */
    fun initEventHandler(broker: AlchemistOneBroker) {
        eventHandler = broker.eventHandler
    }

    fun dispatchNavigate(component: ComponentDTO) {
        // Only the component id goes with the trigger.
        eventHandler.sendEvent(component.id, EventTrigger.NAVIGATE)
    }

}
