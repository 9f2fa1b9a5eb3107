/*
 * Sends a click on its component as a CLICKED event, keyed by the component id, through the
 * EventHandler taken from the broker.
 */
package com.renretix.pharma_product_detail.businesslogic.viewmodels

import com.renretix.alchemist_one.businesslogic.entities.ComponentDTO
import com.renretix.alchemist_one.businesslogic.entities.EventTrigger
import com.renretix.alchemist_one.businesslogic.managers.AlchemistOneBroker
import com.renretix.alchemist_one.businesslogic.managers.EventHandler
import com.renretix.alchemist_one.businesslogic.viewmodels.ComponentViewModel

class CloseIconViewModel : ComponentViewModel() {
    private lateinit var eventHandler: EventHandler

    /**
     * Must run before dispatchClick, because eventHandler is a private lateinit with no other
     * setter.
     */
    fun initialize(broker: AlchemistOneBroker) {
        this.eventHandler = broker.eventHandler
    }

    fun dispatchClick(dto: ComponentDTO?) {
        // A null dto makes the cast throw, so no event is sent.
        eventHandler.sendEvent((dto as ComponentDTO).id, EventTrigger.CLICKED)
    }
}
